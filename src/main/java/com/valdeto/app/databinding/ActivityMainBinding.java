/*
 * Binding base for the activity_main layout. It holds non-null references to the layout's views,
 * with the included left menu as its own binding, and a bindable UserInfoData that subclasses set
 * through setData. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main. Both bind overloads resolve an already inflated view through the data
 * binding mapper. The shorter overloads of each pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.app.R;
import com.valdeto.app.account.data.UserInfoData;

/**
 * Data binding base for activity_main: the drawer root, the included left menu and the main
 * content views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * The included menu layout is exposed as a nested binding, so its views are reached as
   * leftMenu's fields.
   */
  @NonNull
  public final MmenuMinLeftLayoutBinding leftMenu;

  @NonNull
  public final ImageView mainAlertIv;

  @NonNull
  public final ImageView mainAlertNewIv;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView mainTitleTv;

  @NonNull
  public final ImageView mainUserIcon;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TextView orderAlertTv;

  @NonNull
  public final TextView refreshTv;

  /**
   * Root of the layout, which holds both the main content and the left menu.
   */
  @NonNull
  public final DrawerLayout rootDrawerLayout;

  @NonNull
  public final TextView tvWaitTake;

  @Bindable
  protected UserInfoData mData;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells the superclass how many
   * observable locals to track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, DslTabLayout dslTabLayout, TextView errorTv, ImageView ivRegister,
      ImageView ivSignIn, MmenuMinLeftLayoutBinding leftMenu, ImageView mainAlertIv,
      ImageView mainAlertNewIv, ConstraintLayout mainContent, TextView mainTitleTv,
      ImageView mainUserIcon, ViewPager mainViewPager, TextView orderAlertTv, TextView refreshTv,
      DrawerLayout rootDrawerLayout, TextView tvWaitTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dslTabLayout = dslTabLayout;
    this.errorTv = errorTv;
    this.ivRegister = ivRegister;
    this.ivSignIn = ivSignIn;
    this.leftMenu = leftMenu;
    this.mainAlertIv = mainAlertIv;
    this.mainAlertNewIv = mainAlertNewIv;
    this.mainContent = mainContent;
    this.mainTitleTv = mainTitleTv;
    this.mainUserIcon = mainUserIcon;
    this.mainViewPager = mainViewPager;
    this.orderAlertTv = orderAlertTv;
    this.refreshTv = refreshTv;
    this.rootDrawerLayout = rootDrawerLayout;
    this.tvWaitTake = tvWaitTake;
  }

  /**
   * The concrete subclass decides how the new data reaches the views.
   */
  public abstract void setData(@Nullable UserInfoData data);

  @Nullable
  public UserInfoData getData() {
    return mData;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it. With attachToRoot
    // true, the inflated view is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout through the data binding mapper. The cast
    // assumes the view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
