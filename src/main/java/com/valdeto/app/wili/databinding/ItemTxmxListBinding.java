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

/**
 * Binding for the item_txmx_list layout. It exposes the two views that have ids and holds the
 * SzmxModel that fills the row.
 */
public abstract class ItemTxmxListBinding extends ViewDataBinding {
  @NonNull
  public final TextView poriceIv;

  @NonNull
  public final TextView psfy;

  /**
   * Change this only through setData, which marks the binding dirty. Writing the field directly
   * does not refresh the views.
   */
  @Bindable
  protected SzmxModel mData;

  protected ItemTxmxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poriceIv, TextView psfy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poriceIv = poriceIv;
    this.psfy = psfy;
  }

  /**
   * The subclass implements this so it can set its dirty flag and schedule a rebind. Null is
   * accepted and blanks the row.
   */
  public abstract void setData(@Nullable SzmxModel Data);

  @Nullable
  public SzmxModel getData() {
    return mData;
  }

  @NonNull
  public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload below takes the component as
    // a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTxmxListBinding>inflateInternal(inflater, R.layout.item_txmx_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTxmxListBinding>inflateInternal(inflater, R.layout.item_txmx_list, null, false, component);
  }

  @NonNull
  public static ItemTxmxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemTxmxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must come from
    // item_txmx_list.
    return (ItemTxmxListBinding)bind(component, view, R.layout.item_txmx_list);
  }
}
