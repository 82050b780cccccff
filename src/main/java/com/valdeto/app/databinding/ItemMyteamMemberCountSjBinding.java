/*
 * Declares the data-binding holder for item_myteam_member_count_sj, exposing sixteen views and a
 * bindable MyTeamCountSjData in mData. Every inflate and bind factory ends in a ViewDataBinding
 * call keyed by R.layout.item_myteam_member_count_sj. Because this class is abstract, those calls
 * return a subclass instance that implements setData. getData only returns the field, so it shows
 * whatever that subclass stores.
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

import com.valdeto.app.R;
import com.valdeto.app.account.data.MyTeamCountSjData;

public abstract class ItemMyteamMemberCountSjBinding extends ViewDataBinding {

  /**
   * Null until a value is stored, and getData hands it back unchanged.
   */
  @Bindable
  protected MyTeamCountSjData mData;

  @NonNull
  public final TextView bygrpdTv;

  @NonNull
  public final TextView bytdkfddTv;

  @NonNull
  public final TextView bytdpdTv;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView grzpdTv;

  @NonNull
  public final TextView isonLineTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rtsjTv;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tdzkfddTv;

  @NonNull
  public final TextView tdzpdTv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView zrgrpdTv;

  @NonNull
  public final TextView zrtdkfddTv;

  @NonNull
  public final TextView zrtdpdTv;

  /**
   * Each argument is stored in the field of the same name, so callers must pass views in this
   * exact order, because swapping two TextViews would still compile.
   */
  protected ItemMyteamMemberCountSjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bygrpdTv, TextView bytdkfddTv, TextView bytdpdTv,
                                           LinearLayout first, TextView grzpdTv, TextView isonLineTv,
                                           TextView nameTv, TextView rtsjTv, LinearLayout second, ImageView statusIv,
      TextView tdzkfddTv, TextView tdzpdTv, ImageView userIcon, TextView zrgrpdTv,
      TextView zrtdkfddTv, TextView zrtdpdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bygrpdTv = bygrpdTv;
    this.bytdkfddTv = bytdkfddTv;
    this.bytdpdTv = bytdpdTv;
    this.first = first;
    this.grzpdTv = grzpdTv;
    this.isonLineTv = isonLineTv;
    this.nameTv = nameTv;
    this.rtsjTv = rtsjTv;
    this.second = second;
    this.statusIv = statusIv;
    this.tdzkfddTv = tdzkfddTv;
    this.tdzpdTv = tdzpdTv;
    this.userIcon = userIcon;
    this.zrgrpdTv = zrgrpdTv;
    this.zrtdkfddTv = zrtdkfddTv;
    this.zrtdpdTv = zrtdpdTv;
  }

  /**
   * Left abstract so the concrete binding records the new value and refreshes the views, since
   * this class never writes to them.
   */
  public abstract void setData(@Nullable MyTeamCountSjData data);

  @Nullable
  public MyTeamCountSjData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyteamMemberCountSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMyteamMemberCountSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<ItemMyteamMemberCountSjBinding>inflateInternal(inflater, R.layout.item_myteam_member_count_sj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyteamMemberCountSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMyteamMemberCountSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() in the hierarchy.
    return ViewDataBinding.<ItemMyteamMemberCountSjBinding>inflateInternal(inflater, R.layout.item_myteam_member_count_sj, null, false, component);
  }

  public static ItemMyteamMemberCountSjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMyteamMemberCountSjBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_myteam_member_count_sj, and the cast
    // assumes that layout.
    return (ItemMyteamMemberCountSjBinding)bind(component, view, R.layout.item_myteam_member_count_sj);
  }
}
