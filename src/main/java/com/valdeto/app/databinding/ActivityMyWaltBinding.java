/*
 * Declares the wallet screen's binding contract: public final references to each view with an id,
 * the bindable wallet data, and static factories that inflate or bind the activity_my_walt layout.
 * The plain factories fetch the default binding component from DataBindingUtil and forward to
 * deprecated overloads that take it as Object. Those overloads then call ViewDataBinding's
 * inflateInternal or bind with this layout id. A concrete subclass supplies setData and the actual
 * view lookup.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.MyWaltYueData;

public abstract class ActivityMyWaltBinding extends ViewDataBinding {
  @NonNull
  public final TextView dczTv;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout jumpTobzj;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGoodsMoney;

  @NonNull
  public final RelativeLayout rlWalletCard;

  @NonNull
  public final TextView tixianTv;

  /**
   * The included toolbar layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvSurveyMoney;

  @NonNull
  public final TextView tvSurveyTip;

  @NonNull
  public final TextView txjdTv;

  @NonNull
  public final TextView wdzs;

  @NonNull
  public final TextView zhye;

  @NonNull
  public final TextView zyemxTv;

  @Bindable
 protected MyWaltYueData mData;

  /**
   * Views arrive in alphabetical field order, and since most share the TextView type, a subclass
   * that swaps two would still compile but wire the wrong view.
   */
  protected ActivityMyWaltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dczTv, ImageView ivTip, LinearLayout jumpTobzj, View line,
      LinearLayout llGoodsMoney, RelativeLayout rlWalletCard, TextView tixianTv,
      ToolbarLayoutBinding toolbarContainer, TextView tvBalance, TextView tvGoodsMoney,
      TextView tvSurveyMoney, TextView tvSurveyTip, TextView txjdTv, TextView wdzs, TextView zhye,
      TextView zyemxTv) {
    // The local field count tells the base class how many observable fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dczTv = dczTv;
    this.ivTip = ivTip;
    this.jumpTobzj = jumpTobzj;
    this.line = line;
    this.llGoodsMoney = llGoodsMoney;
    this.rlWalletCard = rlWalletCard;
    this.tixianTv = tixianTv;
    this.toolbarContainer = toolbarContainer;
    this.tvBalance = tvBalance;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvSurveyMoney = tvSurveyMoney;
    this.tvSurveyTip = tvSurveyTip;
    this.txjdTv = txjdTv;
    this.wdzs = wdzs;
    this.zhye = zhye;
    this.zyemxTv = zyemxTv;
  }

  public abstract void setData(@Nullable MyWaltYueData Data);

  @Nullable
  public MyWaltYueData getData() {
    // Null until setData is called, or after it is called with null.
    return mData;
  }

  @NonNull
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWaltBinding>inflateInternal(inflater, R.layout.activity_my_walt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, which the caller must attach itself.
    return ViewDataBinding.<ActivityMyWaltBinding>inflateInternal(inflater, R.layout.activity_my_walt, null, false, component);
  }

  public static ActivityMyWaltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyWaltBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityMyWaltBinding)bind(component, view, R.layout.activity_my_walt);
  }
}
