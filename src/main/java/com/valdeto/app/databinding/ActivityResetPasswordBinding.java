package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearEt;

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
  public final TextView telAd;

  @NonNull
  public final EditText tellNumEt;

  @NonNull
  public final TextView tipYv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Private, so an instance exists only after bind has null-checked all twelve views.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearEt,
      @NonNull View div, @NonNull View div1, @NonNull TextView loginNextBtn,
      @NonNull LinearLayout passwordCon, @NonNull EditText passwordEt,
      @NonNull TextView requestCodeTv, @NonNull TextView telAd, @NonNull EditText tellNumEt,
      @NonNull TextView tipYv, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.clearEt = clearEt;
    this.div = div;
    this.div1 = div1;
    this.loginNextBtn = loginNextBtn;
    this.passwordCon = passwordCon;
    this.passwordEt = passwordEt;
    this.requestCodeTv = requestCodeTv;
    this.telAd = telAd;
    this.tellNumEt = tellNumEt;
    this.tipYv = tipYv;
    this.titleTv = titleTv;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the same LinearLayout instance bind received, typed narrowly for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind gets the layout root; attaching here instead would
    // make inflate return the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labelled block; any break jumps past the return to the error path
    // with id untouched.
    missingId: {
      id = R.id.clearEt;
      // Each lookup also casts; a view of the wrong widget type under the right ID fails with
      // ClassCastException, not the missing-view message.
      ImageView clearEt = (ImageView) rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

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
      TextView loginNextBtn = (TextView) rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.password_con;
      LinearLayout passwordCon = (LinearLayout) rootView.findViewById(id);
      if (passwordCon == null) {
        break missingId;
      }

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

      id = R.id.telAd;
      TextView telAd = (TextView) rootView.findViewById(id);
      if (telAd == null) {
        break missingId;
      }

      id = R.id.tellNumEt;
      // tellNumEt and passwordEt are separate EditText lookups; the layout must supply both IDs or
      // binding fails at whichever comes first.
      EditText tellNumEt = (EditText) rootView.findViewById(id);
      if (tellNumEt == null) {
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
      // Wrapping happens only after the null check, so ToolbarLayoutBinding.bind is always given
      // an existing view.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityResetPasswordBinding((LinearLayout) rootView, clearEt, div, div1,
          loginNextBtn, passwordCon, passwordEt, requestCodeTv, telAd, tellNumEt, tipYv, titleTv,
          binding_toolbarContainer);
    }
    // When, say, telAd is absent, the lookups before it succeed, id remains R.id.telAd, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
