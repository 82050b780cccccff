/*
 * Holds typed references to the views of the activity_setting layout, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order. On the first one not found it throws a
 * NullPointerException naming that id; otherwise it passes all of them to the private constructor,
 * so every field of a returned instance is set.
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

import com.valdeto.app.wili.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bcwxhTv;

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

  /**
   * sgdxTv is typed and cast as a LinearLayout, not a TextView, so the layout must give that id to
   * a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout sgdxTv;

  /**
   * Holds the binding made by ToolbarLayoutBinding.bind from the view found under
   * toolbar_container, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView xieyiTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView bcwxhTv,
      @NonNull TextView grxxTv, @NonNull TextView jdszTv, @NonNull TextView jjlxrTv,
      @NonNull TextView logOutTv, @NonNull TextView setPaswdTv, @NonNull LinearLayout sgdxTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView xieyiTv) {
    this.rootView = rootView;
    this.bcwxhTv = bcwxhTv;
    this.grxxTv = grxxTv;
    this.jdszTv = jdszTv;
    this.jjlxrTv = jjlxrTv;
    this.logOutTv = logOutTv;
    this.setPaswdTv = setPaswdTv;
    this.sgdxTv = sgdxTv;
    this.toolbarContainer = toolbarContainer;
    this.xieyiTv = xieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which keeps the returned root as the inflated view rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was missing. Example: if every view up to jjlxrTv is found but logOutTv is not, id equals
    // R.id.logOutTv when the block is left.
    int id;
    missingId: {
      id = R.id.bcwxhTv;
      TextView bcwxhTv = (TextView) rootView.findViewById(id);
      if (bcwxhTv == null) {
        break missingId;
      }

      id = R.id.grxxTv;
      TextView grxxTv = (TextView) rootView.findViewById(id);
      if (grxxTv == null) {
        break missingId;
      }

      id = R.id.jdszTv;
      TextView jdszTv = (TextView) rootView.findViewById(id);
      if (jdszTv == null) {
        break missingId;
      }

      id = R.id.jjlxrTv;
      TextView jjlxrTv = (TextView) rootView.findViewById(id);
      if (jjlxrTv == null) {
        break missingId;
      }

      id = R.id.logOutTv;
      TextView logOutTv = (TextView) rootView.findViewById(id);
      if (logOutTv == null) {
        break missingId;
      }

      id = R.id.setPaswdTv;
      TextView setPaswdTv = (TextView) rootView.findViewById(id);
      if (setPaswdTv == null) {
        break missingId;
      }

      id = R.id.sgdxTv;
      LinearLayout sgdxTv = (LinearLayout) rootView.findViewById(id);
      if (sgdxTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.xieyiTv;
      TextView xieyiTv = (TextView) rootView.findViewById(id);
      if (xieyiTv == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other root type raises
      // ClassCastException, even after all lookups succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, bcwxhTv, grxxTv, jdszTv, jjlxrTv,
          logOutTv, setPaswdTv, sgdxTv, binding_toolbarContainer, xieyiTv);
    }
    // getResourceName turns the int id into a readable name of the form package:id/logOutTv for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
