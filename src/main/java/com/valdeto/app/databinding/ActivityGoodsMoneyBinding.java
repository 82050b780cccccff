/*
 * Binds a LinearLayout-rooted layout to a Button, two TextViews and a nested toolbar binding. The
 * inflate overloads load R.layout.activity_goods_money and pass the root to bind. bind looks up
 * each child by resource ID in a fixed order and only then calls the private constructor. A
 * missing view stops the sequence and surfaces as a NullPointerException naming its ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityGoodsMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWd;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvGoodsMoney;

  /**
   * The constructor takes the views in the same order bind finds them. Both text views share the
   * TextView type, so their argument order must match the field meanings.
   */
  private ActivityGoodsMoneyBinding(@NonNull LinearLayout rootView, @NonNull Button btnWd,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvGoodsMoney) {
    this.rootView = rootView;
    this.btnWd = btnWd;
    this.toolbarContainer = toolbarContainer;
    this.tvCheckDetail = tvCheckDetail;
    this.tvGoodsMoney = tvGoodsMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_goods_money, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMoneyBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // The order below sets which view is blamed. If btn_wd and tv_goods_money are both missing,
    // the error names btn_wd.
    missingId: {
      // Layout IDs are snake_case, such as btn_wd, while the fields are camelCase, such as btnWd.
      // The lookup depends only on the layout keeping the ID.
      id = R.id.btn_wd;
      Button btnWd = rootView.findViewById(id);
      if (btnWd == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is built before the two text views are checked, so a later failure
      // discards it.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = rootView.findViewById(id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ActivityGoodsMoneyBinding((LinearLayout) rootView, btnWd, binding_toolbarContainer,
          tvCheckDetail, tvGoodsMoney);
    }
    // On failure no binding is returned, e.g. the message "Missing required view with ID:
    // com.valdeto.app:id/tv_goods_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
