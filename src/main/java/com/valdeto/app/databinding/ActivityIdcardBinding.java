/*
 * Binds a LinearLayout-rooted layout to a FragmentContainerView and a nested toolbar binding. The
 * inflate overloads load R.layout.activity_idcard and pass the root to bind. bind checks both
 * children by ID and builds the object only if both are found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the container view itself. Any fragment placed in it is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, with parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_idcard, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // The container is checked first. If both views are missing, the message names
    // fragment_container_view.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wraps the found container view in its own binding; toolbar children are reached through
      // that object.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityIdcardBinding((LinearLayout) rootView, fragmentContainerView,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
