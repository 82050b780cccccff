/*
 * Wraps an inflated frg_base_mx_refreshlayout layout: a RelativeLayout root holding a TextView, a
 * RecyclerView and a SmartRefreshLayout. Creation always goes through bind, either directly on an
 * existing view tree or via inflate. bind checks all three children in order before building the
 * object. The fields are final, so one instance points at the same views for its whole lifetime.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdeto.app.R;

public final class FrgBaseMxRefreshlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noOrderTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrgBaseMxRefreshlayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FrgBaseMxRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBaseMxRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; the explicit addView below attaches it only when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.frg_base_mx_refreshlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBaseMxRefreshlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // the exception below reports the resource name of that very view; for example, it reports
    // R.id.recyclerView if no_order_tv was found but the list was not.
    missingId: {
      id = R.id.no_order_tv;
      TextView noOrderTv = rootView.findViewById(id);
      if (noOrderTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FrgBaseMxRefreshlayoutBinding((RelativeLayout) rootView, noOrderTv, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
