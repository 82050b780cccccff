/*
 * Exposes the views of the activity_sphy layout as typed final fields, so callers use them without
 * their own lookups. The inflate overloads create the layout, attach it if asked, and pass the
 * root to bind. bind looks up each required child by id in a fixed order and builds the instance
 * through the private constructor. The toolbar's children are wrapped by delegating to
 * ToolbarLayoutBinding.bind, and any absent child ends binding with a NullPointerException naming
 * its resource.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySphyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout heYanContainerTv;

  @NonNull
  public final MagicIndicator mainMagicIndicator;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView uploadTv;

  private ActivitySphyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout heYanContainerTv, @NonNull MagicIndicator mainMagicIndicator,
      @NonNull ViewPager mainViewPager, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.heYanContainerTv = heYanContainerTv;
    this.mainMagicIndicator = mainMagicIndicator;
    this.mainViewPager = mainViewPager;
    this.toolbarContainer = toolbarContainer;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySphyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so root layout attributes that depend on a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sphy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySphyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.heYanContainerTv;
      LinearLayout heYanContainerTv = rootView.findViewById(id);
      if (heYanContainerTv == null) {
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

      id = R.id.toolbar_container;
      // Looked up as a plain View because its children are resolved by ToolbarLayoutBinding, not
      // here.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs right after the null check, so an error from the toolbar binding appears before the
      // uploadTv lookup is reached.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.uploadTv;
      TextView uploadTv = rootView.findViewById(id);
      if (uploadTv == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivitySphyBinding((LinearLayout) rootView, heYanContainerTv, mainMagicIndicator,
          mainViewPager, binding_toolbarContainer, uploadTv);
    }
    // getResourceName turns the numeric id kept from the failed step into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
