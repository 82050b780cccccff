/*
 * Wraps the widget_tag_layout_container layout in a ViewBinding that holds just its LinearLayout
 * root, with no child views looked up. Both inflate overloads follow the same route: inflate,
 * optionally addView, then bind.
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

public final class WidgetTagLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetTagLayoutContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTagLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTagLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_tag_layout_container, parent, false);
    // This is the only place the root is attached; with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTagLayoutContainerBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException whose message is rootView; a root that is not a
    // LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetTagLayoutContainerBinding((LinearLayout) rootView);
  }
}
