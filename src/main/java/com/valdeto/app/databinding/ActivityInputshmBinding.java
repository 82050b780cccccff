/*
 * Binds a ConstraintLayout-rooted layout to four TextViews, a VerifyEditText from the app's widget
 * package and a nested toolbar binding. The inflate overloads load R.layout.activity_inputshm and
 * pass the root to bind. bind resolves each child by ID in a fixed order and creates the object
 * only when all are present. A missing child ends in a NullPointerException naming its resource
 * ID.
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

public final class ActivityInputshmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactShangj;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final TextView qsrdxyzm;

  @NonNull
  public final TextView sendTipTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final VerifyEditText verifyCodeEt;

  /**
   * The constructor is private, so every instance comes from bind. Four of its parameters are
   * TextViews and must stay in the same order as bind's arguments.
   */
  private ActivityInputshmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactShangj, @NonNull TextView loginNextBtn, @NonNull TextView qsrdxyzm,
      @NonNull TextView sendTipTv, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull VerifyEditText verifyCodeEt) {
    this.rootView = rootView;
    this.contactShangj = contactShangj;
    this.loginNextBtn = loginNextBtn;
    this.qsrdxyzm = qsrdxyzm;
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
  public static ActivityInputshmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputshmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_inputshm, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputshmBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // Lookups run top to bottom. If contactShangj and verifyCodeEt are both absent, only
    // contactShangj is reported.
    missingId: {
      id = R.id.contactShangj;
      TextView contactShangj = rootView.findViewById(id);
      if (contactShangj == null) {
        break missingId;
      }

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
      // The toolbar binding is created before verifyCodeEt is checked. A missing verifyCodeEt
      // therefore discards it.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.verifyCodeEt;
      // The typed lookup requires the view with this ID to be a VerifyEditText or a subclass of
      // it.
      VerifyEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivityInputshmBinding((ConstraintLayout) rootView, contactShangj, loginNextBtn,
          qsrdxyzm, sendTipTv, binding_toolbarContainer, verifyCodeEt);
    }
    // Gives the full name of the failed lookup, such as "com.valdeto.app:id/sendTipTv", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
