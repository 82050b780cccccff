/*
 * Holds typed references to the views of the activity_order_transfer layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up a button, a fragment
 * container and an included toolbar by ID, wraps the toolbar through ToolbarLayoutBinding.bind and
 * stores all of them in final fields. Binding either finishes with every reference set or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityOrderTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityOrderTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent only supplies layout params; it
    // is added afterwards when requested, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTransferBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing; a
    // tree without btn_next, for example, reports R.id.btn_next.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityOrderTransferBinding((LinearLayout) rootView, btnNext,
          fragmentContainerView, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
