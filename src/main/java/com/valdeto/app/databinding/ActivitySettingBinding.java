/*
 * Holds typed references to the views of the activity_setting layout, so callers reach them as
 * fields instead of repeating lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each of the twelve required children by ID, wraps the toolbar_container
 * view in a nested ToolbarLayoutBinding, and only then calls the private constructor. An instance
 * therefore exists only when every listed view was found with the expected class; otherwise bind
 * throws.
 */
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bcwxhTv;

  @NonNull
  public final TextView checkVersion;

  @NonNull
  public final TextView grxxTv;

  @NonNull
  public final TextView jdszTv;

  @NonNull
  public final TextView jjlxrTv;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final TextView setPaswdTv;

  @NonNull
  public final LinearLayout sgdxTv;

  /**
   * A nested binding object built from the toolbar_container view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvBackgrounPermission;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView xieyiTv;

  /**
   * Private so that instances come only from bind, after every reference has passed its null
   * check.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView bcwxhTv,
      @NonNull TextView checkVersion, @NonNull TextView grxxTv, @NonNull TextView jdszTv,
      @NonNull TextView jjlxrTv, @NonNull TextView logOutTv, @NonNull TextView setPaswdTv,
      @NonNull LinearLayout sgdxTv, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull TextView tvBackgrounPermission, @NonNull TextView versionTv,
      @NonNull TextView xieyiTv) {
    this.rootView = rootView;
    this.bcwxhTv = bcwxhTv;
    this.checkVersion = checkVersion;
    this.grxxTv = grxxTv;
    this.jdszTv = jdszTv;
    this.jjlxrTv = jjlxrTv;
    this.logOutTv = logOutTv;
    this.setPaswdTv = setPaswdTv;
    this.sgdxTv = sgdxTv;
    this.toolbarContainer = toolbarContainer;
    this.tvBackgrounPermission = tvBackgrounPermission;
    this.versionTv = versionTv;
    this.xieyiTv = xieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent, and leaves the actual insertion to addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so missing views are reported the same
    // way in both paths.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks to the throw below,
    // so id names the first view missing in this order. For example, if only checkVersion is
    // absent, bcwxhTv passes, id holds R.id.checkVersion, and the message names that ID.
    missingId: {
      id = R.id.bcwxhTv;
      // findViewById is generic, so assigning its result to TextView casts the match; a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      TextView bcwxhTv = rootView.findViewById(id);
      if (bcwxhTv == null) {
        break missingId;
      }

      id = R.id.checkVersion;
      TextView checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.grxxTv;
      TextView grxxTv = rootView.findViewById(id);
      if (grxxTv == null) {
        break missingId;
      }

      id = R.id.jdszTv;
      TextView jdszTv = rootView.findViewById(id);
      if (jdszTv == null) {
        break missingId;
      }

      id = R.id.jjlxrTv;
      TextView jjlxrTv = rootView.findViewById(id);
      if (jjlxrTv == null) {
        break missingId;
      }

      id = R.id.logOutTv;
      TextView logOutTv = rootView.findViewById(id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.setPaswdTv;
      TextView setPaswdTv = rootView.findViewById(id);
      if (setPaswdTv == null) {
        break missingId;
      }

      id = R.id.sgdxTv;
      LinearLayout sgdxTv = rootView.findViewById(id);
      if (sgdxTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This runs as the ninth of twelve lookups, so if versionTv is missing later on, this nested
      // binding has already been built and is discarded when bind throws.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_backgroun_permission;
      TextView tvBackgrounPermission = rootView.findViewById(id);
      if (tvBackgrounPermission == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.xieyiTv;
      TextView xieyiTv = rootView.findViewById(id);
      if (xieyiTv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, bcwxhTv, checkVersion, grxxTv,
          jdszTv, jjlxrTv, logOutTv, setPaswdTv, sgdxTv, binding_toolbarContainer,
          tvBackgrounPermission, versionTv, xieyiTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
