/*
 * Declares the binding for item_take_task_non_auth_list: ten final view references, a bindable
 * OrderItemData, and factories that inflate the layout or bind an existing view. Compared with the
 * item_take_task_list binding, it has no address containers and no detail-address or distance
 * views. The protected constructor receives the views positionally in field order. The overloads
 * without a component substitute DataBindingUtil's default before ViewDataBinding builds the
 * concrete binding.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;
import com.valdeto.app.wili.R;

public abstract class ItemTakeTaskNonAuthListBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final TextView itemBinderAddress;

  @NonNull
  public final TextView itemBinderAddressSec;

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

  protected ItemTakeTaskNonAuthListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View div, TextView itemBinderAddress, TextView itemBinderAddressSec,
      TextView itemBinderIcon, TextView itemBinderPrice, View itemBinderRed, TextView itemBinderTitle,
      View itemBinderYellow, TextView robOrderBtn, TagViewLayout tagLayout) {
    // The local field count is passed through unchanged; the subclass in this document supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.itemBinderAddress = itemBinderAddress;
    this.itemBinderAddressSec = itemBinderAddressSec;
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

  public static ItemTakeTaskNonAuthListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeTaskNonAuthListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Root always gives the top view its LayoutParams; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ItemTakeTaskNonAuthListBinding>inflateInternal(inflater, R.layout.item_take_task_non_auth_list, root, attachToRoot, component);
  }

  public static ItemTakeTaskNonAuthListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeTaskNonAuthListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the top view's layout attributes are not turned into LayoutParams, and the
    // view is never attached.
    return ViewDataBinding.<ItemTakeTaskNonAuthListBinding>inflateInternal(inflater, R.layout.item_take_task_non_auth_list, null, false, component);
  }

  public static ItemTakeTaskNonAuthListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeTaskNonAuthListBinding bind(View view, Object component) {
    // Assumes the view came from item_take_task_non_auth_list; the cast expects the lookup to
    // produce this binding type.
    return (ItemTakeTaskNonAuthListBinding)bind(component, view, R.layout.item_take_task_non_auth_list);
  }
}
