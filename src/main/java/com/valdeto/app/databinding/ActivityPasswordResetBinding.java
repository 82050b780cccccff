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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final EditText passwordConfirmEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView paswordConfirmSeeIv;

  @NonNull
  public final ImageView paswordSeeIv;

  @NonNull
  public final TextView setDoneBtn;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Private; bind is the only caller, and it passes arguments only after every lookup returned a
   * non-null view.
   */
  private ActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2, @NonNull View div1,
      @NonNull View div2, @NonNull EditText passwordConfirmEt, @NonNull EditText passwordEt,
      @NonNull ImageView paswordConfirmSeeIv, @NonNull ImageView paswordSeeIv,
      @NonNull TextView setDoneBtn, @NonNull TextView tip, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.div1 = div1;
    this.div2 = div2;
    this.passwordConfirmEt = passwordConfirmEt;
    this.passwordEt = passwordEt;
    this.paswordConfirmSeeIv = paswordConfirmSeeIv;
    this.paswordSeeIv = paswordSeeIv;
    this.setDoneBtn = setDoneBtn;
    this.tip = tip;
    this.titleTv = titleTv;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Narrows the ViewBinding root type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so bind always receives the inflated root
    // itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failure a single exit: each break skips the constructor and
    // falls through to the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.container_1;
      // The cast assumes this ID sits on a LinearLayout; a view of another type fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout container1 = (LinearLayout) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      LinearLayout container2 = (LinearLayout) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.passwordConfirmEt;
      EditText passwordConfirmEt = (EditText) rootView.findViewById(id);
      if (passwordConfirmEt == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = (EditText) rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.paswordConfirmSeeIv;
      ImageView paswordConfirmSeeIv = (ImageView) rootView.findViewById(id);
      if (paswordConfirmSeeIv == null) {
        break missingId;
      }

      id = R.id.paswordSeeIv;
      ImageView paswordSeeIv = (ImageView) rootView.findViewById(id);
      if (paswordSeeIv == null) {
        break missingId;
      }

      id = R.id.setDoneBtn;
      TextView setDoneBtn = (TextView) rootView.findViewById(id);
      if (setDoneBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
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
      // The include is wrapped only after its own null check, so ToolbarLayoutBinding.bind never
      // receives null from here.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // A root of another type fails at this cast with ClassCastException, after all lookups have
      // already succeeded.
      return new ActivityPasswordResetBinding((ConstraintLayout) rootView, container1, container2,
          div1, div2, passwordConfirmEt, passwordEt, paswordConfirmSeeIv, paswordSeeIv, setDoneBtn,
          tip, titleTv, binding_toolbarContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, so a layout lacking tip
    // yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
