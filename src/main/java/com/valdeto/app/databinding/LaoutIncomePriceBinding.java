/*
 * Wraps R.layout.laout_income_price, whose root is a FrameLayout and whose children get no fields.
 * Callers use it only to inflate that root or adopt an existing one.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class LaoutIncomePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LaoutIncomePriceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoutIncomePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoutIncomePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the parent's layout parameters
    // still apply; it is added afterwards only on request. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.laout_income_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoutIncomePriceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new LaoutIncomePriceBinding((FrameLayout) rootView);
  }
}
