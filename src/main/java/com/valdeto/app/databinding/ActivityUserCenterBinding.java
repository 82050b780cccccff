/*
 * Declares the data-binding contract for the activity_user_center layout: thirty-one view fields
 * and three bindable variables, a UserCenterViewModel, a UserInfoData and a UserCenterData. Each
 * variable has a getter here and an abstract setter that a concrete subclass implements. Unlike
 * the plain view bindings, this class extends ViewDataBinding, so its views arrive already
 * resolved through the constructor rather than from findViewById calls here. inflate and bind go
 * through ViewDataBinding.inflateInternal and the inherited bind, together with a binding
 * component. The getters return the protected m-prefixed fields directly, so they show only what
 * the subclass's setters store there.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.UserCenterData;
import com.valdeto.app.account.data.UserInfoData;
import com.valdeto.app.account.viewmodel.UserCenterViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout ddzsTv;

  @NonNull
  public final LinearLayout dierCont;

  @NonNull
  public final TextView dierTotal;

  @NonNull
  public final TextView dierTv;

  @NonNull
  public final LinearLayout disanCont;

  @NonNull
  public final TextView disanTotal;

  @NonNull
  public final TextView disanTv;

  @NonNull
  public final TextView diyiName;

  @NonNull
  public final TextView diyiTotal;

  @NonNull
  public final LinearLayout diyicont;

  @NonNull
  public final TextView fwzxTv;

  @NonNull
  public final ImageView isShiminTv;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final LinearLayout jrcdTv;

  @NonNull
  public final LinearLayout jrsyTv;

  @NonNull
  public final FrameLayout llLevel;

  @NonNull
  public final ImageView mainAlertIv;

  @NonNull
  public final ImageView mainAlertNewIv;

  @NonNull
  public final TextView meBzjTv;

  @NonNull
  public final TextView meSphyTv;

  @NonNull
  public final TextView meYqhyTv;

  @NonNull
  public final TextView phbtitle;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLevelName;

  @NonNull
  public final TextView userCenterDdzsTv;

  @NonNull
  public final TextView userCenterJrcdTv;

  @NonNull
  public final TextView userCenterJrsyTv;

  @NonNull
  public final CircleImageView userIconIv;

  @NonNull
  public final TextView wdpmTv;

  @Bindable
  protected UserCenterViewModel mVm;

  @Bindable
  protected UserInfoData mUser;

  @Bindable
  protected UserCenterData mCenter;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding's constructor,
   * and every view argument is stored as given.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout ddzsTv, LinearLayout dierCont, TextView dierTotal,
      TextView dierTv, LinearLayout disanCont, TextView disanTotal, TextView disanTv,
      TextView diyiName, TextView diyiTotal, LinearLayout diyicont, TextView fwzxTv,
      ImageView isShiminTv, ImageView ivLevelIcon, LinearLayout jrcdTv, LinearLayout jrsyTv,
      FrameLayout llLevel, ImageView mainAlertIv, ImageView mainAlertNewIv, TextView meBzjTv,
      TextView meSphyTv, TextView meYqhyTv, TextView phbtitle, ImageView settingIv,
      TextView textView4, androidx.appcompat.widget.AppCompatTextView tvLevelName,
      TextView userCenterDdzsTv, TextView userCenterJrcdTv, TextView userCenterJrsyTv,
      CircleImageView userIconIv, TextView wdpmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ddzsTv = ddzsTv;
    this.dierCont = dierCont;
    this.dierTotal = dierTotal;
    this.dierTv = dierTv;
    this.disanCont = disanCont;
    this.disanTotal = disanTotal;
    this.disanTv = disanTv;
    this.diyiName = diyiName;
    this.diyiTotal = diyiTotal;
    this.diyicont = diyicont;
    this.fwzxTv = fwzxTv;
    this.isShiminTv = isShiminTv;
    this.ivLevelIcon = ivLevelIcon;
    this.jrcdTv = jrcdTv;
    this.jrsyTv = jrsyTv;
    this.llLevel = llLevel;
    this.mainAlertIv = mainAlertIv;
    this.mainAlertNewIv = mainAlertNewIv;
    this.meBzjTv = meBzjTv;
    this.meSphyTv = meSphyTv;
    this.meYqhyTv = meYqhyTv;
    this.phbtitle = phbtitle;
    this.settingIv = settingIv;
    this.textView4 = textView4;
    this.tvLevelName = tvLevelName;
    this.userCenterDdzsTv = userCenterDdzsTv;
    this.userCenterJrcdTv = userCenterJrcdTv;
    this.userCenterJrsyTv = userCenterJrsyTv;
    this.userIconIv = userIconIv;
    this.wdpmTv = wdpmTv;
  }

  /**
   * Abstract, so only a subclass decides how the value is stored and which views it refreshes.
   */
  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    // Returns whatever mVm currently holds, or null if no view model has been stored.
    return mVm;
  }

  public abstract void setUser(@Nullable UserInfoData user);

  @Nullable
  public UserInfoData getUser() {
    return mUser;
  }

  public abstract void setCenter(@Nullable UserCenterData center);

  @Nullable
  public UserCenterData getCenter() {
    return mCenter;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates activity_user_center and returns the
   * matching binding.
   */
  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal applies the parent and attachToRoot itself, so unlike the view bindings
    // above there is no separate addView step.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is returned unattached.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_user_center, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the view
    // must come from activity_user_center.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
