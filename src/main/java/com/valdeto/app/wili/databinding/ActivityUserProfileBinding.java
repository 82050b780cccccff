/*
 * Declares the binding for the user profile layout, keeping its TextViews, click areas, the
 * toolbar's nested binding and a bindable UserInfoData. Instances come from the static inflate and
 * bind methods, which hand R.layout.activity_user_profile to ViewDataBinding. setData is left to
 * the concrete subclass, which performs the writes to the views.
 */
package com.valdeto.app.wili.databinding;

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

import com.valdeto.app.account.data.UserInfoData;
import com.valdeto.app.wili.R;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sfzhmTv;

  @NonNull
  public final TextView telNumTv;

  /**
   * Binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final LinearLayout xgsfzClick;

  @NonNull
  public final LinearLayout xgsjhClick;

  @NonNull
  public final LinearLayout xgxmClick;

  /**
   * Stored by the subclass's setData. getData returns whatever was last stored there, which is
   * null until then.
   */
  @Bindable
  protected UserInfoData mData;

  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView sfzhmTv, TextView telNumTv, ToolbarLayoutBinding toolbarContainer,
      LinearLayout xgsfzClick, LinearLayout xgsjhClick, LinearLayout xgxmClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.sfzhmTv = sfzhmTv;
    this.telNumTv = telNumTv;
    this.toolbarContainer = toolbarContainer;
    this.xgsfzClick = xgsfzClick;
    this.xgsjhClick = xgsjhClick;
    this.xgxmClick = xgxmClick;
  }

  public abstract void setData(@Nullable UserInfoData data);

  @Nullable
  public UserInfoData getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, while the overload below accepts
   * an explicit component.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent's layout params are
   * applied.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the cast assumes that view came from
   * R.layout.activity_user_profile.
   */
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
