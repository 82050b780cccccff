/*
 * Declares the data-binding view holder for the item_send_kate_list layout, exposing fifteen views
 * as final fields plus a bindable OrderItemData variable. The subclass constructor passes the
 * views in, implements setData, and writes the order's address, distance and remark text during
 * rebinding. The other fields are handed to callers as plain view references. Static inflate and
 * bind methods go through ViewDataBinding with this layout's id and use the default component when
 * none is given.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;
import com.valdeto.app.wili.R;

public abstract class ItemSendKateListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView beizhuTv;

  @NonNull
  public final TextView contactGukeTv;

  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final TextView itemBinderAddress;

  @NonNull
  public final LinearLayout itemBinderAddressCon;

  @NonNull
  public final TextView itemBinderDetailAddress;

  @NonNull
  public final TextView itemBinderDistance;

  @NonNull
  public final TextView itemBinderTitle;

  @NonNull
  public final TextView itemWaitJ;

  @NonNull
  public final ImageView locationTv;

  @NonNull
  public final TextView shuruShmTv;

  @NonNull
  public final TagViewLayout tagLayout;

  @NonNull
  public final RelativeLayout xjopsa;

  /**
   * Assigned only by the subclass setter; getData returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected OrderItemData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0 here.
   */
  protected ItemSendKateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, TextView beizhuTv, TextView contactGukeTv, View div,
      View div2, TextView itemBinderAddress, LinearLayout itemBinderAddressCon,
      TextView itemBinderDetailAddress, TextView itemBinderDistance, TextView itemBinderTitle,
      TextView itemWaitJ, ImageView locationTv, TextView shuruShmTv, TagViewLayout tagLayout,
      RelativeLayout xjopsa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.beizhuTv = beizhuTv;
    this.contactGukeTv = contactGukeTv;
    this.div = div;
    this.div2 = div2;
    this.itemBinderAddress = itemBinderAddress;
    this.itemBinderAddressCon = itemBinderAddressCon;
    this.itemBinderDetailAddress = itemBinderDetailAddress;
    this.itemBinderDistance = itemBinderDistance;
    this.itemBinderTitle = itemBinderTitle;
    this.itemWaitJ = itemWaitJ;
    this.locationTv = locationTv;
    this.shuruShmTv = shuruShmTv;
    this.tagLayout = tagLayout;
    this.xjopsa = xjopsa;
  }

  public abstract void setData(@Nullable OrderItemData data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaulting overload that passes the shared default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_send_kate_list and returns the binding created for
    // it. It attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSendKateListBinding>inflateInternal(inflater, R.layout.item_send_kate_list, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendKateListBinding>inflateInternal(inflater, R.layout.item_send_kate_list, null, false, component);
  }

  public static ItemSendKateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendKateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.item_send_kate_list.
    return (ItemSendKateListBinding)bind(component, view, R.layout.item_send_kate_list);
  }
}
