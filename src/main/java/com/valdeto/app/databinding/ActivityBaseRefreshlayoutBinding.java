/*
 * Typed handle to the views of the activity_base_refreshlayout layout, rooted in a LinearLayout.
 * inflate builds the tree and passes it to bind. bind finds a RelativeLayout header container, the
 * noOrderTv TextView, a RecyclerView, a SmartRefreshLayout and the toolbar container, and wraps
 * the toolbar container in a ToolbarLayoutBinding. bind either returns a binding with every field
 * set or throws naming the first missing view.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdeto.app.R;

public final class ActivityBaseRefreshlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView noOrderTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the other fields, this is a nested binding created from the toolbar_container view, not
   * the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityBaseRefreshlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerContainer, @NonNull TextView noOrderTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.noOrderTv = noOrderTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_base_refreshlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRefreshlayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each step records the id before its findViewById; a null result breaks out of the block with
    // that id still set.
    missingId: {
      id = R.id.headerContainer;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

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

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is checked last here, so it is bound only once the four other views have been
      // found.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityBaseRefreshlayoutBinding((LinearLayout) rootView, headerContainer,
          noOrderTv, recyclerView, refreshLayout, binding_toolbarContainer);
    }
    // Example: if refreshLayout is absent but headerContainer, noOrderTv and recyclerView exist,
    // id holds R.id.refreshLayout at the break, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
