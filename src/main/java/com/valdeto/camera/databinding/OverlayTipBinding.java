/*
 * Binds the six required views of the overlay_tip layout, under a ConstraintLayout root, to typed
 * fields. inflate passes the inflated root to bind, which finds each ID in turn. The binding is
 * built only if all six are present; otherwise bind throws NullPointerException with the first
 * missing ID's resource name.
 */
package com.valdeto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.camera.R;

public final class OverlayTipBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * top, bottom, left and right are typed only as View, so any widget type under those IDs is
   * accepted.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final View top;

  private OverlayTipBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageView center, @NonNull ImageView ivTip, @NonNull View left,
      @NonNull View right, @NonNull View top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.center = center;
    this.ivTip = ivTip;
    this.left = left;
    this.right = right;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the ID
    // that was missing.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new OverlayTipBinding((ConstraintLayout) rootView, bottom, center, ivTip, left, right,
          top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
