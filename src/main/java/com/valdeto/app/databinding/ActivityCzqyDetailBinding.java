/*
 * Binds a screen layout whose root is a LinearLayout to typed fields: four child views plus a
 * nested toolbar binding. Both inflate overloads build the tree from R.layout.activity_czqy_detail
 * and pass its root to bind. bind looks up each child by resource ID in a fixed order and calls
 * the private constructor only when every lookup succeeds. So a caller either gets an object whose
 * view fields all hold found views, or a NullPointerException naming the first ID that was not
 * found.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valdeto.app.R;

public final class ActivityCzqyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton relocationTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityCzqyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView confirmTv, @NonNull MapView mapView, @NonNull ImageButton relocationTv,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.confirmTv = confirmTv;
    this.mapView = mapView;
    this.relocationTv = relocationTv;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the same root view that bind received, already narrowed to LinearLayout, so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzqyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root keeps
    // whatever its own layout declares and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzqyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout's own root rather than parent, which is
    // what bind must receive. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_czqy_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzqyDetailBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // The lookup order decides which ID is reported when several views are absent. With both
    // mapView and relocationTv missing, the loop stops at mapView and the error names only that
    // one.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.relocationTv;
      ImageButton relocationTv = rootView.findViewById(id);
      if (relocationTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Only the container is checked here. Its children are reached through the nested binding's
      // fields, not through fields on this class.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The cast requires the root passed to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityCzqyDetailBinding((LinearLayout) rootView, addressTv, confirmTv, mapView,
          relocationTv, binding_toolbarContainer);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.valdeto.app:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
