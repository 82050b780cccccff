/*
 * Declares the user-profile screen's binding: public handles to its text fields, its four
 * clickable rows and the included toolbar's own binding, plus one bindable UserInfoData that a
 * subclass applies through setData. The static inflate and bind methods build an instance from the
 * activity_user_profile layout, either by inflating it or by wrapping a view already inflated from
 * it.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.UserInfoData;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sfzhmTv;

  @NonNull
  public final TextView telNumTv;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final LinearLayout xgsfzClick;

  @NonNull
  public final LinearLayout xgsjhClick;

  @NonNull
  public final LinearLayout xgxmClick;

  @NonNull
  public final LinearLayout zhuxiaoClickTv;

  /**
   * Last value passed to setData. getData returns it unchanged, and it is null until set.
   */
  @Bindable
  protected UserInfoData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored once and never replaced.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView sfzhmTv, TextView telNumTv, ToolbarLayoutBinding toolbarContainer,
      LinearLayout xgsfzClick, LinearLayout xgsjhClick, LinearLayout xgxmClick,
      LinearLayout zhuxiaoClickTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.sfzhmTv = sfzhmTv;
    this.telNumTv = telNumTv;
    this.toolbarContainer = toolbarContainer;
    this.xgsfzClick = xgsfzClick;
    this.xgsjhClick = xgsjhClick;
    this.xgxmClick = xgxmClick;
    this.zhuxiaoClickTv = zhuxiaoClickTv;
  }

  public abstract void setData(@Nullable UserInfoData data);

  @Nullable
  public UserInfoData getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding by layout id for a view that was inflated from activity_user_profile.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
