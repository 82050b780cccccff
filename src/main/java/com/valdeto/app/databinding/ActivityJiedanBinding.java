/*
 * Binds a LinearLayout-rooted layout to seven typed fields: two TextViews, two Switches, two
 * LinearLayouts and a nested toolbar binding. The inflate overloads load R.layout.activity_jiedan
 * and pass the root to bind. bind resolves each child by ID in a fixed order and calls the private
 * constructor only after all are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityJiedanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView czqyTv;

  @NonNull
  public final Switch djdbbtxSw;

  @NonNull
  public final TextView jiedansxTv;

  @NonNull
  public final LinearLayout modifyTel;

  @NonNull
  public final LinearLayout szczqyTv;

  @NonNull
  public final Switch tingdanszSw;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Arguments are positional. Same-typed pairs such as the two Switches or the two LinearLayouts
   * would compile even if swapped, so bind's call must keep this exact order.
   */
  private ActivityJiedanBinding(@NonNull LinearLayout rootView, @NonNull TextView czqyTv,
      @NonNull Switch djdbbtxSw, @NonNull TextView jiedansxTv, @NonNull LinearLayout modifyTel,
      @NonNull LinearLayout szczqyTv, @NonNull Switch tingdanszSw,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.czqyTv = czqyTv;
    this.djdbbtxSw = djdbbtxSw;
    this.jiedansxTv = jiedansxTv;
    this.modifyTel = modifyTel;
    this.szczqyTv = szczqyTv;
    this.tingdanszSw = tingdanszSw;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiedanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiedanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View is the layout's own root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_jiedan, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiedanBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // Only the first failed lookup is reported. With czqyTv and tingdanszSw both missing, the
    // error names czqyTv.
    missingId: {
      id = R.id.czqyTv;
      TextView czqyTv = rootView.findViewById(id);
      if (czqyTv == null) {
        break missingId;
      }

      id = R.id.djdbbtxSw;
      Switch djdbbtxSw = rootView.findViewById(id);
      if (djdbbtxSw == null) {
        break missingId;
      }

      id = R.id.jiedansxTv;
      TextView jiedansxTv = rootView.findViewById(id);
      if (jiedansxTv == null) {
        break missingId;
      }

      id = R.id.modifyTel;
      LinearLayout modifyTel = rootView.findViewById(id);
      if (modifyTel == null) {
        break missingId;
      }

      id = R.id.szczqyTv;
      LinearLayout szczqyTv = rootView.findViewById(id);
      if (szczqyTv == null) {
        break missingId;
      }

      id = R.id.tingdanszSw;
      Switch tingdanszSw = rootView.findViewById(id);
      if (tingdanszSw == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its binding is discarded only if the cast below fails.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityJiedanBinding((LinearLayout) rootView, czqyTv, djdbbtxSw, jiedansxTv,
          modifyTel, szczqyTv, tingdanszSw, binding_toolbarContainer);
    }
    // Turns the failed ID into its full resource name, for example "com.valdeto.app:id/djdbbtxSw"
    // when that Switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
