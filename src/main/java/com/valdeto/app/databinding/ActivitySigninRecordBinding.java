/*
 * Binds the activity_signin_record layout: a list inside a SmartRefreshLayout, a total text, an
 * empty-state text and an included toolbar. inflate builds the tree and always passes its root
 * through bind. bind looks up five IDs in order and wraps the toolbar in ToolbarLayoutBinding.
 * Only when all five lookups succeed does it call the private constructor; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valdeto.app.R;

public final class ActivitySigninRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noOrderTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A third-party refresh container; the lookup in bind casts to SmartRefreshLayout, so another
   * class under this ID throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding built from the toolbar_container view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvIntegralCount;

  /**
   * Private, so every instance comes from bind with all five references already checked for null.
   */
  private ActivitySigninRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noOrderTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull TextView tvIntegralCount) {
    this.rootView = rootView;
    this.noOrderTv = noOrderTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarContainer = toolbarContainer;
    this.tvIntegralCount = tvIntegralCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens separately through addView when
    // requested.
    View root = inflater.inflate(R.layout.activity_signin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is no_order_tv, recyclerView, refreshLayout, toolbar_container, tv_integral_count.
    // If the last one is missing, the toolbar binding has already been built, then id is left at
    // R.id.tv_integral_count and the throw reports it.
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

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before the final lookup, so this nested bind happens even when bind later throws for
      // tv_integral_count.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = rootView.findViewById(id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be of that class.
      return new ActivitySigninRecordBinding((LinearLayout) rootView, noOrderTv, recyclerView,
          refreshLayout, binding_toolbarContainer, tvIntegralCount);
    }
    // getResourceName renders the failing ID as package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
