/*
 * Declares the binding type for the item_sphy_tg_list layout. It holds one bindable SphyJsonData
 * variable and exposes no child views. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's ID, and the bind overloads attach to an
 * existing view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ItemSphyTgListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and read by getData; it may be null.
   */
  @Bindable
  protected SphyJsonData mData;

  /**
   * Has no view parameters, because no child views are exposed.
   */
  protected ItemSphyTgListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether a rebind follows depends on the subclass.
   */
  public abstract void setData(@Nullable SphyJsonData Data);

  @Nullable
  public SphyJsonData getData() {
    return mData;
  }

  @NonNull
  public static ItemSphyTgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyTgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot needs a non-null root to add the view to.
    return ViewDataBinding.<ItemSphyTgListBinding>inflateInternal(inflater, R.layout.item_sphy_tg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSphyTgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyTgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree stays unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemSphyTgListBinding>inflateInternal(inflater, R.layout.item_sphy_tg_list, null, false, component);
  }

  @NonNull
  public static ItemSphyTgListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSphyTgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type for this layout ID.
    return (ItemSphyTgListBinding)bind(component, view, R.layout.item_sphy_tg_list);
  }
}
