/*
 * Declares the binding type for item_mx_all_list, exposing the TextView psfy and a bindable
 * SzmxModel in mData. The inflate and bind factories all end in ViewDataBinding calls keyed by
 * R.layout.item_mx_all_list. setData is abstract so the concrete binding controls how values reach
 * the views, and getData returns the stored model.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.SzmxModel;

public abstract class ItemMxAllListBinding extends ViewDataBinding {

  /**
   * Null until setData stores a model, and getData returns it as is.
   */
  @Bindable
  protected SzmxModel mData;

  @NonNull
  public final TextView psfy;

  protected ItemMxAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView psfy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psfy = psfy;
  }

  public abstract void setData(@Nullable SzmxModel data);

  @Nullable
  public SzmxModel getData() {
    return mData;
  }

  @NonNull
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMxAllListBinding>inflateInternal(inflater, R.layout.item_mx_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached from any parent, so the caller attaches getRoot() where
    // needed.
    return ViewDataBinding.<ItemMxAllListBinding>inflateInternal(inflater, R.layout.item_mx_all_list, null, false, component);
  }

  public static ItemMxAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMxAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from item_mx_all_list, and the cast assumes that
    // layout.
    return (ItemMxAllListBinding)bind(component, view, R.layout.item_mx_all_list);
  }
}
