/*
 * Declares the data-binding type for the item_jrcd_list layout, carrying one bindable
 * OrderItemData. Its inflate and bind overloads fall back to the default binding component. They
 * reach ViewDataBinding.inflateInternal or the library's bind with this layout id, which produce
 * the concrete subclass. setData is left abstract, so the subclass decides how a new value
 * refreshes the views.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.wili.R;

public abstract class ItemJrcdListBinding extends ViewDataBinding {
  /**
   * Written by setData in the subclass and read by getData. It stays null until a value is set.
   */
  @Bindable
  protected OrderItemData mData;

  protected ItemJrcdListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views change on the
   * next binding pass, not at once.
   */
  public abstract void setData(@Nullable OrderItemData Data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemJrcdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJrcdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_jrcd_list and returns its binding already cast to this type.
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
    // The library's bind resolves the binding for the view under this layout id, and the result is
    // cast down to this type.
    return (ItemJrcdListBinding)bind(component, view, R.layout.item_jrcd_list);
  }
}
