/*
 * Declares the view holder for the item_wait_kate_list layout. It holds one public final reference
 * per exposed view, a bindable OrderItemData slot, and static factories that either inflate the
 * layout or attach to a view that is already inflated. setData is abstract: the concrete subclass
 * supplies the view references through the protected constructor and fills six of the text views
 * from the data. The factories without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which take it as an Object.
 */
package com.valdeto.app.wili.databinding;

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

import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;
import com.valdeto.app.wili.R;

public abstract class ItemWaitKateListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout addressContainerSec;

  @NonNull
  public final ImageView callPhoneTv;

  @NonNull
  public final TextView contactCallTv;

  @NonNull
  public final View div;

  /**
   * The subclass writes addressDeliveryVo's pjTitle into this view. itemBinderAddressSec receives
   * the same field of addressShippingVo, and the two DetailAddress views take pjAddress the same
   * way.
   */
  @NonNull
  public final TextView itemBinderAddress;

  @NonNull
  public final LinearLayout itemBinderAddressCon;

  @NonNull
  public final TextView itemBinderAddressSec;

  @NonNull
  public final TextView itemBinderDetailAddress;

  @NonNull
  public final TextView itemBinderDetailAddressSec;

  /**
   * The subclass writes only itemBinderDistanceSec, as " | " followed by getShopDistance. This
   * view is held but not written.
   */
  @NonNull
  public final TextView itemBinderDistance;

  @NonNull
  public final TextView itemBinderDistanceSec;

  @NonNull
  public final TextView itemBinderIcon;

  /**
   * The subclass writes the order's pickCode into this view.
   */
  @NonNull
  public final TextView itemBinderPrice;

  @NonNull
  public final View itemBinderRed;

  @NonNull
  public final TextView itemBinderTitle;

  @NonNull
  public final View itemBinderYellow;

  @NonNull
  public final TextView itemWaitJ;

  @NonNull
  public final ImageView locationTv;

  /**
   * Custom widget from the app's widget package. Only the reference is held here, and no value is
   * bound to it.
   */
  @NonNull
  public final TagViewLayout tagLayout;

  @NonNull
  public final LinearLayout xjopsa;

  @NonNull
  public final TextView yddTv;

  @NonNull
  public final TextView yqhTv;

  /**
   * Read by getData and by the subclass's executeBindings. The subclass's setData changes it, and
   * that call also raises a dirty flag and schedules a rebind.
   */
  @Bindable
  protected OrderItemData mData;

  /**
   * The subclass passes each view already cast from its binding array, in the order of this
   * parameter list. It passes _localFieldCount as 0.
   */
  protected ItemWaitKateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, LinearLayout addressContainerSec, ImageView callPhoneTv,
      TextView contactCallTv, View div, TextView itemBinderAddress,
      LinearLayout itemBinderAddressCon, TextView itemBinderAddressSec,
      TextView itemBinderDetailAddress, TextView itemBinderDetailAddressSec,
      TextView itemBinderDistance, TextView itemBinderDistanceSec, TextView itemBinderIcon,
      TextView itemBinderPrice, View itemBinderRed, TextView itemBinderTitle,
      View itemBinderYellow, TextView itemWaitJ, ImageView locationTv, TagViewLayout tagLayout,
      LinearLayout xjopsa, TextView yddTv, TextView yqhTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressContainerSec = addressContainerSec;
    this.callPhoneTv = callPhoneTv;
    this.contactCallTv = contactCallTv;
    this.div = div;
    this.itemBinderAddress = itemBinderAddress;
    this.itemBinderAddressCon = itemBinderAddressCon;
    this.itemBinderAddressSec = itemBinderAddressSec;
    this.itemBinderDetailAddress = itemBinderDetailAddress;
    this.itemBinderDetailAddressSec = itemBinderDetailAddressSec;
    this.itemBinderDistance = itemBinderDistance;
    this.itemBinderDistanceSec = itemBinderDistanceSec;
    this.itemBinderIcon = itemBinderIcon;
    this.itemBinderPrice = itemBinderPrice;
    this.itemBinderRed = itemBinderRed;
    this.itemBinderTitle = itemBinderTitle;
    this.itemBinderYellow = itemBinderYellow;
    this.itemWaitJ = itemWaitJ;
    this.locationTv = locationTv;
    this.tagLayout = tagLayout;
    this.xjopsa = xjopsa;
    this.yddTv = yddTv;
    this.yqhTv = yqhTv;
  }

  /**
   * Implemented in the subclass. setVariable with id 2 reaches the same method.
   */
  public abstract void setData(@Nullable OrderItemData Data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitKateListBinding>inflateInternal(inflater, R.layout.item_wait_kate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ItemWaitKateListBinding>inflateInternal(inflater, R.layout.item_wait_kate_list, null, false, component);
  }

  @NonNull
  public static ItemWaitKateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use this method only if you are sure that the proper
   * DataBindingComponent implementation is being passed in.
   */
  @Deprecated
  @NonNull
  public static ItemWaitKateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_wait_kate_list. The cast assumes
    // that layout maps to this class.
    return (ItemWaitKateListBinding)bind(component, view, R.layout.item_wait_kate_list);
  }
}
