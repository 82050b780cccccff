/*
 * Wraps an inflated item_order_detail_address view, whose root is a ConstraintLayout, and returns
 * it through getRoot. It holds no child view references and no data. Each inflate overload ends in
 * bind, the only path to the private constructor.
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

public final class ItemOrderDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderDetailAddressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the binding is always built on the row's own root;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_order_detail_address, parent, false);
    if (attachToParent) {
      // Adds the view by hand when asked; parent must be non-null here, or a NullPointerException
      // follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailAddressBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemOrderDetailAddressBinding((ConstraintLayout) rootView);
  }
}
