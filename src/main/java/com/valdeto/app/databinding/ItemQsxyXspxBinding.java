/*
 * Gives typed access to four text views of the item_qsxy_xspx layout and keeps the QsItemData they
 * display. The static inflate and bind methods delegate to the data binding library, which returns
 * the subclass for this layout. Passing an item to setData makes that subclass write its title,
 * remark, status-dependent label and completion date on the next rebind.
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
import com.valdeto.app.main.viewmodel.QsItemData;

public abstract class ItemQsxyXspxBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView jdwlpxTv;

  @NonNull
  public final TextView tvCompletedDate;

  @NonNull
  public final TextView tvLearn;

  /**
   * Written only by the subclass in setData and read back by getData. It may be null.
   */
  @Bindable
  protected QsItemData mData;

  protected ItemQsxyXspxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView jdwlpxTv, TextView tvCompletedDate, TextView tvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.jdwlpxTv = jdwlpxTv;
    this.tvCompletedDate = tvCompletedDate;
    this.tvLearn = tvLearn;
  }

  /**
   * The subclass stores the item and requests a rebind, so the views update on a later pass, not
   * inside this call.
   */
  public abstract void setData(@Nullable QsItemData data);

  @Nullable
  public QsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters. It becomes a child of root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemQsxyXspxBinding>inflateInternal(inflater, R.layout.item_qsxy_xspx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQsxyXspxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters at inflation time.
    return ViewDataBinding.<ItemQsxyXspxBinding>inflateInternal(inflater, R.layout.item_qsxy_xspx, null, false, component);
  }

  public static ItemQsxyXspxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQsxyXspxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_qsxy_xspx.
    return (ItemQsxyXspxBinding)bind(component, view, R.layout.item_qsxy_xspx);
  }
}
