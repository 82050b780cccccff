/*
 * Wraps the inflated widget_choiseuser_layout_container layout, whose root is a LinearLayout, in a
 * ViewBinding that exposes only that root. Both inflate overloads funnel into bind, which casts
 * the view and builds the binding.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class WidgetChoiseuserLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetChoiseuserLayoutContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChoiseuserLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChoiseuserLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.widget_choiseuser_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChoiseuserLayoutContainerBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView; otherwise the cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetChoiseuserLayoutContainerBinding((LinearLayout) rootView);
  }
}
