/*
 * Declares the data-binding holder for the item_sphy_shz_list layout, which exposes no child views
 * and carries one bindable SphyJsonData variable. Static inflate and bind methods pass the layout
 * id to ViewDataBinding, use the default component when none is passed, and return the concrete
 * subclass typed as this class.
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

import com.valdeto.app.account.data.SphyJsonData;
import com.valdeto.app.wili.R;

public abstract class ItemSphyShzListBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getData.
   */
  @Bindable
  protected SphyJsonData mData;

  /**
   * Takes no view arguments because no child view is exposed; the base class keeps only the root.
   */
  protected ItemSphyShzListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SphyJsonData data);

  @Nullable
  public SphyJsonData getData() {
    return mData;
  }

  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root, the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ItemSphyShzListBinding>inflateInternal(inflater, R.layout.item_sphy_shz_list, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSphyShzListBinding>inflateInternal(inflater, R.layout.item_sphy_shz_list, null, false, component);
  }

  public static ItemSphyShzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSphyShzListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.item_sphy_shz_list.
    return (ItemSphyShzListBinding)bind(component, view, R.layout.item_sphy_shz_list);
  }
}
