/*
 * Binds the activity_jrcd layout to typed references for nine required views, among them a
 * DslTabLayout and a ViewPager. inflate always builds the tree unattached, adds it to the parent
 * only on request, and then hands the root to bind. bind looks the views up one at a time in a
 * fixed order and stops at the first absent id, throwing rather than returning a partial binding.
 * Unlike the bindings that wrap toolbar_container in a nested binding, this one keeps it as a
 * plain FrameLayout, next to a separate toolbar_title view.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.app.R;

public final class ActivityJrcdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTransfer;

  private ActivityJrcdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull DslTabLayout dslTabLayout, @NonNull ViewPager mainViewPager,
      @NonNull TextView selectTimeTv, @NonNull FrameLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCanceled, @NonNull TextView tvDone,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.back = back;
    this.dslTabLayout = dslTabLayout;
    this.mainViewPager = mainViewPager;
    this.selectTimeTv = selectTimeTv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvCanceled = tvCanceled;
    this.tvDone = tvDone;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJrcdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without layout params from a parent until
    // it is placed in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be built; attaching is done by hand below
    // so bind always receives the layout's own root, and a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jrcd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJrcdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and is read only after a break, so at that point it
    // holds the id whose lookup came back null.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dsl_tab_layout;
      // The typed assignment requires the view at dsl_tab_layout to be a DslTabLayout; a view of
      // another class throws ClassCastException instead of taking the break.
      DslTabLayout dslTabLayout = rootView.findViewById(id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.selectTimeTv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      TextView tvCanceled = rootView.findViewById(id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast also needs the root to be a
      // LinearLayout.
      return new ActivityJrcdBinding((LinearLayout) rootView, back, dslTabLayout, mainViewPager,
          selectTimeTv, toolbarContainer, toolbarTitle, tvCanceled, tvDone, tvTransfer);
    }
    // getResourceName yields the full form, e.g. com.valdeto.app:id/tv_done, so the message names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
