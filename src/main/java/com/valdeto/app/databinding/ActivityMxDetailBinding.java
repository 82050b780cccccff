/*
 * Abstract data-binding base for the income or withdrawal detail layout. It exposes fourteen typed
 * views plus the included toolbar binding, and holds a bindable SzmxModel. The inflate and bind
 * overloads all resolve through ViewDataBinding with the activity_mx_detail layout id, using the
 * default component when none is supplied. The subclass sets the views through its constructor and
 * implements setData.
 */
package com.valdeto.app.databinding;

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

import com.valdeto.app.R;
import com.valdeto.app.account.data.SzmxModel;

public abstract class ActivityMxDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bohuiReason;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView iconTitle1Iv;

  @NonNull
  public final ImageView iconTitleIv;

  /**
   * One of the two views the subclass fills from data, with the price string.
   */
  @NonNull
  public final TextView jineTv;

  @NonNull
  public final View lineTv;

  @NonNull
  public final TextView tgTimeTv;

  @NonNull
  public final TextView tijiaoTgTv;

  @NonNull
  public final TextView tijiaoTiTv;

  /**
   * The other data-filled view, with the creation time.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final TextView tjTimeTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView yueTv;

  /**
   * Stored by the subclass's setData and returned unchanged by getData.
   */
  @Bindable
  protected SzmxModel mData;

  /**
   * The parameter order is fixed; the subclass passes bindings-array entries in exactly this
   * order, so adding a view means changing both.
   */
  protected ActivityMxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView bohuiReason, @NonNull View divide, @NonNull ImageView iconTitle1Iv,
      @NonNull ImageView iconTitleIv, @NonNull TextView jineTv, @NonNull View lineTv,
      @NonNull TextView tgTimeTv, @NonNull TextView tijiaoTgTv, @NonNull TextView tijiaoTiTv,
      @NonNull TextView timeTv, @NonNull TextView tixianTv, @NonNull TextView tjTimeTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView yueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bohuiReason = bohuiReason;
    this.divide = divide;
    this.iconTitle1Iv = iconTitle1Iv;
    this.iconTitleIv = iconTitleIv;
    this.jineTv = jineTv;
    this.lineTv = lineTv;
    this.tgTimeTv = tgTimeTv;
    this.tijiaoTgTv = tijiaoTgTv;
    this.tijiaoTiTv = tijiaoTiTv;
    this.timeTv = timeTv;
    this.tixianTv = tixianTv;
    this.tjTimeTv = tjTimeTv;
    this.toolbarContainer = toolbarContainer;
    this.yueTv = yueTv;
  }

  public abstract void setData(@Nullable SzmxModel data);

  @Nullable
  public SzmxModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and produces the binding for it.
    return ViewDataBinding.<ActivityMxDetailBinding>inflateInternal(inflater, R.layout.activity_mx_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityMxDetailBinding>inflateInternal(inflater, R.layout.activity_mx_detail, null, false, component);
  }

  public static ActivityMxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; valid only if the view was inflated from this layout.
    return (ActivityMxDetailBinding)bind(component, view, R.layout.activity_mx_detail);
  }
}
