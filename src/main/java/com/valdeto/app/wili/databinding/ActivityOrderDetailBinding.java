/*
 * Declares the data-binding holder for the activity_order_detail layout. Each id-bearing view
 * becomes a typed final field, including a MapView, a NestedScrollView, a TagViewLayout and the
 * included toolbar binding. An OrderItemData is the layout's one bindable variable. setData is
 * abstract so the layout-specific subclass decides which views it feeds, and getData returns the
 * last stored value. Creation goes through the static inflate and bind methods. These delegate to
 * ViewDataBinding, which picks the implementation for R.layout.activity_order_detail and fills the
 * fields through the protected constructor.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;
import com.valdeto.app.wili.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final TextView clipTv;

  @NonNull
  public final LinearLayout copjsa;

  @NonNull
  public final LinearLayout djTv;

  @NonNull
  public final LinearLayout dqhContainer;

  @NonNull
  public final TextView itemBinderPrice;

  /**
   * Held by reference only; this class makes no lifecycle calls on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout qhmContainer;

  @NonNull
  public final TextView qiangdanTv;

  @NonNull
  public final TextView quAddressTv;

  @NonNull
  public final TextView quTitleTv;

  @NonNull
  public final ImageButton relocationTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final NestedScrollView scrollViewMap;

  @NonNull
  public final TextView showAdTv;

  @NonNull
  public final TextView showTitleTv;

  @NonNull
  public final TextView shuruShmTv;

  @NonNull
  public final LinearLayout sjTv;

  @NonNull
  public final TagViewLayout tagLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Nested binding for the included toolbar, giving access to the toolbar's own views through a
   * second binding object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView yddTv;

  @NonNull
  public final TextView yqhTv;

  @NonNull
  public final TextView yuyueTv;

  /**
   * Backing field for getData; protected so the implementing subclass can store the order, and
   * null until a value is set.
   */
  @Bindable
  protected OrderItemData mData;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callPhoneTv, TextView clipTv, LinearLayout copjsa, LinearLayout djTv,
      LinearLayout dqhContainer, TextView itemBinderPrice, MapView mapView, TextView numTv,
      LinearLayout qhmContainer, TextView qiangdanTv, TextView quAddressTv, TextView quTitleTv,
      ImageButton relocationTv, TextView remarkTv, NestedScrollView scrollViewMap,
      TextView showAdTv, TextView showTitleTv, TextView shuruShmTv, LinearLayout sjTv,
      TagViewLayout tagLayout, TextView timeTv, ToolbarLayoutBinding toolbarContainer,
      TextView yddTv, TextView yqhTv, TextView yuyueTv) {
    // The base class receives the binding component, the root view and the count of observable
    // fields it tracks before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhoneTv = callPhoneTv;
    this.clipTv = clipTv;
    this.copjsa = copjsa;
    this.djTv = djTv;
    this.dqhContainer = dqhContainer;
    this.itemBinderPrice = itemBinderPrice;
    this.mapView = mapView;
    this.numTv = numTv;
    this.qhmContainer = qhmContainer;
    this.qiangdanTv = qiangdanTv;
    this.quAddressTv = quAddressTv;
    this.quTitleTv = quTitleTv;
    this.relocationTv = relocationTv;
    this.remarkTv = remarkTv;
    this.scrollViewMap = scrollViewMap;
    this.showAdTv = showAdTv;
    this.showTitleTv = showTitleTv;
    this.shuruShmTv = shuruShmTv;
    this.sjTv = sjTv;
    this.tagLayout = tagLayout;
    this.timeTv = timeTv;
    this.toolbarContainer = toolbarContainer;
    this.yddTv = yddTv;
    this.yqhTv = yqhTv;
    this.yuyueTv = yuyueTv;
  }

  /**
   * Implemented by the concrete binding for this layout; callers supply the order here after
   * inflate or bind.
   */
  public abstract void setData(@Nullable OrderItemData data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so app code need not pass one, since the four-argument
    // variant is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_detail and returns the binding for its
    // root; attachToRoot keeps LayoutInflater's meaning and adds the view to root when true.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the returned root has no parent, as for a view later set as an
    // activity's content.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast requires that the view
    // came from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
