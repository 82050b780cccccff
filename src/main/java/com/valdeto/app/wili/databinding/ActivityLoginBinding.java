/*
 * Binds the activity_login layout: a ConstraintLayout root with nineteen named children, namely
 * two EditText inputs, a CheckBox, five ImageViews, three LinearLayout containers and eight
 * TextViews. inflate creates the tree from the layout, and bind resolves all nineteen IDs in
 * declaration order, returning a binding with every final field set or throwing when the first
 * lookup fails. No nested binding is involved, so every field is a direct view reference.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * Fields are public and final: callers read them directly, and the set of views cannot change
 * after bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearEt;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final TextView forgetPwdBtn;

  @NonNull
  public final ImageView loginAlipayBtn;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final TextView loginOthers;

  @NonNull
  public final TextView loginPasswordBtn;

  @NonNull
  public final CheckBox loginPriviceCk;

  @NonNull
  public final TextView loginPrivicyTv;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final ImageView loginWechatBtn;

  @NonNull
  public final LinearLayout passwordConLl;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView paswordSeeIv;

  @NonNull
  public final TextView telAd;

  @NonNull
  public final LinearLayout telContainer;

  @NonNull
  public final EditText tellNumEt;

  /**
   * Takes the nineteen children in the same order bind finds them; any reordering of parameters
   * needs the same change at the single call site in bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearEt,
      @NonNull LinearLayout containerLogin, @NonNull TextView forgetPwdBtn,
      @NonNull ImageView loginAlipayBtn, @NonNull ImageView loginLogo,
      @NonNull TextView loginNextBtn, @NonNull TextView loginOthers,
      @NonNull TextView loginPasswordBtn, @NonNull CheckBox loginPriviceCk,
      @NonNull TextView loginPrivicyTv, @NonNull TextView loginTitle, @NonNull TextView loginTypeTv,
      @NonNull ImageView loginWechatBtn, @NonNull LinearLayout passwordConLl,
      @NonNull EditText passwordEt, @NonNull ImageView paswordSeeIv, @NonNull TextView telAd,
      @NonNull LinearLayout telContainer, @NonNull EditText tellNumEt) {
    this.rootView = rootView;
    this.clearEt = clearEt;
    this.containerLogin = containerLogin;
    this.forgetPwdBtn = forgetPwdBtn;
    this.loginAlipayBtn = loginAlipayBtn;
    this.loginLogo = loginLogo;
    this.loginNextBtn = loginNextBtn;
    this.loginOthers = loginOthers;
    this.loginPasswordBtn = loginPasswordBtn;
    this.loginPriviceCk = loginPriviceCk;
    this.loginPrivicyTv = loginPrivicyTv;
    this.loginTitle = loginTitle;
    this.loginTypeTv = loginTypeTv;
    this.loginWechatBtn = loginWechatBtn;
    this.passwordConLl = passwordConLl;
    this.passwordEt = passwordEt;
    this.paswordSeeIv = paswordSeeIv;
    this.telAd = telAd;
    this.telContainer = telContainer;
    this.tellNumEt = tellNumEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; when attachToParent is true
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for nested ifs: any null lookup breaks straight to the throw
    // below with id still set to the ID just searched.
    missingId: {
      id = R.id.clearEt;
      ImageView clearEt = rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores removed and the next letter capitalised, so
      // container_login becomes containerLogin, and login_title_ below loses its trailing
      // underscore to become loginTitle.
      id = R.id.container_login;
      LinearLayout containerLogin = rootView.findViewById(id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.forgetPwdBtn;
      TextView forgetPwdBtn = rootView.findViewById(id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.loginAlipayBtn;
      ImageView loginAlipayBtn = rootView.findViewById(id);
      if (loginAlipayBtn == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      TextView loginNextBtn = rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.login_others;
      TextView loginOthers = rootView.findViewById(id);
      if (loginOthers == null) {
        break missingId;
      }

      id = R.id.loginPasswordBtn;
      TextView loginPasswordBtn = rootView.findViewById(id);
      if (loginPasswordBtn == null) {
        break missingId;
      }

      id = R.id.loginPriviceCk;
      CheckBox loginPriviceCk = rootView.findViewById(id);
      if (loginPriviceCk == null) {
        break missingId;
      }

      id = R.id.loginPrivicyTv;
      TextView loginPrivicyTv = rootView.findViewById(id);
      if (loginPrivicyTv == null) {
        break missingId;
      }

      id = R.id.login_title_;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      // Worked case: if only loginTypeTv were missing, the eleven lookups before it succeed, the
      // break leaves id equal to R.id.loginTypeTv, and the remaining seven views are never
      // searched.
      id = R.id.loginTypeTv;
      TextView loginTypeTv = rootView.findViewById(id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.loginWechatBtn;
      ImageView loginWechatBtn = rootView.findViewById(id);
      if (loginWechatBtn == null) {
        break missingId;
      }

      id = R.id.passwordConLl;
      LinearLayout passwordConLl = rootView.findViewById(id);
      if (passwordConLl == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.paswordSeeIv;
      ImageView paswordSeeIv = rootView.findViewById(id);
      if (paswordSeeIv == null) {
        break missingId;
      }

      id = R.id.telAd;
      TextView telAd = rootView.findViewById(id);
      if (telAd == null) {
        break missingId;
      }

      id = R.id.tel_container;
      LinearLayout telContainer = rootView.findViewById(id);
      if (telContainer == null) {
        break missingId;
      }

      id = R.id.tellNumEt;
      EditText tellNumEt = rootView.findViewById(id);
      if (tellNumEt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return views; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clearEt, containerLogin,
          forgetPwdBtn, loginAlipayBtn, loginLogo, loginNextBtn, loginOthers, loginPasswordBtn,
          loginPriviceCk, loginPrivicyTv, loginTitle, loginTypeTv, loginWechatBtn, passwordConLl,
          passwordEt, paswordSeeIv, telAd, telContainer, tellNumEt);
    }
    // Resolves the failing ID to its resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
