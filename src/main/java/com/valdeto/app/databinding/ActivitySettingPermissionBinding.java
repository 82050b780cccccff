/*
 * Exposes the views of the activity_setting_permission layout as typed fields. The inflate
 * overloads create the tree, optionally add it to a parent, and delegate to bind. bind runs
 * fifteen lookups in a fixed order and builds a ToolbarLayoutBinding from the last of them. Only
 * when all of them succeed does it call the private constructor; a missing ID ends the process
 * with a NullPointerException naming that ID. Callers get either a fully populated binding or an
 * exception, never a partly filled object.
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

public final class ActivitySettingPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final RelativeLayout cameraRl;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final RelativeLayout notifyRl;

  @NonNull
  public final TextView setting1Tv;

  @NonNull
  public final TextView setting2Tv;

  @NonNull
  public final TextView setting3Tv;

  @NonNull
  public final TextView setting4Tv;

  @NonNull
  public final RelativeLayout storageRl;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Holds the nested toolbar binding; the toolbar's own children are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivitySettingPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgRl, @NonNull TextView bgTitle, @NonNull RelativeLayout cameraRl,
      @NonNull RelativeLayout locationRl, @NonNull RelativeLayout notifyRl,
      @NonNull TextView setting1Tv, @NonNull TextView setting2Tv, @NonNull TextView setting3Tv,
      @NonNull TextView setting4Tv, @NonNull RelativeLayout storageRl, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.bgRl = bgRl;
    this.bgTitle = bgTitle;
    this.cameraRl = cameraRl;
    this.locationRl = locationRl;
    this.notifyRl = notifyRl;
    this.setting1Tv = setting1Tv;
    this.setting2Tv = setting2Tv;
    this.setting3Tv = setting3Tv;
    this.setting4Tv = setting4Tv;
    this.storageRl = storageRl;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the layout params here; attaching is done by the addView
    // call that follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root is validated by bind before any binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still
    // holding that view's ID. Example: if title3 is absent, the twelve earlier lookups succeed,
    // the thirteenth leaves id at R.id.title3, and the exception names it. Toolbar_container is
    // checked last, so ToolbarLayoutBinding.bind runs only after the other fourteen views are
    // found.
    missingId: {
      id = R.id.bgRl;
      // The result is assigned to RelativeLayout, so a view of an unrelated class under this ID
      // fails with ClassCastException rather than reaching the null check.
      RelativeLayout bgRl = rootView.findViewById(id);
      if (bgRl == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      TextView bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.cameraRl;
      RelativeLayout cameraRl = rootView.findViewById(id);
      if (cameraRl == null) {
        break missingId;
      }

      id = R.id.locationRl;
      RelativeLayout locationRl = rootView.findViewById(id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.notifyRl;
      RelativeLayout notifyRl = rootView.findViewById(id);
      if (notifyRl == null) {
        break missingId;
      }

      id = R.id.setting1Tv;
      TextView setting1Tv = rootView.findViewById(id);
      if (setting1Tv == null) {
        break missingId;
      }

      id = R.id.setting2Tv;
      TextView setting2Tv = rootView.findViewById(id);
      if (setting2Tv == null) {
        break missingId;
      }

      id = R.id.setting3Tv;
      TextView setting3Tv = rootView.findViewById(id);
      if (setting3Tv == null) {
        break missingId;
      }

      id = R.id.setting4Tv;
      TextView setting4Tv = rootView.findViewById(id);
      if (setting4Tv == null) {
        break missingId;
      }

      id = R.id.storageRl;
      RelativeLayout storageRl = rootView.findViewById(id);
      if (storageRl == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Last step before construction; any failure inside the nested bind comes from that class,
      // not from the labeled block here.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The cast requires the root to be a LinearLayout; the order of arguments must match the
      // constructor's parameter order.
      return new ActivitySettingPermissionBinding((LinearLayout) rootView, bgRl, bgTitle, cameraRl,
          locationRl, notifyRl, setting1Tv, setting2Tv, setting3Tv, setting4Tv, storageRl, title1,
          title2, title3, title4, binding_toolbarContainer);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
