/*
 * Collects the views of the activity_sphy layout: a container, a page indicator, a view pager, a
 * toolbar and an upload text view. inflate hands the new root to bind, which fetches each required
 * child by id. bind stops at the first missing child and reports it through a
 * NullPointerException; otherwise it fills every field through the private constructor. The
 * toolbar is kept as a nested binding built from the view found under toolbar_container.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.wili.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySphyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * heYanContainerTv is a LinearLayout, and bind casts to that type, so the layout must declare a
   * LinearLayout or subclass under that id.
   */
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
    // One-argument form: there is no parent, so the root is returned detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySphyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. With both
      // heYanContainerTv and uploadTv absent, only heYanContainerTv is named, because the first
      // break ends the search.
      id = R.id.heYanContainerTv;
      LinearLayout heYanContainerTv = (LinearLayout) rootView.findViewById(id);
      if (heYanContainerTv == null) {
        break missingId;
      }

      id = R.id.main_magic_indicator;
      MagicIndicator mainMagicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (mainMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = (ViewPager) rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.uploadTv;
      TextView uploadTv = (TextView) rootView.findViewById(id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new ActivitySphyBinding((LinearLayout) rootView, heYanContainerTv, mainMagicIndicator,
          mainViewPager, binding_toolbarContainer, uploadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
