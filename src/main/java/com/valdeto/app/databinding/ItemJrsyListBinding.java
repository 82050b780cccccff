/*
 * Declares the typed binding for the item_jrsy_list layout, which exposes no view fields and only
 * a bindable EarningBean; the concrete subclass created by the data binding runtime fills the
 * views from it. Each inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with this layout id, supplying DataBindingUtil's default component when the caller gives none.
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
import com.valdeto.app.account.data.EarningBean;

public abstract class ItemJrsyListBinding extends ViewDataBinding {
  /**
   * Holds the value from the last setData call, and null is allowed. It is read when bindings
   * execute.
   */
  @Bindable
  protected EarningBean mData;

  protected ItemJrsyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind instead of writing the views at once.
   */
  public abstract void setData(@Nullable EarningBean data);

  @Nullable
  public EarningBean getData() {
    return mData;
  }

  @NonNull
  public static ItemJrsyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJrsyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJrsyListBinding>inflateInternal(inflater, R.layout.item_jrsy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJrsyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJrsyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJrsyListBinding>inflateInternal(inflater, R.layout.item_jrsy_list, null, false, component);
  }

  public static ItemJrsyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJrsyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime creating a subclass of this type for this layout id.
    return (ItemJrsyListBinding)bind(component, view, R.layout.item_jrsy_list);
  }
}
