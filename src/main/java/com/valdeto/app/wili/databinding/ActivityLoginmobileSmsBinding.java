/*
 * Binds the activity_loginmobile_sms layout: a ConstraintLayout root, four TextViews, a
 * VerifyEditText and the included toolbar. inflate builds the tree, and bind resolves each child
 * by ID and turns the toolbar container into a ToolbarLayoutBinding, so callers either hold one
 * object with every view already found or receive an exception.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.widget.VerifyEditText;
import com.valdeto.app.wili.R;

public final class ActivityLoginmobileSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final TextView qsrdxyzm;

  @NonNull
  public final TextView reSentTv;

  @NonNull
  public final TextView sendTipTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final VerifyEditText verifyCodeEt;

  /**
   * Only bind calls this constructor, and it passes views it has already checked for null.
   */
  private ActivityLoginmobileSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginNextBtn, @NonNull TextView qsrdxyzm, @NonNull TextView reSentTv,
      @NonNull TextView sendTipTv, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull VerifyEditText verifyCodeEt) {
    this.rootView = rootView;
    this.loginNextBtn = loginNextBtn;
    this.qsrdxyzm = qsrdxyzm;
    this.reSentTv = reSentTv;
    this.sendTipTv = sendTipTv;
    this.toolbarContainer = toolbarContainer;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginmobileSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginmobileSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachment is requested, so the layout root is what
    // gets returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_loginmobile_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginmobileSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // On a missing view the break jumps past the return with id still set; for example, if
      // reSentTv is absent, loginNextBtn and qsrdxyzm were found, id equals R.id.reSentTv, and the
      // toolbar and verifyCodeEt are not searched.
      id = R.id.loginNextBtn;
      TextView loginNextBtn = rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.qsrdxyzm;
      TextView qsrdxyzm = rootView.findViewById(id);
      if (qsrdxyzm == null) {
        break missingId;
      }

      id = R.id.reSentTv;
      TextView reSentTv = rootView.findViewById(id);
      if (reSentTv == null) {
        break missingId;
      }

      id = R.id.sendTipTv;
      TextView sendTipTv = rootView.findViewById(id);
      if (sendTipTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is created before verifyCodeEt is looked up, following this method's
      // fixed order.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.verifyCodeEt;
      VerifyEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLoginmobileSmsBinding((ConstraintLayout) rootView, loginNextBtn, qsrdxyzm,
          reSentTv, sendTipTv, binding_toolbarContainer, verifyCodeEt);
    }
    // The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
