/*
 * Gives typed access to the children of the activity_wdtg layout through public final fields over
 * a RelativeLayout root. inflate builds the tree and hands its root to bind, and bind can also
 * wrap a tree that already exists. bind looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so any built instance has
 * every field set.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityWdtgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hiosa;

  @NonNull
  public final TextView jrcountTv;

  @NonNull
  public final TextView jrjljTv;

  @NonNull
  public final TextView kopxaTv;

  @NonNull
  public final RelativeLayout kxopsax;

  @NonNull
  public final LinearLayout shareTv;

  @NonNull
  public final TextView tixianTv;

  /**
   * This is a nested binding over the included toolbar view, not the view itself, and the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final LinearLayout wdtdTv;

  private ActivityWdtgBinding(@NonNull RelativeLayout rootView, @NonNull TextView hiosa,
      @NonNull TextView jrcountTv, @NonNull TextView jrjljTv, @NonNull TextView kopxaTv,
      @NonNull RelativeLayout kxopsax, @NonNull LinearLayout shareTv,
      @NonNull TextView tixianTv, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull LinearLayout wdtdTv) {
    this.rootView = rootView;
    this.hiosa = hiosa;
    this.jrcountTv = jrcountTv;
    this.jrjljTv = jrjljTv;
    this.kopxaTv = kopxaTv;
    this.kxopsax = kxopsax;
    this.shareTv = shareTv;
    this.tixianTv = tixianTv;
    this.toolbarContainer = toolbarContainer;
    this.wdtdTv = wdtdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWdtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWdtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it, while attachment is left to
    // addView below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_wdtg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWdtgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first missing
    // child. findViewById returns null when no view under rootView carries that id.
    missingId: {
      id = R.id.hiosa;
      TextView hiosa = rootView.findViewById(id);
      if (hiosa == null) {
        break missingId;
      }

      id = R.id.jrcountTv;
      TextView jrcountTv = rootView.findViewById(id);
      if (jrcountTv == null) {
        break missingId;
      }

      id = R.id.jrjljTv;
      TextView jrjljTv = rootView.findViewById(id);
      if (jrjljTv == null) {
        break missingId;
      }

      id = R.id.kopxaTv;
      TextView kopxaTv = rootView.findViewById(id);
      if (kopxaTv == null) {
        break missingId;
      }

      id = R.id.kxopsax;
      RelativeLayout kxopsax = rootView.findViewById(id);
      if (kxopsax == null) {
        break missingId;
      }

      id = R.id.shareTv;
      LinearLayout shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tixianTv;
      TextView tixianTv = rootView.findViewById(id);
      if (tixianTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.wdtdTv;
      LinearLayout wdtdTv = rootView.findViewById(id);
      if (wdtdTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type gives a ClassCastException here even
      // when all lookups succeeded.
      return new ActivityWdtgBinding((RelativeLayout) rootView, hiosa, jrcountTv, jrjljTv, kopxaTv,
          kxopsax, shareTv, tixianTv, binding_toolbarContainer, wdtdTv);
    }
    // This is reached only by a break. getResourceName yields a package:type/entry name, so a
    // missing jrcountTv gives a message ending in id/jrcountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
