/*
 * Exposes the single tipTv text view of the count_tip_pop layout under a FrameLayout root. inflate
 * builds the tree and calls bind, which either returns a binding holding tipTv or throws a
 * NullPointerException naming tipTv's id.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for the {@code count_tip_pop.xml} layout resource.
 * Use {@code inflate} to create an instance or {@code bind} if you
 * already have a view hierarchy.
 */
public final class CountTipPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tipTv;

  private CountTipPopBinding(@NonNull FrameLayout rootView, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when asked, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.count_tip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountTipPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new CountTipPopBinding((FrameLayout) rootView, tipTv);
    }
    // With only one lookup, id here can only be R.id.tipTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
