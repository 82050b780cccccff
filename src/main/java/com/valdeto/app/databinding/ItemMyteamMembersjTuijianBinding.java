/*
 * Declares the field set for the item_myteam_membersj_tuijian layout: three data-bound text views
 * plus the icon, name, status and container views, all filled by the protected constructor.
 * setData is left to ItemMyteamMembersjTuijianBindingImpl, and getData returns the stored mData.
 * Static inflate and bind overloads create or attach a binding for this layout, and those without
 * a component argument use DataBindingUtil's default component.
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
import com.valdeto.app.account.data.MyTeamCountData;

public abstract class ItemMyteamMembersjTuijianBinding extends ViewDataBinding {
  @NonNull
  public final TextView bygrpdTv;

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
  public final ImageView statusIv;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView zrgrpdTv;

  @Bindable
  protected MyTeamCountData mData;

  /**
   * The parameters arrive in alphabetical field order and are assigned positionally, so the
   * subclass's argument list must keep this exact order.
   */
  protected ItemMyteamMembersjTuijianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bygrpdTv, LinearLayout first, TextView grzpdTv,
      TextView isonLineTv, TextView nameTv, TextView rtsjTv, ImageView statusIv,
      ImageView userIcon, TextView zrgrpdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bygrpdTv = bygrpdTv;
    this.first = first;
    this.grzpdTv = grzpdTv;
    this.isonLineTv = isonLineTv;
    this.nameTv = nameTv;
    this.rtsjTv = rtsjTv;
    this.statusIv = statusIv;
    this.userIcon = userIcon;
    this.zrgrpdTv = zrgrpdTv;
  }

  public abstract void setData(@Nullable MyTeamCountData data);

  @Nullable
  public MyTeamCountData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyteamMembersjTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamMembersjTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's resource id; root and
    // attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ItemMyteamMembersjTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_membersj_tuijian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyteamMembersjTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamMembersjTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemMyteamMembersjTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_membersj_tuijian, null, false, component);
  }

  @NonNull
  public static ItemMyteamMembersjTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamMembersjTuijianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_myteam_membersj_tuijian.
    return (ItemMyteamMembersjTuijianBinding)bind(component, view, R.layout.item_myteam_membersj_tuijian);
  }
}
