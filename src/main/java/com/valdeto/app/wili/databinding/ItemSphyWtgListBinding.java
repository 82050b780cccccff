/*
 * Declares the binding for the item_sphy_wtg_list layout, exposing one TextView, cxyzTv, and a
 * bindable SphyJsonData. Subclasses receive the view through the protected constructor and
 * implement setData. Callers get instances through the inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default one before ViewDataBinding inflates or
 * attaches the layout.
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

import com.valdeto.app.account.data.SphyJsonData;
import com.valdeto.app.wili.R;

public abstract class ItemSphyWtgListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cxyzTv;

  @Bindable
  protected SphyJsonData mData;

  protected ItemSphyWtgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cxyzTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxyzTv = cxyzTv;
  }

  public abstract void setData(SphyJsonData data);

  public SphyJsonData getData() {
    // Returns whatever the subclass last stored in setData, or null before any call.
    return mData;
  }

  public static ItemSphyWtgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyWtgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Root always supplies the LayoutParams for the layout's top view; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemSphyWtgListBinding>inflateInternal(inflater, R.layout.item_sphy_wtg_list, root, attachToRoot, component);
  }

  public static ItemSphyWtgListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyWtgListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemSphyWtgListBinding>inflateInternal(inflater, R.layout.item_sphy_wtg_list, null, false, component);
  }

  public static ItemSphyWtgListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyWtgListBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_sphy_wtg_list, so the lookup yields this
    // binding type.
    return (ItemSphyWtgListBinding)bind(component, view, R.layout.item_sphy_wtg_list);
  }
}
