/*
 * Wraps the inflated item_order_detail_map layout and resolves ten child views once, so callers
 * reach them as typed final fields instead of repeated lookups. Both inflate methods end in bind,
 * and a caller can also pass an already inflated tree to bind directly. bind checks each view in
 * turn and throws at the first one that is absent, so any instance it returns holds non-null
 * references. The root is typed as ConstraintLayout and returned by getRoot.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valdeto.app.widget.TagViewLayout;
import com.valdeto.app.wili.R;

public final class ItemOrderDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout copjsa;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView quAddressTv;

  @NonNull
  public final TextView quTitleTv;

  @NonNull
  public final TextView showAdTv;

  @NonNull
  public final TextView showTitleTv;

  @NonNull
  public final TagViewLayout tagLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView yuyueTv;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemOrderDetailMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout copjsa,
      @NonNull MapView mapView, @NonNull TextView numTv, @NonNull TextView quAddressTv,
      @NonNull TextView quTitleTv, @NonNull TextView showAdTv, @NonNull TextView showTitleTv,
      @NonNull TagViewLayout tagLayout, @NonNull TextView timeTv, @NonNull TextView yuyueTv) {
    this.rootView = rootView;
    this.copjsa = copjsa;
    this.mapView = mapView;
    this.numTv = numTv;
    this.quAddressTv = quAddressTv;
    this.quTitleTv = quTitleTv;
    this.showAdTv = showAdTv;
    this.showTitleTv = showTitleTv;
    this.tagLayout = tagLayout;
    this.timeTv = timeTv;
    this.yuyueTv = yuyueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout parameters are resolved
    // against it. When attachToParent is true the root is then added explicitly, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing resource
    // id. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.copjsa;
      LinearLayout copjsa = rootView.findViewById(id);
      if (copjsa == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.quAddressTv;
      TextView quAddressTv = rootView.findViewById(id);
      if (quAddressTv == null) {
        break missingId;
      }

      id = R.id.quTitleTv;
      TextView quTitleTv = rootView.findViewById(id);
      if (quTitleTv == null) {
        break missingId;
      }

      id = R.id.showAdTv;
      TextView showAdTv = rootView.findViewById(id);
      if (showAdTv == null) {
        break missingId;
      }

      id = R.id.showTitleTv;
      TextView showTitleTv = rootView.findViewById(id);
      if (showTitleTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagViewLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.yuyueTv;
      TextView yuyueTv = rootView.findViewById(id);
      if (yuyueTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Passing bind a tree with a different root
      // type fails here with ClassCastException.
      return new ItemOrderDetailMapBinding((ConstraintLayout) rootView, copjsa, mapView, numTv,
          quAddressTv, quTitleTv, showAdTv, showTitleTv, tagLayout, timeTv, yuyueTv);
    }
    // Turns the numeric id into its full resource name so the message names the view; for example,
    // a missing time view gives a name ending in id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
