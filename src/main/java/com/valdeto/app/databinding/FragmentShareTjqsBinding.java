/*
 * Holds references to the four TextViews of fragment_share_tjqs beneath a NestedScrollView root,
 * using the same IDs and field names as FragmentShareIndivBinding. Callers go through inflate,
 * which builds and optionally attaches the tree, or through bind. bind checks roleTv, schbTv,
 * sharePyqTv and shareWcx in that order and throws on the first one missing.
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

public final class FragmentShareTjqsBinding implements ViewBinding {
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

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private FragmentShareTjqsBinding(@NonNull NestedScrollView rootView, @NonNull TextView roleTv,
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
  public static FragmentShareTjqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTjqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_tjqs, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTjqsBinding bind(@NonNull View rootView) {
    int id;
    // Control never leaves this block by falling off its end: it either returns a binding or
    // breaks to the code that throws.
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

      // The root is cast rather than looked up because bind receives it directly as its argument.
      return new FragmentShareTjqsBinding((NestedScrollView) rootView, roleTv, schbTv, sharePyqTv,
          shareWcx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
