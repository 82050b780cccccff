package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.account.data.XieyiData;
import com.valdeto.app.wili.R;

/**
 * Binding for item_xieyi. No view has an id, so the text can only be set through the data
 * variable.
 */
public abstract class ItemXieyiBinding extends ViewDataBinding {
  @Bindable
  protected XieyiData mData;

  /**
   * There are no view parameters, because the layout defines no views with ids.
   */
  protected ItemXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass to flag the change and rebind. Null data blanks the text.
   */
  public abstract void setData(@Nullable XieyiData Data);

  @Nullable
  public XieyiData getData() {
    return mData;
  }

  @NonNull
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The Object overload is deprecated because it is untyped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXieyiBinding>inflateInternal(inflater, R.layout.item_xieyi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXieyiBinding>inflateInternal(inflater, R.layout.item_xieyi, null, false, component);
  }

  @NonNull
  public static ItemXieyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemXieyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_xieyi. The layout id selects the binding class.
    return (ItemXieyiBinding)bind(component, view, R.layout.item_xieyi);
  }
}
