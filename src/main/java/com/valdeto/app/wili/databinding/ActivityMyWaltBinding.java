/*
 * Declares the data-binding holder for the activity_my_walt layout: typed references to its views
 * plus one bindable MyWaltYueData variable. The static inflate and bind entry points all route
 * through ViewDataBinding, which picks the concrete subclass for the layout and maps the views.
 * setData is left abstract so that subclass can push the data into views. Callers inflate or bind
 * first, then call setData; getData only returns what was last stored.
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

import com.valdeto.app.account.data.MyWaltYueData;
import com.valdeto.app.wili.R;

public abstract class ActivityMyWaltBinding extends ViewDataBinding {
  @NonNull
  public final TextView dczTv;

  @NonNull
  public final LinearLayout jumpTobzj;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView txjdTv;

  @NonNull
  public final TextView wdzs;

  @NonNull
  public final TextView zhye;

  @NonNull
  public final TextView zyemxTv;

  /**
   * Value stored by the subclass's setData; stays null until set, and is read when bindings
   * execute.
   */
  @Bindable
  protected MyWaltYueData mData;

  protected ActivityMyWaltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dczTv, LinearLayout jumpTobzj, TextView tixianTv,
      ToolbarLayoutBinding toolbarContainer, TextView txjdTv, TextView wdzs, TextView zhye,
      TextView zyemxTv) {
    // _localFieldCount tells the base class how many observable fields this binding tracks before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dczTv = dczTv;
    this.jumpTobzj = jumpTobzj;
    this.tixianTv = tixianTv;
    this.toolbarContainer = toolbarContainer;
    this.txjdTv = txjdTv;
    this.wdzs = wdzs;
    this.zhye = zhye;
    this.zyemxTv = zyemxTv;
  }

  public abstract void setData(@Nullable MyWaltYueData data);

  @Nullable
  public MyWaltYueData getData() {
    return mData;
  }

  @NonNull
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWaltBinding>inflateInternal(inflater, R.layout.activity_my_walt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWaltBinding>inflateInternal(inflater, R.layout.activity_my_walt, null, false, component);
  }

  public static ActivityMyWaltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWaltBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the layout id to its implementation class; the cast assumes the view
    // was inflated from activity_my_walt.
    return (ActivityMyWaltBinding)bind(component, view, R.layout.activity_my_walt);
  }
}
