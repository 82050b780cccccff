/*
 * Binds the item_jrsy_list layout to one OrderItemData and offers static factories that inflate or
 * wrap that layout. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which returns the concrete binding for it; that subclass
 * implements setData and the view updates.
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

public abstract class ItemJrsyListBinding extends ViewDataBinding {
  /**
   * Current item; no code here assigns it, so it only changes through the subclass's setData and
   * is read back with getData.
   */
  @Bindable
  protected OrderItemData mData;

  protected ItemJrsyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable OrderItemData data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemJrsyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // later, as a list adapter would.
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
    // No parent is given, so the row is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ItemJrsyListBinding>inflateInternal(inflater, R.layout.item_jrsy_list, null, false, component);
  }

  public static ItemJrsyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJrsyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce for this view, and the
    // cast relies on that.
    return (ItemJrsyListBinding)bind(component, view, R.layout.item_jrsy_list);
  }
}
