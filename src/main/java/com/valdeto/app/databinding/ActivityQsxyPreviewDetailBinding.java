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

public final class ActivityQsxyPreviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startLearnTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvRemark;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityQsxyPreviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startLearnTv, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.startLearnTv = startLearnTv;
    this.titleTv = titleTv;
    this.toolbarContainer = toolbarContainer;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQsxyPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQsxyPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; adding it to the parent
    // happens separately, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qsxy_preview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQsxyPreviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the constructor to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.startLearnTv;
      TextView startLearnTv = (TextView) rootView.findViewById(id);
      if (startLearnTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_remark is looked up, so when tv_remark is missing the
      // toolbar binding has already been built and is simply dropped with the exception.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ActivityQsxyPreviewDetailBinding((LinearLayout) rootView, startLearnTv, titleTv,
          binding_toolbarContainer, tvRemark);
    }
    // For a layout missing tv_remark, id still equals R.id.tv_remark here and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
