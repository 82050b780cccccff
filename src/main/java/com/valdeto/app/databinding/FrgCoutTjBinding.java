/*
 * Declares the data-binding base type for the frg_cout_tj layout: it keeps final references to its
 * twenty-eight child views and one bindable MyTeamSjDetailCountData value. The text updates that
 * this value drives are left to the subclass behind setData. Static inflate and bind methods
 * create instances through ViewDataBinding for this layout ID, and the overloads without a
 * component pass DataBindingUtil's default component. A caller sets the data with setData, and the
 * binding framework later applies it to the views.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.MyTeamSjDetailCountData;

public abstract class FrgCoutTjBinding extends ViewDataBinding {
  @NonNull
  public final TextView accendTv;

  @NonNull
  public final FrameLayout contv;

  @NonNull
  public final TextView ddlTv;

  @NonNull
  public final TextView ddlTv1;

  @NonNull
  public final TextView ddlTv2;

  @NonNull
  public final View divLine;

  @NonNull
  public final View divLine1;

  @NonNull
  public final TextView qxdCount2Tv;

  @NonNull
  public final TextView qxdCountTv;

  @NonNull
  public final TextView qxdCountTv1;

  @NonNull
  public final TextView qxdTv;

  @NonNull
  public final TextView qxdTv1;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final LinearLayout titlecon;

  @NonNull
  public final LinearLayout titlecontain;

  @NonNull
  public final LinearLayout titlecontain2;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView totalTv1;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView typeTv1;

  @NonNull
  public final TextView wcdCountTv;

  @NonNull
  public final TextView wcdCountTv1;

  @NonNull
  public final TextView wcdTv;

  @NonNull
  public final TextView wcdTv1;

  @Bindable
  protected MyTeamSjDetailCountData mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0. This constructor only stores the views; linking them to data is up to the subclass.
   */
  protected FrgCoutTjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accendTv, FrameLayout contv, TextView ddlTv, TextView ddlTv1, TextView ddlTv2,
      View divLine, View divLine1, TextView qxdCount2Tv, TextView qxdCountTv, TextView qxdCountTv1,
      TextView qxdTv, TextView qxdTv1, TextView tipTv, TextView title, TextView title1,
      TextView title2, TextView title3, LinearLayout titlecon, LinearLayout titlecontain,
      LinearLayout titlecontain2, TextView totalTv, TextView totalTv1, TextView typeTv,
      TextView typeTv1, TextView wcdCountTv, TextView wcdCountTv1, TextView wcdTv,
      TextView wcdTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accendTv = accendTv;
    this.contv = contv;
    this.ddlTv = ddlTv;
    this.ddlTv1 = ddlTv1;
    this.ddlTv2 = ddlTv2;
    this.divLine = divLine;
    this.divLine1 = divLine1;
    this.qxdCount2Tv = qxdCount2Tv;
    this.qxdCountTv = qxdCountTv;
    this.qxdCountTv1 = qxdCountTv1;
    this.qxdTv = qxdTv;
    this.qxdTv1 = qxdTv1;
    this.tipTv = tipTv;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titlecon = titlecon;
    this.titlecontain = titlecontain;
    this.titlecontain2 = titlecontain2;
    this.totalTv = totalTv;
    this.totalTv1 = totalTv1;
    this.typeTv = typeTv;
    this.typeTv1 = typeTv1;
    this.wcdCountTv = wcdCountTv;
    this.wcdCountTv1 = wcdCountTv1;
    this.wcdTv = wcdTv;
    this.wcdTv1 = wcdTv1;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable MyTeamSjDetailCountData data);

  @Nullable
  public MyTeamSjDetailCountData getData() {
    return mData;
  }

  @NonNull
  public static FrgCoutTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgCoutTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCoutTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_cout_tj under root and returns the binding created for
    // it; the non-deprecated three-argument inflate forwards here.
    return ViewDataBinding.<FrgCoutTjBinding>inflateInternal(inflater, R.layout.frg_cout_tj, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgCoutTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, matching the one-argument inflate.
    return ViewDataBinding.<FrgCoutTjBinding>inflateInternal(inflater, R.layout.frg_cout_tj, null, false, component);
  }

  public static FrgCoutTjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCoutTjBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind maps an existing view tree to its binding for the layout ID;
    // the cast relies on the view having been inflated from frg_cout_tj.
    return (FrgCoutTjBinding)bind(component, view, R.layout.frg_cout_tj);
  }
}
