/*
 * Gives typed access to the two public text views of the item_myteam_tuijian layout and keeps the
 * MyTeamListItemData shown in them. Every static inflate and bind method goes through the data
 * binding library, which returns the concrete subclass built for this layout. Callers then hand an
 * item to setData, and the subclass copies its values into the views on a later rebind.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.MyTeamListItemData;

public abstract class ItemMyteamTuijianBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected MyTeamListItemData mData;

  protected ItemMyteamTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.typeTv = typeTv;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable MyTeamListItemData data);

  @Nullable
  public MyTeamListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyteamTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component was installed through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view but
    // does not receive it as a child.
    return ViewDataBinding.<ItemMyteamTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_tuijian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyteamTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyteamTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_tuijian, null, false, component);
  }

  public static ItemMyteamTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyteamTuijianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_myteam_tuijian.
    return (ItemMyteamTuijianBinding)bind(component, view, R.layout.item_myteam_tuijian);
  }
}
