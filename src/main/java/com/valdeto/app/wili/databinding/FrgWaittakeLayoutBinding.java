/*
 * Wraps the frg_waittake_layout layout, whose ConstraintLayout root has no child views with ids.
 * inflate creates the tree, and bind wraps its root.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * A view Binding object can be used to directly access View references for Views within a Layout.
 */
public final class FrgWaittakeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FrgWaittakeLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWaittakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWaittakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and the root is added by hand. This requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_waittake_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWaittakeLayoutBinding bind(@NonNull View rootView) {
    // A null cast to ConstraintLayout would pass silently, so the check rejects null before a
    // binding is built around it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is kept. A view of another type throws ClassCastException here.
    return new FrgWaittakeLayoutBinding((ConstraintLayout) rootView);
  }
}
