/*
 * Binds the activity_share layout, which holds a MagicIndicator, a ViewPager and an included
 * toolbar. inflate creates the tree and hands its root to bind. bind looks up the three children
 * in turn and wraps the toolbar in ToolbarLayoutBinding. It either returns a complete binding or
 * throws naming the first missing ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.R;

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
    // Returns a detached root, since the parent is null and attachment is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order indicator, pager, toolbar; if, say, the pager is missing, id is
    // left at R.id.mainViewPager and the throw below reports it.
    missingId: {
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
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Built only after both other views were found, since the toolbar is the final lookup.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityShareBinding((LinearLayout) rootView, mainMagicIndicator, mainViewPager,
          binding_toolbarContainer);
    }
    // Converts the stored numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
