/*
 * Declares the typed view fields and the bindable data slot for the activity_my_team_member
 * data-binding layout, leaving the work of pushing data into views to the subclass
 * ActivityMyTeamMemberBindingImpl. Callers get an instance through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding and cast what comes back. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Once bound, a caller
 * hands a MyTeamCountData to setData, and the subclass copies its values into the text views on
 * the next binding pass.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.app.R;
import com.valdeto.app.account.data.MyTeamCountData;
import com.valdeto.app.widget.WrapContentHeightViewPager;
import com.valdeto.app.widget.scrollable.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView bygrpdTv;

  @NonNull
  public final TextView bytdkfddTv;

  @NonNull
  public final TextView bytdpdTv;

  @NonNull
  public final ImageView closeSearchTv;

  @NonNull
  public final View divLineView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView grzpdTv;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView individualTv;

  @NonNull
  public final EditText keySearchEt;

  @NonNull
  public final MagicIndicator mainMagicIndicator;

  @NonNull
  public final WrapContentHeightViewPager mainViewPager;

  @NonNull
  public final TextView qishouTv;

  @NonNull
  public final RelativeLayout rootCon;

  @NonNull
  public final TextView scdlsjTv;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final TextView shangjiaTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tdzkfddTv;

  @NonNull
  public final TextView tdzpdTv;

  @NonNull
  public final TextView tipQsTv;

  /**
   * Nested binding for the included toolbar; ActivityMyTeamMemberBindingImpl builds it only when
   * the toolbar view was found and passes null otherwise.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ImageView userIconIv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final NestedScrollView vpContainer;

  @NonNull
  public final TextView wdtjrTv;

  @NonNull
  public final TextView zrgrpdTv;

  @NonNull
  public final TextView zrtdkfddTv;

  @NonNull
  public final TextView zrtdpdTv;

  @NonNull
  public final TextView zrzxscTv;

  /**
   * Last value given to setData, stored by the subclass before it schedules a rebind; it is null
   * until the first call or after setData(null). Bindable makes it a property that change
   * notifications can name.
   */
  @Bindable
  protected MyTeamCountData mData;

  /**
   * Only stores the views it is given; _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and ActivityMyTeamMemberBindingImpl passes 0.
   */
  protected ActivityMyTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bygrpdTv, TextView bytdkfddTv, TextView bytdpdTv, ImageView closeSearchTv,
      View divLineView, DslTabLayout dslTabLayout, LinearLayout first, TextView grzpdTv,
      LinearLayout header, TextView individualTv, EditText keySearchEt,
      MagicIndicator mainMagicIndicator, WrapContentHeightViewPager mainViewPager,
      TextView qishouTv, RelativeLayout rootCon, TextView scdlsjTv,
      ScrollableLayout scrollableLayout, LinearLayout second, TextView shangjiaTv,
      ImageView statusIv, TextView statusTv, TextView tdzkfddTv, TextView tdzpdTv,
      TextView tipQsTv, ToolbarLayoutBinding toolbarContainer, TextView totalTv,
      ImageView userIconIv, TextView usernameTv, NestedScrollView vpContainer, TextView wdtjrTv,
      TextView zrgrpdTv, TextView zrtdkfddTv, TextView zrtdpdTv,
      TextView zrzxscTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bygrpdTv = bygrpdTv;
    this.bytdkfddTv = bytdkfddTv;
    this.bytdpdTv = bytdpdTv;
    this.closeSearchTv = closeSearchTv;
    this.divLineView = divLineView;
    this.dslTabLayout = dslTabLayout;
    this.first = first;
    this.grzpdTv = grzpdTv;
    this.header = header;
    this.individualTv = individualTv;
    this.keySearchEt = keySearchEt;
    this.mainMagicIndicator = mainMagicIndicator;
    this.mainViewPager = mainViewPager;
    this.qishouTv = qishouTv;
    this.rootCon = rootCon;
    this.scdlsjTv = scdlsjTv;
    this.scrollableLayout = scrollableLayout;
    this.second = second;
    this.shangjiaTv = shangjiaTv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.tdzkfddTv = tdzkfddTv;
    this.tdzpdTv = tdzpdTv;
    this.tipQsTv = tipQsTv;
    this.toolbarContainer = toolbarContainer;
    this.totalTv = totalTv;
    this.userIconIv = userIconIv;
    this.usernameTv = usernameTv;
    this.vpContainer = vpContainer;
    this.wdtjrTv = wdtjrTv;
    this.zrgrpdTv = zrgrpdTv;
    this.zrtdkfddTv = zrtdkfddTv;
    this.zrtdpdTv = zrtdpdTv;
    this.zrzxscTv = zrzxscTv;
  }

  /**
   * Implemented by the subclass, which stores the value in mData, marks the data as changed and
   * requests a rebind; the views are not updated during this call.
   */
  public abstract void setData(@Nullable MyTeamCountData Data);

  @Nullable
  public MyTeamCountData getData() {
    // Reads the field directly, so it reflects a setData call at once, even before the pending
    // binding pass has run.
    return mData;
  }

  @NonNull
  public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it;
    // attachToRoot is passed through, so the returned binding's root may already be a child of
    // root.
    return ViewDataBinding.<ActivityMyTeamMemberBinding>inflateInternal(inflater, R.layout.activity_my_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamMemberBinding>inflateInternal(inflater, R.layout.activity_my_team_member, null, false, component);
  }

  public static ActivityMyTeamMemberBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for a view tree inflated from this layout id; the
    // cast relies on that id resolving to a subclass of this type.
    return (ActivityMyTeamMemberBinding)bind(component, view, R.layout.activity_my_team_member);
  }
}
