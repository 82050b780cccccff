/*
 * Gives typed, non-null access to the six named child views of the activity_inputshm layout and to
 * its ConstraintLayout root. The inflate overloads build the view tree from that layout and hand
 * it to bind, which looks up each child by ID and wraps the toolbar container in its own
 * ToolbarLayoutBinding. bind can also be called directly on a tree inflated elsewhere, and either
 * returns a complete binding whose fields never change or throws naming the first missing view.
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

  private ActivityInputshmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactShangj, @NonNull TextView loginNextBtn,
      @NonNull TextView qsrdxyzm, @NonNull TextView sendTipTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull VerifyEditText verifyCodeEt) {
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
    // Inflation always passes false, so the returned root is the layout's own root; parent, when
    // given, only supplies the root's layout parameters, and the separate attach step below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inputshm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputshmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the view that
      // failed; if contactShangj is found but loginNextBtn is not, the message names loginNextBtn
      // and no later view is searched.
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
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.verifyCodeEt;
      VerifyEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new ActivityInputshmBinding((ConstraintLayout) rootView, contactShangj, loginNextBtn,
          qsrdxyzm, sendTipTv, binding_toolbarContainer, verifyCodeEt);
    }
    // getResourceName converts the numeric ID into its package:id/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
