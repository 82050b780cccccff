/*
 * Typed handle to the views of the activity_background layout, whose root is a LinearLayout.
 * inflate creates the view tree and hands it to bind. bind looks up each required view by id,
 * wraps the toolbar_container view in a ToolbarLayoutBinding and stores all of them in final
 * fields. If any required view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding built from the toolbar_container view, so toolbar children are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvBatteryPermission;

  @NonNull
  public final TextView tvBatteryPermissionEnable;

  @NonNull
  public final TextView tvBgPermission;

  @NonNull
  public final TextView tvPermissionStep;

  private ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull TextView tvBatteryPermission, @NonNull TextView tvBatteryPermissionEnable,
      @NonNull TextView tvBgPermission, @NonNull TextView tvPermissionStep) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarContainer = toolbarContainer;
    this.tvBatteryPermission = tvBatteryPermission;
    this.tvBatteryPermissionEnable = tvBatteryPermissionEnable;
    this.tvBgPermission = tvBgPermission;
    this.tvPermissionStep = tvPermissionStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params;
    // attaching happens just below. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Reaching the return means all six views were present.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is bound right after its view is found, before the remaining four lookups.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_battery_permission;
      TextView tvBatteryPermission = rootView.findViewById(id);
      if (tvBatteryPermission == null) {
        break missingId;
      }

      id = R.id.tv_battery_permission_enable;
      TextView tvBatteryPermissionEnable = rootView.findViewById(id);
      if (tvBatteryPermissionEnable == null) {
        break missingId;
      }

      id = R.id.tv_bg_permission;
      TextView tvBgPermission = rootView.findViewById(id);
      if (tvBgPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_step;
      TextView tvPermissionStep = rootView.findViewById(id);
      if (tvPermissionStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new ActivityBackgroundBinding((LinearLayout) rootView, recyclerView,
          binding_toolbarContainer, tvBatteryPermission, tvBatteryPermissionEnable, tvBgPermission,
          tvPermissionStep);
    }
    // getResourceName turns the numeric id into its resource name for the message. Lookups run in
    // declaration order, so when several views are missing, the first one checked is reported,
    // starting with recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
