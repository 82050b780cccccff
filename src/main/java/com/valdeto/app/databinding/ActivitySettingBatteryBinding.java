package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivitySettingBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dcyhszTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView htwxzTv;

  @NonNull
  public final TextView htyxszTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView xttzTv;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ActivitySettingBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dcyhszTv, @NonNull TextView descTv, @NonNull TextView htwxzTv,
      @NonNull TextView htyxszTv, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull TextView xttzTv) {
    this.rootView = rootView;
    this.dcyhszTv = dcyhszTv;
    this.descTv = descTv;
    this.htwxzTv = htwxzTv;
    this.htyxszTv = htyxszTv;
    this.toolbarContainer = toolbarContainer;
    this.xttzTv = xttzTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is added to the parent next when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBatteryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the missing ID for the message after the
    // block.
    missingId: {
      id = R.id.dcyhszTv;
      // The TextView cast fails with ClassCastException if the layout puts a different widget type
      // under this ID.
      TextView dcyhszTv = (TextView) rootView.findViewById(id);
      if (dcyhszTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.htwxzTv;
      TextView htwxzTv = (TextView) rootView.findViewById(id);
      if (htwxzTv == null) {
        break missingId;
      }

      id = R.id.htyxszTv;
      TextView htyxszTv = (TextView) rootView.findViewById(id);
      if (htyxszTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is created before xttzTv is checked, so a missing xttzTv throws after
      // that binding already exists, and it is discarded.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.xttzTv;
      TextView xttzTv = (TextView) rootView.findViewById(id);
      if (xttzTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySettingBatteryBinding((LinearLayout) rootView, dcyhszTv, descTv, htwxzTv,
          htyxszTv, binding_toolbarContainer, xttzTv);
    }
    // getResourceName maps the numeric ID to its resource name, so a layout lacking descTv yields
    // a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
