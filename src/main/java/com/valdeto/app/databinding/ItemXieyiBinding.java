/*
 * Defines the typed holder for a row layout bound to one XieyiData. It exposes no view fields,
 * only the bindable mData with getData and the abstract setData. inflate and bind resolve
 * R.layout.item_xieyi through ViewDataBinding, using DataBindingUtil's default component unless
 * one is given, and return the subclass registered for that layout.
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
import com.valdeto.app.account.data.XieyiData;

public abstract class ItemXieyiBinding extends ViewDataBinding {
  /**
   * Null until setData is first called; read back through getData.
   */
  @Bindable
  protected XieyiData mData;

  /**
   * No views are passed up, because the subclass keeps this layout's only bound view private.
   */
  protected ItemXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(XieyiData Data);

  @Nullable
  public XieyiData getData() {
    return mData;
  }

  @NonNull
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXieyiBinding>inflateInternal(inflater, R.layout.item_xieyi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemXieyiBinding>inflateInternal(inflater, R.layout.item_xieyi, null, false, component);
  }

  public static ItemXieyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemXieyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view, and the result is returned as this
    // type.
    return (ItemXieyiBinding)bind(component, view, R.layout.item_xieyi);
  }
}
