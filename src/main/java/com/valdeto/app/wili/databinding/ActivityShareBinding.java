/*
 * Gives typed access to the page indicator, view pager and toolbar of the activity_share layout.
 * Both inflate overloads inflate the layout and finish in bind. bind finds the three required
 * views in order and wraps the toolbar view in its own binding. It then either builds the instance
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.wili.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mainMagicIndicator;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mainMagicIndicator, @NonNull ViewPager mainViewPager,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.mainMagicIndicator = mainMagicIndicator;
    this.mainViewPager = mainViewPager;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with attachToParent false the root stays
    // detached, and the caller adds it where needed.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return straight to the exception code, with id still set to the
    // failed lookup. For example, a layout lacking mainViewPager reports R.id.mainViewPager even
    // though main_magic_indicator was found.
    missingId: {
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
      // Runs only after toolbar_container was found, so this call never receives null from here.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityShareBinding((LinearLayout) rootView, mainMagicIndicator, mainViewPager,
          binding_toolbarContainer);
    }
    // The message joins the fixed prefix with the resource name, so the log shows which id the
    // layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
