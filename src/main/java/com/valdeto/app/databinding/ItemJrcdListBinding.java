/*
 * Declares the typed binding for the item_jrcd_list layout: it holds the id-bearing views as final
 * fields and one bindable OrderItemData, while the concrete subclass created by the data binding
 * runtime writes the views. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is passed. Callers set the data with setData, and the subclass then schedules a rebind that
 * copies values from it into the views.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;

public abstract class ItemJrcdListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout addressContainerSec;

  @NonNull
  public final TextView itemBinderDetailAddress;

  @NonNull
  public final TextView itemBinderDetailAddressSec;

  @NonNull
  public final TextView itemBinderDistance;

  @NonNull
  public final TextView itemBinderDistanceSec;

  @NonNull
  public final TagViewLayout tagLayout;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Holds the last value passed to setData, and null is allowed. The subclass reads it when
   * bindings execute.
   */
  @Bindable
  protected OrderItemData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already located in the inflated tree.
   */
  protected ItemJrcdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, LinearLayout addressContainerSec,
      TextView itemBinderDetailAddress, TextView itemBinderDetailAddressSec,
      TextView itemBinderDistance, TextView itemBinderDistanceSec, TagViewLayout tagLayout,
      TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressContainerSec = addressContainerSec;
    this.itemBinderDetailAddress = itemBinderDetailAddress;
    this.itemBinderDetailAddressSec = itemBinderDetailAddressSec;
    this.itemBinderDistance = itemBinderDistance;
    this.itemBinderDistanceSec = itemBinderDistanceSec;
    this.tagLayout = tagLayout;
    this.tvOrderTime = tvOrderTime;
  }

  /**
   * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind
   * rather than updating the views immediately.
   */
  public abstract void setData(@Nullable OrderItemData data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemJrcdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJrcdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemJrcdListBinding>inflateInternal(inflater, R.layout.item_jrcd_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJrcdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJrcdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJrcdListBinding>inflateInternal(inflater, R.layout.item_jrcd_list, null, false, component);
  }

  public static ItemJrcdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJrcdListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_jrcd_list. The cast assumes the runtime maps this
    // layout id to a subclass of this type.
    return (ItemJrcdListBinding)bind(component, view, R.layout.item_jrcd_list);
  }
}
