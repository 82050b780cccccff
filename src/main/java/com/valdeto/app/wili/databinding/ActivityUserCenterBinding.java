/*
 * Declares the typed views and three bindable variables of the activity_user_center layout for use
 * with data binding. This class does no lookups itself: views arrive already resolved through the
 * protected constructor. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the instance. The three setters are abstract, so a subclass
 * decides how a new view model, user or center value is stored and shown, while the getters here
 * just return the protected fields.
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

import com.valdeto.app.account.data.UserCenterData;
import com.valdeto.app.account.data.UserInfoData;
import com.valdeto.app.account.viewmodel.UserCenterViewModel;
import com.valdeto.app.wili.R;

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
  public final TextView gotoSmTv;

  @NonNull
  public final ImageView isShiminTv;

  @NonNull
  public final LinearLayout jrcdTv;

  @NonNull
  public final LinearLayout jrsyTv;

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
  public final TextView userCenterDdzsTv;

  @NonNull
  public final TextView userCenterJrcdTv;

  @NonNull
  public final TextView userCenterJrsyTv;

  @NonNull
  public final CircleImageView userIconIv;

  @NonNull
  public final TextView wdpmTv;

  /**
   * mVm, mUser and mCenter stay null until the matching setter stores a value; the getters return
   * them unchanged, so callers must allow null.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  @Bindable
  protected UserInfoData mUser;

  @Bindable
  protected UserCenterData mCenter;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; each view argument is
   * stored as given, with no null check or lookup in this class.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout ddzsTv, LinearLayout dierCont, TextView dierTotal, TextView dierTv,
      LinearLayout disanCont, TextView disanTotal, TextView disanTv, TextView diyiName,
      TextView diyiTotal, LinearLayout diyicont, TextView fwzxTv, TextView gotoSmTv,
      ImageView isShiminTv, LinearLayout jrcdTv, LinearLayout jrsyTv, ImageView mainAlertIv,
      ImageView mainAlertNewIv, TextView meBzjTv, TextView meSphyTv, TextView meYqhyTv,
      TextView phbtitle, ImageView settingIv, TextView userCenterDdzsTv, TextView userCenterJrcdTv,
      TextView userCenterJrsyTv, CircleImageView userIconIv, TextView wdpmTv) {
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
    this.gotoSmTv = gotoSmTv;
    this.isShiminTv = isShiminTv;
    this.jrcdTv = jrcdTv;
    this.jrsyTv = jrsyTv;
    this.mainAlertIv = mainAlertIv;
    this.mainAlertNewIv = mainAlertNewIv;
    this.meBzjTv = meBzjTv;
    this.meSphyTv = meSphyTv;
    this.meYqhyTv = meYqhyTv;
    this.phbtitle = phbtitle;
    this.settingIv = settingIv;
    this.userCenterDdzsTv = userCenterDdzsTv;
    this.userCenterJrcdTv = userCenterJrcdTv;
    this.userCenterJrsyTv = userCenterJrsyTv;
    this.userIconIv = userIconIv;
    this.wdpmTv = wdpmTv;
  }

  /**
   * Abstract here, so any storing into mVm and any view updates for a new view model are defined
   * by the subclass, not by this class.
   */
  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  /**
   * Same pattern as setVm for mUser: the abstract declaration fixes the signature, and getUser
   * reads back whatever the subclass stored.
   */
  public abstract void setUser(@Nullable UserInfoData user);

  @Nullable
  public UserInfoData getUser() {
    return mUser;
  }

  /**
   * Same pattern for mCenter; passing null is allowed by the annotation, and getCenter then
   * returns null.
   */
  public abstract void setCenter(@Nullable UserCenterData center);

  @Nullable
  public UserCenterData getCenter() {
    return mCenter;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form, which
    // is deprecated for direct calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves inflating and binding to ViewDataBinding.inflateInternal. The layout id passed here
    // ties the result to this binding type, and the type argument fixes the return type.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: forwards with the default component, and the method it calls never
    // attaches the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the component, the view and this layout's id. Its result is
    // cast to this class, so the view must come from activity_user_center.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
