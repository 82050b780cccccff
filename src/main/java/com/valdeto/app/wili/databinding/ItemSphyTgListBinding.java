/*
 * Holds the binding surface for the item_sphy_tg_list layout: a bindable SphyJsonData field plus
 * static factories that inflate the layout or attach to an already inflated view. Each short
 * overload fills in DataBindingUtil's default component and defers to the overload that takes a
 * component. That overload hands the layout id to ViewDataBinding, and the concrete subclass it
 * returns decides what setData does.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.account.data.SphyJsonData;
import com.valdeto.app.wili.R;

public abstract class ItemSphyTgListBinding extends ViewDataBinding {
  @Bindable
  protected SphyJsonData mData;

  protected ItemSphyTgListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(SphyJsonData data);

  public SphyJsonData getData() {
    return mData;
  }

  public static ItemSphyTgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyTgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSphyTgListBinding>inflateInternal(inflater, R.layout.item_sphy_tg_list, root, attachToRoot, component);
  }

  public static ItemSphyTgListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyTgListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the layout attributes of the top view have no ViewGroup to build
    // LayoutParams from, and the view is never attached.
    return ViewDataBinding.<ItemSphyTgListBinding>inflateInternal(inflater, R.layout.item_sphy_tg_list, null, false, component);
  }

  public static ItemSphyTgListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyTgListBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_sphy_tg_list, so the lookup produces this
    // binding type.
    return (ItemSphyTgListBinding)bind(component, view, R.layout.item_sphy_tg_list);
  }
}
