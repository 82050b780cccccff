package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityPasswordResetMsgcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final LinearLayout passwordCon;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView requestCodeTv;

  @NonNull
  public final TextView tipYv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityPasswordResetMsgcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull View div1, @NonNull TextView loginNextBtn,
      @NonNull LinearLayout passwordCon, @NonNull EditText passwordEt,
      @NonNull TextView requestCodeTv, @NonNull TextView tipYv, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.div = div;
    this.div1 = div1;
    this.loginNextBtn = loginNextBtn;
    this.passwordCon = passwordCon;
    this.passwordEt = passwordEt;
    this.requestCodeTv = requestCodeTv;
    this.tipYv = tipYv;
    this.titleTv = titleTv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetMsgcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetMsgcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the value handed to bind is the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_password_reset_msgcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetMsgcodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress; a break therefore leaves the exact missing
    // ID for the message below.
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      // The cast fixes loginNextBtn to TextView or a subclass; a layout that puts another widget
      // type under this ID throws ClassCastException.
      TextView loginNextBtn = (TextView) rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.password_con;
      LinearLayout passwordCon = (LinearLayout) rootView.findViewById(id);
      if (passwordCon == null) {
        break missingId;
      }

      // Searches only inside rootView, so IDs such as passwordEt or titleTv that other layouts
      // also use cannot pick up views outside this tree.
      id = R.id.passwordEt;
      EditText passwordEt = (EditText) rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.requestCodeTv;
      TextView requestCodeTv = (TextView) rootView.findViewById(id);
      if (requestCodeTv == null) {
        break missingId;
      }

      id = R.id.tipYv;
      TextView tipYv = (TextView) rootView.findViewById(id);
      if (tipYv == null) {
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
      // The toolbar is reached through its own binding object, so its inner views are read from
      // that object rather than from this one.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityPasswordResetMsgcodeBinding((ConstraintLayout) rootView, div, div1,
          loginNextBtn, passwordCon, passwordEt, requestCodeTv, tipYv, titleTv,
          binding_toolbarContainer);
    }
    // Reached only through a break; the label and this local share the name missingId without
    // conflict because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
