/*
 * Declares the typed views and the bindable data slot for the activity_my_team_member_sj
 * data-binding layout, in the same shape as ActivityMyTeamMemberBinding but with nine views.
 * Callers create an instance through the static inflate or bind methods, which hand the layout id
 * to ViewDataBinding and cast the result. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). setData is left to a subclass, and getData returns the
 * field that subclass stores.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.R;
import com.valdeto.app.account.data.MyTeamCountData;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyTeamMemberSjBinding extends ViewDataBinding {
  @NonNull
  public final TextView isonLineTv;

  @NonNull
  public final MagicIndicator mainMagicIndicator;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final RelativeLayout rootCon;

  @NonNull
  public final ImageView statusIv;

  /**
   * Nested binding for the included toolbar rather than the raw included view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView wdtjrTv;

  /**
   * Value last passed to setData by the subclass; null before the first call.
   */
  @Bindable
  protected MyTeamCountData mData;

  /**
   * Only stores the given views; _localFieldCount goes to ViewDataBinding, which uses it to size
   * its tracking of observable fields.
   */
  protected ActivityMyTeamMemberSjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView isonLineTv, MagicIndicator mainMagicIndicator,
      ViewPager mainViewPager, RelativeLayout rootCon, ImageView statusIv,
      ToolbarLayoutBinding toolbarContainer, ImageView userIconIv, TextView usernameTv,
      TextView wdtjrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isonLineTv = isonLineTv;
    this.mainMagicIndicator = mainMagicIndicator;
    this.mainViewPager = mainViewPager;
    this.rootCon = rootCon;
    this.statusIv = statusIv;
    this.toolbarContainer = toolbarContainer;
    this.userIconIv = userIconIv;
    this.usernameTv = usernameTv;
    this.wdtjrTv = wdtjrTv;
  }

  /**
   * Abstract here; what it writes into the views, and when, depends on the subclass.
   */
  public abstract void setData(@Nullable MyTeamCountData Data);

  @Nullable
  public MyTeamCountData getData() {
    // Reads the field directly, so it reflects setData before any binding pass runs.
    return mData;
  }

  @NonNull
  public static ActivityMyTeamMemberSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamMemberSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, attaching it to root when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityMyTeamMemberSjBinding>inflateInternal(inflater, R.layout.activity_my_team_member_sj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamMemberSjBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamMemberSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamMemberSjBinding>inflateInternal(inflater, R.layout.activity_my_team_member_sj, null, false, component);
  }

  public static ActivityMyTeamMemberSjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamMemberSjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding that extends this class.
    return (ActivityMyTeamMemberSjBinding)bind(component, view, R.layout.activity_my_team_member_sj);
  }
}
