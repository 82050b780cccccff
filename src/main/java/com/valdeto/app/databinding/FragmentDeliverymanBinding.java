/*
 * Binds the fragment_deliveryman layout: a LinearLayout root with an EditText, a clear ImageView
 * and a RadioGroup. The inflate overloads create the tree and defer to bind. bind checks all three
 * children in turn and builds the object only when none is missing.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class FragmentDeliverymanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText deliveryManEt;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadioGroup rgReason;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the same views for its
   * lifetime.
   */
  private FragmentDeliverymanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText deliveryManEt, @NonNull ImageView ivClear, @NonNull RadioGroup rgReason) {
    this.rootView = rootView;
    this.deliveryManEt = deliveryManEt;
    this.ivClear = ivClear;
    this.rgReason = rgReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deliveryman, parent, false);
    // The child is added only after inflation, and with attachToParent true the caller must supply
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverymanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on failure, it holds the ID that just
      // returned null.
      id = R.id.deliveryManEt;
      EditText deliveryManEt = rootView.findViewById(id);
      if (deliveryManEt == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
        break missingId;
      }

      return new FragmentDeliverymanBinding((LinearLayout) rootView, deliveryManEt, ivClear,
          rgReason);
    }
    // Reached only through a break; the thrown message appends the resource name to a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
