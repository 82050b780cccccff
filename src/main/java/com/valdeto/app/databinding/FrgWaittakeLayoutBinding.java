/*
 * Holds the ConstraintLayout root of an inflated frg_waittake_layout layout and nothing else,
 * because the binding exposes no child views. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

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
    // attachToRoot stays false, so the layout root rather than the parent reaches bind; the view
    // is added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.frg_waittake_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWaittakeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new FrgWaittakeLayoutBinding((ConstraintLayout) rootView);
  }
}
