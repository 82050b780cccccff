/*
 * Declares the binding for the item_take_task_list row: sixteen final view references, a bindable
 * OrderItemData, and inflate and bind factories for that layout. The protected constructor takes
 * the views positionally in field order. Several of them share a type, so swapping two TextView
 * arguments still compiles but wires the wrong view into a field. The shorter factory overloads
 * fill in DataBindingUtil's default component. The ones that take a component hand the layout id
 * to ViewDataBinding, which returns the concrete binding.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;
import com.valdeto.app.wili.R;

public abstract class ItemTakeTaskListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout addressContainerSec;

  @NonNull
  public final View div;

  @NonNull
  public final TextView itemBinderAddress;

  @NonNull
  public final TextView itemBinderAddressSec;

  @NonNull
  public final TextView itemBinderDetailAddress;

  @NonNull
  public final TextView itemBinderDetailAddressSec;

  @NonNull
  public final TextView itemBinderDistance;

  @NonNull
  public final TextView itemBinderDistanceSec;

  @NonNull
  public final TextView itemBinderIcon;

  @NonNull
  public final TextView itemBinderPrice;

  @NonNull
  public final View itemBinderRed;

  @NonNull
  public final TextView itemBinderTitle;

  @NonNull
  public final View itemBinderYellow;

  @NonNull
  public final TextView robOrderBtn;

  @NonNull
  public final TagViewLayout tagLayout;

  @Bindable
  protected OrderItemData mData;

  protected ItemTakeTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, LinearLayout addressContainerSec, View div,
      TextView itemBinderAddress, TextView itemBinderAddressSec, TextView itemBinderDetailAddress,
      TextView itemBinderDetailAddressSec, TextView itemBinderDistance,
      TextView itemBinderDistanceSec, TextView itemBinderIcon, TextView itemBinderPrice,
      View itemBinderRed, TextView itemBinderTitle, View itemBinderYellow, TextView robOrderBtn,
      TagViewLayout tagLayout) {
    // Passes the local field count straight through; the subclass in this document supplies 0, so
    // no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressContainerSec = addressContainerSec;
    this.div = div;
    this.itemBinderAddress = itemBinderAddress;
    this.itemBinderAddressSec = itemBinderAddressSec;
    this.itemBinderDetailAddress = itemBinderDetailAddress;
    this.itemBinderDetailAddressSec = itemBinderDetailAddressSec;
    this.itemBinderDistance = itemBinderDistance;
    this.itemBinderDistanceSec = itemBinderDistanceSec;
    this.itemBinderIcon = itemBinderIcon;
    this.itemBinderPrice = itemBinderPrice;
    this.itemBinderRed = itemBinderRed;
    this.itemBinderTitle = itemBinderTitle;
    this.itemBinderYellow = itemBinderYellow;
    this.robOrderBtn = robOrderBtn;
    this.tagLayout = tagLayout;
  }

  public abstract void setData(OrderItemData data);

  public OrderItemData getData() {
    return mData;
  }

  public static ItemTakeTaskListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeTaskListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Root always provides the LayoutParams for the layout's top view; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemTakeTaskListBinding>inflateInternal(inflater, R.layout.item_take_task_list, root, attachToRoot, component);
  }

  public static ItemTakeTaskListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeTaskListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the top view's layout attributes are not turned into LayoutParams, and the
    // view is never attached.
    return ViewDataBinding.<ItemTakeTaskListBinding>inflateInternal(inflater, R.layout.item_take_task_list, null, false, component);
  }

  public static ItemTakeTaskListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeTaskListBinding bind(View view, Object component) {
    // Expects a view inflated from item_take_task_list; the cast assumes the lookup yields this
    // binding type.
    return (ItemTakeTaskListBinding)bind(component, view, R.layout.item_take_task_list);
  }
}
