/*
 * Binds the activity_loginmobile_sms layout: four TextViews, a VerifyEditText from the app's
 * widget package, and the toolbar_container view wrapped in a nested ToolbarLayoutBinding. inflate
 * builds the tree unattached, adds it to the parent only on request, and hands the root to bind.
 * bind looks up the six ids in order and throws on the first one that is absent. The root must be
 * a ConstraintLayout.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.VerifyEditText;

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
    // No parent and no attachment, so the inflated root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginmobileSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always gets the layout root; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_loginmobile_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginmobileSmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The nested binding is created before verifyCodeEt is checked, so if that later lookup
      // breaks out, the nested binding is simply dropped.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.verifyCodeEt;
      // The layout must declare com.valdeto.app.widget.VerifyEditText or a subclass, or the
      // assignment throws ClassCastException.
      VerifyEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityLoginmobileSmsBinding((ConstraintLayout) rootView, loginNextBtn, qsrdxyzm,
          reSentTv, sendTipTv, binding_toolbarContainer, verifyCodeEt);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
