/*
 * Binds the activity_jrcd layout, whose LinearLayout root holds a MagicIndicator, a ViewPager, a
 * TextView and an included toolbar. inflate creates the tree and delegates to bind, which resolves
 * the four IDs in order and returns an immutable binding or throws naming the first one missing.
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

public final class ActivityJrcdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mainMagicIndicator;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityJrcdBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mainMagicIndicator, @NonNull ViewPager mainViewPager,
      @NonNull TextView selectTimeTv, @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.mainMagicIndicator = mainMagicIndicator;
    this.mainViewPager = mainViewPager;
    this.selectTimeTv = selectTimeTv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJrcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jrcd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJrcdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID main_magic_indicator maps to the field mainMagicIndicator: the underscores are
      // dropped and the following letters capitalised.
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

      id = R.id.selectTimeTv;
      // Example: with both paging views present but selectTimeTv absent, the break leaves id at
      // R.id.selectTimeTv and the toolbar is not looked up.
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wraps the toolbar container in ToolbarLayoutBinding before constructing this binding,
      // which stores only the nested binding.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityJrcdBinding((LinearLayout) rootView, mainMagicIndicator, mainViewPager,
          selectTimeTv, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
