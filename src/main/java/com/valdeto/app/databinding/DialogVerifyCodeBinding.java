/*
 * Binds the dialog_verify_code layout to nine views under a ConstraintLayout root: eight text
 * views and one VerifyEditText. inflate builds the tree from the layout resource and passes it to
 * bind; bind may also be called on a tree inflated elsewhere. bind resolves the ids in the order
 * the fields are declared and keeps the current id in one variable. On the first null lookup it
 * breaks out and names that id in a NullPointerException.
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

public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvHandlingAmount;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvUnit;

  /**
   * The element with id verifyCodeEt must be a VerifyEditText or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final VerifyEditText verifyCodeEt;

  private DialogVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView3,
      @NonNull TextView tvAmount, @NonNull TextView tvErrorTip, @NonNull TextView tvHandlingAmount,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvResend, @NonNull TextView tvServiceAmount,
      @NonNull TextView tvUnit, @NonNull VerifyEditText verifyCodeEt) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.tvAmount = tvAmount;
    this.tvErrorTip = tvErrorTip;
    this.tvHandlingAmount = tvHandlingAmount;
    this.tvPhoneTip = tvPhoneTip;
    this.tvResend = tvResend;
    this.tvServiceAmount = tvServiceAmount;
    this.tvUnit = tvUnit;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new root rather than parent. The next lines
    // attach it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_handling_amount;
      TextView tvHandlingAmount = rootView.findViewById(id);
      if (tvHandlingAmount == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceAmount = rootView.findViewById(id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.verifyCodeEt;
      // Checked last, so a missing verifyCodeEt is reported only when all eight text views were
      // found.
      VerifyEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new DialogVerifyCodeBinding((ConstraintLayout) rootView, textView3, tvAmount,
          tvErrorTip, tvHandlingAmount, tvPhoneTip, tvResend, tvServiceAmount, tvUnit,
          verifyCodeEt);
    }
    // If tv_resend were missing, id would still hold R.id.tv_resend, and the message would read
    // "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
