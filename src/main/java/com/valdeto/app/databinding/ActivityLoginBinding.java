/*
 * Binds the activity_login layout, a ConstraintLayout tree with twenty required views: two
 * EditTexts, a CheckBox, an AppCompatTextView, and further TextViews, ImageViews and
 * LinearLayouts. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up every id in declaration order, and the first
 * one missing aborts the whole binding with an exception, so callers get either all twenty
 * references or none. The fields are public and final, fixed to the tree that bind was given.
 */
package com.valdeto.app.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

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
  public final LinearLayout llPrivice;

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

  /**
   * The field is declared as AppCompatTextView, so the view found at loginPrivicyTv must be an
   * AppCompatTextView or a subclass at runtime, not just any TextView.
   */
  @NonNull
  public final AppCompatTextView loginPrivicyTv;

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

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearEt,
      @NonNull LinearLayout containerLogin, @NonNull TextView forgetPwdBtn,
      @NonNull LinearLayout llPrivice, @NonNull ImageView loginAlipayBtn,
      @NonNull ImageView loginLogo, @NonNull TextView loginNextBtn, @NonNull TextView loginOthers,
      @NonNull TextView loginPasswordBtn, @NonNull CheckBox loginPriviceCk,
      @NonNull AppCompatTextView loginPrivicyTv, @NonNull TextView loginTitle,
      @NonNull TextView loginTypeTv, @NonNull ImageView loginWechatBtn,
      @NonNull LinearLayout passwordConLl, @NonNull EditText passwordEt,
      @NonNull ImageView paswordSeeIv, @NonNull TextView telAd, @NonNull LinearLayout telContainer,
      @NonNull EditText tellNumEt) {
    this.rootView = rootView;
    this.clearEt = clearEt;
    this.containerLogin = containerLogin;
    this.forgetPwdBtn = forgetPwdBtn;
    this.llPrivice = llPrivice;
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
    // Returns the exact view that bind was given, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout_ attributes produce no layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching happens below, so bind gets the layout
    // root rather than the parent. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block avoids twenty nested ifs: each failed lookup breaks straight to the error
    // path, with id still set to the id of the view that failed.
    missingId: {
      id = R.id.clearEt;
      ImageView clearEt = rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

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

      id = R.id.llPrivice;
      LinearLayout llPrivice = rootView.findViewById(id);
      if (llPrivice == null) {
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
      // The view found must be a CheckBox or a subclass, or the assignment throws
      // ClassCastException before the null check is reached.
      CheckBox loginPriviceCk = rootView.findViewById(id);
      if (loginPriviceCk == null) {
        break missingId;
      }

      id = R.id.loginPrivicyTv;
      AppCompatTextView loginPrivicyTv = rootView.findViewById(id);
      if (loginPrivicyTv == null) {
        break missingId;
      }

      // The resource id is login_title_ with a trailing underscore, while the field drops it; the
      // lookup has to use the resource's exact name.
      id = R.id.login_title_;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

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
      // The order of the checks decides which id the error names when several views are missing;
      // for example passwordEt is reported before paswordSeeIv, telAd, telContainer and tellNumEt.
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

      // The cast succeeds only for a ConstraintLayout root; a root of another type throws
      // ClassCastException even after every lookup has passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clearEt, containerLogin,
          forgetPwdBtn, llPrivice, loginAlipayBtn, loginLogo, loginNextBtn, loginOthers,
          loginPasswordBtn, loginPriviceCk, loginPrivicyTv, loginTitle, loginTypeTv, loginWechatBtn,
          passwordConLl, passwordEt, paswordSeeIv, telAd, telContainer, tellNumEt);
    }
    // Only reached through a break, so id names a view absent from the inflated tree, for example
    // com.valdeto.app:id/tellNumEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
