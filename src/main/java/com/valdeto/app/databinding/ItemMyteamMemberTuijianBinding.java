/*
 * Declares the view fields and the data variable for the item_myteam_member_tuijian layout, and
 * provides static factories that inflate or bind that layout. ItemMyteamMemberTuijianBindingImpl
 * fills every field through the protected constructor and implements setData; getData returns
 * whatever setData last stored. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual inflating or binding.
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

public abstract class ItemMyteamMemberTuijianBinding extends ViewDataBinding {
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

  @Bindable
  protected MyTeamCountData mData;

  /**
   * Fields are assigned from parameters taken in alphabetical order of field name, and the
   * subclass passes its views in that same positional order. _localFieldCount is the number of
   * observed fields, which the subclass gives as 0.
   */
  protected ItemMyteamMemberTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bygrpdTv, TextView bytdkfddTv, TextView bytdpdTv, LinearLayout first,
      TextView grzpdTv, TextView isonLineTv, TextView nameTv, TextView rtsjTv,
      LinearLayout second, ImageView statusIv, TextView tdzkfddTv, TextView tdzpdTv,
      ImageView userIcon, TextView zrgrpdTv, TextView zrtdkfddTv,
      TextView zrtdpdTv) {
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

  public abstract void setData(@Nullable MyTeamCountData data);

  @Nullable
  public MyTeamCountData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyteamMemberTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and when attachToRoot is true it
    // also becomes that view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamMemberTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyteamMemberTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_member_tuijian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyteamMemberTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamMemberTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view has no parent layout
    // parameters until a caller adds it to a container.
    return ViewDataBinding.<ItemMyteamMemberTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_member_tuijian, null, false, component);
  }

  @NonNull
  public static ItemMyteamMemberTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamMemberTuijianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // item_myteam_member_tuijian.
    return (ItemMyteamMemberTuijianBinding)bind(component, view, R.layout.item_myteam_member_tuijian);
  }
}
