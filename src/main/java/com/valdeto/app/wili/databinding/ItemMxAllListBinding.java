/*
 * Binds the item_mx_all_list layout to one SzmxModel and exposes the psfy TextView as a public
 * final field. A subclass hands that view to the protected constructor and implements setData. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component, then
 * hand the layout id to ViewDataBinding, which builds the matching concrete binding.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.account.data.SzmxModel;
import com.valdeto.app.wili.R;

public abstract class ItemMxAllListBinding extends ViewDataBinding {
  @NonNull
  public final TextView psfy;

  @Bindable
  protected SzmxModel mData;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
   */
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemMxAllListBinding>inflateInternal(inflater, R.layout.item_mx_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMxAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ItemMxAllListBinding>inflateInternal(inflater, R.layout.item_mx_all_list, null, false, component);
  }

  public static ItemMxAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMxAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding class that ViewDataBinding picks for this layout id.
    return (ItemMxAllListBinding)bind(component, view, R.layout.item_mx_all_list);
  }
}
