/*
 * Declares the typed view fields and the single bindable order variable for the
 * item_send_kate_list layout. The concrete subclass fills the fields and stores the order in
 * mData. Every inflate overload goes through ViewDataBinding.inflateInternal with this layout's
 * resource ID. The bind overloads attach to an already inflated view. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent, and the overloads that take one are
 * marked deprecated.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdeto.app.R;
import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;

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
  public final ImageView ivOrderSource;

  @NonNull
  public final ImageView locationTv;

  @NonNull
  public final MaterialButton shuruShmTv;

  @NonNull
  public final TagViewLayout tagLayout;

  /**
   * Written only by the subclass's setData and read back by getData; it may be null until setData
   * is called.
   */
  @Bindable
  protected OrderItemData mData;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ItemSendKateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, TextView beizhuTv, TextView contactGukeTv, View div,
      View div2, TextView itemBinderAddress, LinearLayout itemBinderAddressCon,
      TextView itemBinderDetailAddress, TextView itemBinderDistance, TextView itemBinderTitle,
      TextView itemWaitJ, ImageView ivOrderSource, ImageView locationTv,
      MaterialButton shuruShmTv, TagViewLayout tagLayout) {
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
    this.ivOrderSource = ivOrderSource;
    this.locationTv = locationTv;
    this.shuruShmTv = shuruShmTv;
    this.tagLayout = tagLayout;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views show the new order on the
   * next binding pass.
   */
  public abstract void setData(@Nullable OrderItemData Data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which then must not be
    // null.
    return ViewDataBinding.<ItemSendKateListBinding>inflateInternal(inflater, R.layout.item_send_kate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view tree has no parent until a caller adds it.
    return ViewDataBinding.<ItemSendKateListBinding>inflateInternal(inflater, R.layout.item_send_kate_list, null, false, component);
  }

  @NonNull
  public static ItemSendKateListBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendKateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, because the result is looked up by this layout's
    // ID.
    return (ItemSendKateListBinding)bind(component, view, R.layout.item_send_kate_list);
  }
}
