/*
 * Wraps an inflated fragment_share_tjsj layout, whose root is a NestedScrollView, and keeps direct
 * references to its four TextViews so callers need no repeated lookups. Callers either call
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * have. bind finds each child by ID and builds the object only when all four are present. getRoot
 * returns the root for a screen to display.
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

public final class FragmentShareTjsjBinding implements ViewBinding {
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

  private FragmentShareTjsjBinding(@NonNull NestedScrollView rootView, @NonNull TextView roleTv,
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
  public static FragmentShareTjsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTjsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // params and attaching is done by hand below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_share_tjsj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTjsjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so leaving this labeled block early leaves
    // id naming the first view that was not found; for example, if schbTv is absent, the message
    // names R.id.schbTv and the later lookups never run.
    missingId: {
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

      // The cast assumes the layout's root is a NestedScrollView; a root of another type fails
      // here with ClassCastException.
      return new FragmentShareTjsjBinding((NestedScrollView) rootView, roleTv, schbTv, sharePyqTv,
          shareWcx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
