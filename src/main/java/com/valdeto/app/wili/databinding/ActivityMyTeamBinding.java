/*
 * Binds the views of the activity_my_team layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each required child by id, wraps the toolbar include in its own ToolbarLayoutBinding,
 * and only then constructs the holder. The fields are final, and getRoot returns the same
 * LinearLayout that was passed to bind. If any child is absent, bind throws a NullPointerException
 * naming the missing id instead of returning a partial binding.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.wili.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csjopca;

  @NonNull
  public final LinearLayout cveims;

  @NonNull
  public final TextView honeTv;

  @NonNull
  public final TextView jrxzTv;

  @NonNull
  public final MagicIndicator mainMagicIndicator;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final RelativeLayout rootCon;

  @NonNull
  public final TextView tjrTv;

  /**
   * Nested binding for the included toolbar, built from the view found under
   * R.id.toolbar_container rather than the raw view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView wechatTv;

  @NonNull
  public final TextView zrsTv;

  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout csjopca,
      @NonNull LinearLayout cveims, @NonNull TextView honeTv, @NonNull TextView jrxzTv,
      @NonNull MagicIndicator mainMagicIndicator, @NonNull ViewPager mainViewPager,
      @NonNull RelativeLayout rootCon, @NonNull TextView tjrTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView wechatTv,
      @NonNull TextView zrsTv) {
    this.rootView = rootView;
    this.csjopca = csjopca;
    this.cveims = cveims;
    this.honeTv = honeTv;
    this.jrxzTv = jrxzTv;
    this.mainMagicIndicator = mainMagicIndicator;
    this.mainViewPager = mainViewPager;
    this.rootCon = rootCon;
    this.tjrTv = tjrTv;
    this.toolbarContainer = toolbarContainer;
    this.wechatTv = wechatTv;
    this.zrsTv = zrsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere; the caller adds it, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterward. LayoutInflater would
    // return the parent when attaching, so this keeps the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    // With attachToParent true, a non-null parent must be supplied, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this labeled block leaves id
    // holding the first id that failed; the message below resolves that id to its name.
    missingId: {
      id = R.id.csjopca;
      LinearLayout csjopca = rootView.findViewById(id);
      if (csjopca == null) {
        break missingId;
      }

      id = R.id.cveims;
      LinearLayout cveims = rootView.findViewById(id);
      if (cveims == null) {
        break missingId;
      }

      id = R.id.honeTv;
      TextView honeTv = rootView.findViewById(id);
      if (honeTv == null) {
        break missingId;
      }

      id = R.id.jrxzTv;
      TextView jrxzTv = rootView.findViewById(id);
      if (jrxzTv == null) {
        break missingId;
      }

      id = R.id.main_magic_indicator;
      MagicIndicator mainMagicIndicator = rootView.findViewById(id);
      if (mainMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.rootCon;
      RelativeLayout rootCon = rootView.findViewById(id);
      if (rootCon == null) {
        break missingId;
      }

      id = R.id.tjrTv;
      TextView tjrTv = rootView.findViewById(id);
      if (tjrTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The include is found as a plain View and then passed to ToolbarLayoutBinding.bind, so the
      // toolbar's own children are reachable through the nested binding.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.wechatTv;
      TextView wechatTv = rootView.findViewById(id);
      if (wechatTv == null) {
        break missingId;
      }

      id = R.id.zrsTv;
      TextView zrsTv = rootView.findViewById(id);
      if (zrsTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the root passed in is not a LinearLayout, the
      // cast throws a ClassCastException instead of the missing-id error.
      return new ActivityMyTeamBinding((LinearLayout) rootView, csjopca, cveims, honeTv, jrxzTv,
          mainMagicIndicator, mainViewPager, rootCon, tjrTv, binding_toolbarContainer, wechatTv,
          zrsTv);
    }
    // getResourceName turns the failing numeric id into its full resource name, e.g. for
    // R.id.wechatTv, so the exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
