/*
 * Declares the binding type for the item_message_center layout, exposing the ImageViews hadReadTv
 * and icon and a bindable MessageData kept in mData. Every inflate and bind factory ends in a
 * ViewDataBinding call keyed by R.layout.item_message_center. setData is abstract, so a concrete
 * subclass decides how a new value reaches the views, and getData only returns what was stored.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.system.data.MessageData;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {

  /**
   * Stays null until setData stores a value, and getData hands it back unchanged.
   */
  @Bindable
  protected MessageData mData;

  @NonNull
  public final ImageView hadReadTv;

  @NonNull
  public final ImageView icon;

  protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hadReadTv, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hadReadTv = hadReadTv;
    this.icon = icon;
  }

  public abstract void setData(@Nullable MessageData data);

  @Nullable
  public MessageData getData() {
    return mData;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, which is null if none was
    // set, and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a view that is not attached anywhere, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, null, false, component);
  }

  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_message_center, and the cast
    // assumes the view came from that layout.
    return (ItemMessageCenterBinding)bind(component, view, R.layout.item_message_center);
  }
}
