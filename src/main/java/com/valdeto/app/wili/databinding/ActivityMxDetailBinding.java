/*
 * Declares the typed binding for the layout that shows one SzmxModel record: thirteen view
 * references, one of them a nested toolbar binding, plus one bindable data variable. The view
 * references are final and set in the constructor; only mData changes, through the abstract
 * setData. All static inflate and bind overloads end in ViewDataBinding helpers with
 * R.layout.activity_mx_detail, using the default component when none is passed.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.account.data.SzmxModel;
import com.valdeto.app.wili.R;

public abstract class ActivityMxDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bohuiReason;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView iconTitle1Iv;

  @NonNull
  public final ImageView iconTitleIv;

  @NonNull
  public final TextView jineTv;

  @NonNull
  public final TextView tgTimeTv;

  @NonNull
  public final TextView tijiaoTgTv;

  @NonNull
  public final TextView tijiaoTiTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final TextView tjTimeTv;

  /**
   * The subclass wraps this only when the toolbar view is found and passes null otherwise.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView yueTv;

  @Bindable
  protected SzmxModel mData;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering one side without
   * the other would put the wrong view in a field.
   */
  protected ActivityMxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bohuiReason, View divide, ImageView iconTitle1Iv, ImageView iconTitleIv,
      TextView jineTv, TextView tgTimeTv, TextView tijiaoTgTv, TextView tijiaoTiTv, TextView timeTv,
      TextView tixianTv, TextView tjTimeTv, ToolbarLayoutBinding toolbarContainer, TextView yueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bohuiReason = bohuiReason;
    this.divide = divide;
    this.iconTitle1Iv = iconTitle1Iv;
    this.iconTitleIv = iconTitleIv;
    this.jineTv = jineTv;
    this.tgTimeTv = tgTimeTv;
    this.tijiaoTgTv = tijiaoTgTv;
    this.tijiaoTiTv = tijiaoTiTv;
    this.timeTv = timeTv;
    this.tixianTv = tixianTv;
    this.tjTimeTv = tjTimeTv;
    this.toolbarContainer = toolbarContainer;
    this.yueTv = yueTv;
  }

  /**
   * The subclass marks the data dirty and schedules a rebind, so the views update on the next
   * binding pass.
   */
  public abstract void setData(@Nullable SzmxModel Data);

  @Nullable
  public SzmxModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component so that registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mx_detail and returns the binding mapped to that layout,
    // cast to this type.
    return ViewDataBinding.<ActivityMxDetailBinding>inflateInternal(inflater, R.layout.activity_mx_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ActivityMxDetailBinding>inflateInternal(inflater, R.layout.activity_mx_detail, null, false, component);
  }

  public static ActivityMxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the layout id selects which binding the framework builds for it.
    return (ActivityMxDetailBinding)bind(component, view, R.layout.activity_mx_detail);
  }
}
