/*
 * Wraps an inflated fragment_transfer_reason layout, a LinearLayout root holding one RadioGroup
 * exposed as rgReason. inflate builds the tree and passes it to bind, which looks up the
 * RadioGroup and fails with a NullPointerException naming the ID if it is missing.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class FragmentTransferReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgReason;

  private FragmentTransferReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgReason) {
    this.rootView = rootView;
    this.rgReason = rgReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root rather than the parent; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_transfer_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_reason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element has to be one, or a
      // ClassCastException follows.
      return new FragmentTransferReasonBinding((LinearLayout) rootView, rgReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
