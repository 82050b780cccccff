/*
 * Binds the views of the cm_activity_camera layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up each required ID in turn and builds the binding only when all ten views are found.
 * The first missing ID stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.valdeto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.valdeto.camera.R;

public final class CmActivityCameraBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cameraContainer;

  /**
   * The CameraView library widget found under camera_view.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibConfirm;

  @NonNull
  public final ImageButton ibReTake;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageButton ivSwitchCamera;

  @NonNull
  public final ImageButton ivTakeCamera;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found; as a result no
   * field is ever null.
   */
  private CmActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cameraContainer, @NonNull CameraView cameraView,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibConfirm, @NonNull ImageButton ibReTake,
      @NonNull ImageView ivBack, @NonNull ImageButton ivSwitchCamera,
      @NonNull ImageButton ivTakeCamera, @NonNull LinearLayout llAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.cameraView = cameraView;
    this.ibClose = ibClose;
    this.ibConfirm = ibConfirm;
    this.ibReTake = ibReTake;
    this.ivBack = ivBack;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakeCamera = ivTakeCamera;
    this.llAction = llAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The parent, when given, only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.cm_activity_camera, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so after a break the id variable names the first
    // view that was not found.
    missingId: {
      id = R.id.camera_container;
      FrameLayout cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_confirm;
      ImageButton ibConfirm = rootView.findViewById(id);
      if (ibConfirm == null) {
        break missingId;
      }

      id = R.id.ib_re_take;
      ImageButton ibReTake = rootView.findViewById(id);
      if (ibReTake == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageButton ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_take_camera;
      ImageButton ivTakeCamera = rootView.findViewById(id);
      if (ivTakeCamera == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new CmActivityCameraBinding((LinearLayout) rootView, cameraContainer, cameraView,
          ibClose, ibConfirm, ibReTake, ivBack, ivSwitchCamera, ivTakeCamera, llAction, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
