/*
 * Binds fragment_share_indiv, a layout rooted at a NestedScrollView with four TextViews: roleTv,
 * schbTv, sharePyqTv and shareWcx. inflate creates the tree and passes it to bind, which looks up
 * each TextView by ID and throws a NullPointerException naming the first absent one.
 * FragmentShareTjqsBinding resolves the same four IDs against a different layout.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class FragmentShareIndivBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView schbTv;

  @NonNull
  public final TextView sharePyqTv;

  @NonNull
  public final TextView shareWcx;

  private FragmentShareIndivBinding(@NonNull NestedScrollView rootView, @NonNull TextView roleTv,
      @NonNull TextView schbTv, @NonNull TextView sharePyqTv, @NonNull TextView shareWcx) {
    this.rootView = rootView;
    this.roleTv = roleTv;
    this.schbTv = schbTv;
    this.sharePyqTv = sharePyqTv;
    this.shareWcx = shareWcx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareIndivBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareIndivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_indiv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareIndivBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment to id precedes each findViewById so the value is correct whenever the next
      // check breaks out.
      id = R.id.roleTv;
      TextView roleTv = rootView.findViewById(id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.schbTv;
      TextView schbTv = rootView.findViewById(id);
      if (schbTv == null) {
        break missingId;
      }

      id = R.id.sharePyqTv;
      TextView sharePyqTv = rootView.findViewById(id);
      if (sharePyqTv == null) {
        break missingId;
      }

      id = R.id.shareWcx;
      TextView shareWcx = rootView.findViewById(id);
      if (shareWcx == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView causes ClassCastException here.
      return new FragmentShareIndivBinding((NestedScrollView) rootView, roleTv, schbTv, sharePyqTv,
          shareWcx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
