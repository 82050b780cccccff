/*
 * Declares the order detail screen's binding: public final references to the views of
 * activity_order_detail and a bindable OrderDetailViewModel. The views include an AMap MapView, a
 * custom TagViewLayout and an included toolbar exposed as a nested ToolbarLayoutBinding. Factories
 * come in pairs: the plain inflate and bind methods take the default component from
 * DataBindingUtil and forward to deprecated overloads that accept it as Object. Those overloads
 * call ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass supplies
 * setVm and locates the views; callers read the fields and set the view model.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.valdeto.app.R;
import com.valdeto.app.main.viewmodel.OrderDetailViewModel;
import com.valdeto.app.widget.TagViewLayout;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnAction1;

  @NonNull
  public final MaterialButton btnAction2;

  @NonNull
  public final MaterialButton btnAction3;

  @NonNull
  public final TextView btnTakeOrder;

  @NonNull
  public final TextView clipTv;

  @NonNull
  public final LinearLayoutCompat dqhContainer;

  @NonNull
  public final FrameLayout flGoodsInfo;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final TextView itemBinderDistance;

  @NonNull
  public final View itemShopLine;

  @NonNull
  public final View itemUserLine;

  @NonNull
  public final ImageView ivOrderSource;

  @NonNull
  public final ImageView ivRoute1;

  @NonNull
  public final ImageView ivRoute2;

  @NonNull
  public final LinearLayoutCompat llIncomeDetail;

  @NonNull
  public final LinearLayoutCompat llOrderTimes;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Map view from the AMap SDK, held here like any other view; this class calls none of its
   * methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView quAddressTv;

  @NonNull
  public final TextView quTitleTv;

  @NonNull
  public final ImageButton relocationTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final NestedScrollView scrollViewMap;

  @NonNull
  public final TextView showAdTv;

  @NonNull
  public final TextView showTitleTv;

  @NonNull
  public final LinearLayout sjTv;

  /**
   * Custom tag container from the app's widget package, stored with its own type so callers need
   * no cast.
   */
  @NonNull
  public final TagViewLayout tagLayout;

  /**
   * The included toolbar layout, reached through its own binding instead of a raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvSourceRemark;

  @Bindable
 protected OrderDetailViewModel mVm;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in exactly this order,
   * since many share a type such as TextView and a swap would still compile.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, MaterialButton btnAction1, MaterialButton btnAction2,
      MaterialButton btnAction3, TextView btnTakeOrder, TextView clipTv,
      LinearLayoutCompat dqhContainer, FrameLayout flGoodsInfo, TextView incomeTitle,
      TextView itemBinderDistance, View itemShopLine, View itemUserLine, ImageView ivOrderSource,
      ImageView ivRoute1, ImageView ivRoute2, LinearLayoutCompat llIncomeDetail,
      LinearLayoutCompat llOrderTimes, LinearLayout llRoot, MapView mapView, TextView quAddressTv,
      TextView quTitleTv, ImageButton relocationTv, TextView remarkTv, FrameLayout rootContent,
      NestedScrollView scrollViewMap, TextView showAdTv, TextView showTitleTv, LinearLayout sjTv,
      TagViewLayout tagLayout, ToolbarLayoutBinding toolbarContainer, TextView tvOrderSource,
      TextView tvSourceRemark) {
    // The local field count is how many observable fields the base class watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnTakeOrder = btnTakeOrder;
    this.clipTv = clipTv;
    this.dqhContainer = dqhContainer;
    this.flGoodsInfo = flGoodsInfo;
    this.incomeTitle = incomeTitle;
    this.itemBinderDistance = itemBinderDistance;
    this.itemShopLine = itemShopLine;
    this.itemUserLine = itemUserLine;
    this.ivOrderSource = ivOrderSource;
    this.ivRoute1 = ivRoute1;
    this.ivRoute2 = ivRoute2;
    this.llIncomeDetail = llIncomeDetail;
    this.llOrderTimes = llOrderTimes;
    this.llRoot = llRoot;
    this.mapView = mapView;
    this.quAddressTv = quAddressTv;
    this.quTitleTv = quTitleTv;
    this.relocationTv = relocationTv;
    this.remarkTv = remarkTv;
    this.rootContent = rootContent;
    this.scrollViewMap = scrollViewMap;
    this.showAdTv = showAdTv;
    this.showTitleTv = showTitleTv;
    this.sjTv = sjTv;
    this.tagLayout = tagLayout;
    this.toolbarContainer = toolbarContainer;
    this.tvOrderSource = tvOrderSource;
    this.tvSourceRemark = tvSourceRemark;
  }

  /**
   * Left abstract so the concrete binding decides what setting the view model does.
   */
  public abstract void setVm(@Nullable OrderDetailViewModel Vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the new
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding tied to its root view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent, such as when an activity sets the root as its whole content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, matching the layout id passed in.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
