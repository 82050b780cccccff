/*
 * Binds the fragment_share_tjqs layout, whose root is a NestedScrollView, to four TextView fields
 * found by id. Both inflate overloads create the tree and hand it to bind. bind checks the views
 * in a fixed order and builds the object only when all four exist. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * A view Binding object can be used to directly access View references for Views within a Layout.
 */
public final class FragmentShareTjqsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView schbTv;

  @NonNull
  public final TextView sharePyqTv;
  public final TextView shareWcx;

  private FragmentShareTjqsBinding(@NonNull NestedScrollView rootView, @NonNull TextView roleTv,
      @NonNull TextView schbTv, @NonNull TextView sharePyqTv, TextView shareWcx) {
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
    // Inflated unattached and then added by hand. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_share_tjqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTjqsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the first view
    // that could not be found.
    missingId: {
      id = R.id.roleTv;
      TextView roleTv = (TextView) rootView.findViewById(id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.schbTv;
      TextView schbTv = (TextView) rootView.findViewById(id);
      if (schbTv == null) {
        break missingId;
      }

      id = R.id.sharePyqTv;
      TextView sharePyqTv = (TextView) rootView.findViewById(id);
      if (sharePyqTv == null) {
        break missingId;
      }

      id = R.id.shareWcx;
      TextView shareWcx = (TextView) rootView.findViewById(id);
      if (shareWcx == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new FragmentShareTjqsBinding((NestedScrollView) rootView, roleTv, schbTv, sharePyqTv,
          shareWcx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
