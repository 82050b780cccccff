/*
 * Declares the data-binding view holder for the item_qsxy_xspx layout: two TextView fields and a
 * bindable QsItemData variable whose setter the subclass implements. The static inflate and bind
 * methods delegate to ViewDataBinding, which inflates or maps the layout and returns the concrete
 * subclass, cast here to this abstract type. Callers inflate, call setData, and the subclass
 * writes the item's text into the views on the next rebind.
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

import com.valdeto.app.main.viewmodel.QsItemData;
import com.valdeto.app.wili.R;

public abstract class ItemQsxyXspxBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView jdwlpxTv;

  /**
   * Only the subclass setter writes this field; getData returns it as last assigned, including
   * null.
   */
  @Bindable
  protected QsItemData mData;

  protected ItemQsxyXspxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView jdwlpxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.jdwlpxTv = jdwlpxTv;
  }

  public abstract void setData(@Nullable QsItemData data);

  @Nullable
  public QsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so every public path
    // reaches inflateInternal or the base bind with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQsxyXspxBinding>inflateInternal(inflater, R.layout.item_qsxy_xspx, root, attachToRoot, component);
  }
  @NonNull
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQsxyXspxBinding>inflateInternal(inflater, R.layout.item_qsxy_xspx, null, false, component);
  }

  public static ItemQsxyXspxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQsxyXspxBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.item_qsxy_xspx. The cast relies on the base bind
    // returning the binding registered for that layout.
    return (ItemQsxyXspxBinding)bind(component, view, R.layout.item_qsxy_xspx);
  }
}
