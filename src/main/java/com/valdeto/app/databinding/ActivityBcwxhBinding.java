/*
 * Typed handle to the views of the activity_bcwxh layout: a TextView, an EditText and the toolbar
 * binding, under a LinearLayout root. inflate creates the tree, and bind looks up the three views
 * by id. When one is absent, bind throws with that view's resource name.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityBcwxhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final EditText lxrsjhEt;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityBcwxhBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull EditText lxrsjhEt, @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.lxrsjhEt = lxrsjhEt;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcwxhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcwxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bcwxh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcwxhBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Lookups run in the order addTv, lxrsjhEt, toolbar_container. The first null stops the rest
    // and leaves its id in id.
    missingId: {
      id = R.id.addTv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.lxrsjhEt;
      EditText lxrsjhEt = rootView.findViewById(id);
      if (lxrsjhEt == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // Casting the root to LinearLayout assumes the view passed to bind is this layout's root;
      // any other root type throws ClassCastException.
      return new ActivityBcwxhBinding((LinearLayout) rootView, addTv, lxrsjhEt,
          binding_toolbarContainer);
    }
    // This is reached only through a break, so id always names a view for which findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
