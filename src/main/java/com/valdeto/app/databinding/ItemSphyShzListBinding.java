/*
 * Declares the binding type for the item_sphy_shz_list layout. It holds a single bindable
 * SphyJsonData variable in mData and adds no view fields. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already
 * exists. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.SphyJsonData;

public abstract class ItemSphyShzListBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setData and returned by getData; it may be null.
   */
  @Bindable
  protected SphyJsonData mData;

  /**
   * Takes no view parameters, because this layout exposes no child views.
   */
  protected ItemSphyShzListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether storing a value also schedules a rebind.
   */
  public abstract void setData(@Nullable SphyJsonData Data);

  @Nullable
  public SphyJsonData getData() {
    return mData;
  }

  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view and must not be null.
    return ViewDataBinding.<ItemSphyShzListBinding>inflateInternal(inflater, R.layout.item_sphy_shz_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyShzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree is left unattached.
    return ViewDataBinding.<ItemSphyShzListBinding>inflateInternal(inflater, R.layout.item_sphy_shz_list, null, false, component);
  }

  @NonNull
  public static ItemSphyShzListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyShzListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type, looked up by this layout's ID.
    return (ItemSphyShzListBinding)bind(component, view, R.layout.item_sphy_shz_list);
  }
}
