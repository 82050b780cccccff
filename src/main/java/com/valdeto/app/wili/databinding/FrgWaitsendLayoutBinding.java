/*
 * Wraps the frg_waitsend_layout layout, whose ConstraintLayout root has no child views with ids.
 * inflate creates the tree and bind stores only the root.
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
public final class FrgWaitsendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FrgWaitsendLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWaitsendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWaitsendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frg_waitsend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWaitsendLayoutBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would succeed, so this check keeps a binding from ever
    // holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so a non-null root of the wrong type fails only through this
    // cast.
    return new FrgWaitsendLayoutBinding((ConstraintLayout) rootView);
  }
}
