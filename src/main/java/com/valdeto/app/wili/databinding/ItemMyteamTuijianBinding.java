/*
 * Binds the item_myteam_tuijian layout to one MyTeamListItemData and exposes the name and typeTv
 * TextViews as public final fields. A subclass passes both views to the protected constructor and
 * implements setData. The static inflate and bind overloads use DataBindingUtil's default
 * component when none is given and ask ViewDataBinding for the binding matching the layout id.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.account.data.MyTeamListItemData;
import com.valdeto.app.wili.R;

public abstract class ItemMyteamTuijianBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected MyTeamListItemData mData;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
   */
  protected ItemMyteamTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.typeTv = typeTv;
  }

  public abstract void setData(@Nullable MyTeamListItemData Data);

  @Nullable
  public MyTeamListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyteamTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyteamTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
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
    // Inflated with no parent, so the view starts detached.
    return ViewDataBinding.<ItemMyteamTuijianBinding>inflateInternal(inflater, R.layout.item_myteam_tuijian, null, false, component);
  }

  public static ItemMyteamTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyteamTuijianBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding returns, which is why the cast
    // holds.
    return (ItemMyteamTuijianBinding)bind(component, view, R.layout.item_myteam_tuijian);
  }
}
