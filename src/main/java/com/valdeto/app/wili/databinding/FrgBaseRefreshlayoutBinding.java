/*
 * Binds the frg_base_refreshlayout layout, a RelativeLayout root holding a text view, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which looks the
 * children up by id in a fixed order. bind constructs the binding only when all three exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdeto.app.wili.R;

/**
 * A view Binding object can be used to directly access View references for Views within a Layout.
 */
public final class FrgBaseRefreshlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field named after the id no_order_tv in camel case, which is the id bind looks up.
   */
  @NonNull
  public final TextView noOrderTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrgBaseRefreshlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noOrderTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noOrderTv = noOrderTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBaseRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBaseRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that adding to parent stays under attachToParent. That path
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frg_base_refreshlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBaseRefreshlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break carries the id of the first view not found,
    // and later lookups are skipped.
    missingId: {
      id = R.id.no_order_tv;
      TextView noOrderTv = (TextView) rootView.findViewById(id);
      if (noOrderTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found. A root of another
      // type raises ClassCastException here.
      return new FrgBaseRefreshlayoutBinding((RelativeLayout) rootView, noOrderTv, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
