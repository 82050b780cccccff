/*
 * Declares the typed view holder for a list row that shows an OrderItemData. Each public final
 * field is a view from the row layout, assigned once in the constructor, and mData holds the bound
 * model. Callers get an instance through inflate or bind, which resolve
 * R.layout.item_wait_kate_list through ViewDataBinding and return the subclass registered for that
 * layout. setData is abstract, so that subclass decides how the model reaches the views. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemWaitKateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callPhoneTv;

  @NonNull
  public final MaterialButton contactCallTv;

  @NonNull
  public final View div;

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

  @NonNull
  public final TextView itemBinderDistance;

  @NonNull
  public final TextView itemBinderDistanceSec;

  @NonNull
  public final View itemBinderRed;

  @NonNull
  public final TextView itemBinderSubtitle;

  @NonNull
  public final TextView itemBinderTitle;

  @NonNull
  public final View itemBinderYellow;

  @NonNull
  public final View itemShopLine;

  @NonNull
  public final View itemUserLine;

  @NonNull
  public final TextView itemWaitOrderNo;

  @NonNull
  public final ImageView ivOrderSource;

  @NonNull
  public final LinearLayout llBinderAddressSec;

  @NonNull
  public final ImageView navToShop;

  @NonNull
  public final ImageView navToUser;

  @NonNull
  public final TagViewLayout tagLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MaterialButton yddTv;

  @NonNull
  public final MaterialButton yqhTv;

  @Bindable
  protected OrderItemData mData;

  /**
   * The view arguments must arrive in the declared order and with the listed types, because the
   * subclass passes them positionally. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemWaitKateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callPhoneTv, MaterialButton contactCallTv, View div, TextView itemBinderAddress,
      LinearLayout itemBinderAddressCon, TextView itemBinderAddressSec,
      TextView itemBinderDetailAddress, TextView itemBinderDetailAddressSec,
      TextView itemBinderDistance, TextView itemBinderDistanceSec, View itemBinderRed,
      TextView itemBinderSubtitle, TextView itemBinderTitle, View itemBinderYellow,
      View itemShopLine, View itemUserLine, TextView itemWaitOrderNo, ImageView ivOrderSource,
      LinearLayout llBinderAddressSec, ImageView navToShop, ImageView navToUser,
      TagViewLayout tagLayout, LinearLayout titleLayout, MaterialButton yddTv,
      MaterialButton yqhTv) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.itemBinderRed = itemBinderRed;
    this.itemBinderSubtitle = itemBinderSubtitle;
    this.itemBinderTitle = itemBinderTitle;
    this.itemBinderYellow = itemBinderYellow;
    this.itemShopLine = itemShopLine;
    this.itemUserLine = itemUserLine;
    this.itemWaitOrderNo = itemWaitOrderNo;
    this.ivOrderSource = ivOrderSource;
    this.llBinderAddressSec = llBinderAddressSec;
    this.navToShop = navToShop;
    this.navToUser = navToUser;
    this.tagLayout = tagLayout;
    this.titleLayout = titleLayout;
    this.yddTv = yddTv;
    this.yqhTv = yqhTv;
  }

  /**
   * The implementation shown alongside stores the model, sets a dirty bit under its lock and
   * schedules a rebind. It accepts null.
   */
  public abstract void setData(OrderItemData Data);

  @Nullable
  public OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in the binding class registered for that
    // layout id, which is then returned as this type.
    return ViewDataBinding.<ItemWaitKateListBinding>inflateInternal(inflater, R.layout.item_wait_kate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWaitKateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the row's root element are not resolved
    // against any container.
    return ViewDataBinding.<ItemWaitKateListBinding>inflateInternal(inflater, R.layout.item_wait_kate_list, null, false, component);
  }

  public static ItemWaitKateListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one held by a recycled list item; uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemWaitKateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast expects that
    // class to be this type.
    return (ItemWaitKateListBinding)bind(component, view, R.layout.item_wait_kate_list);
  }
}
