/*
 * Binds the dialog_new_transfer layout to nine typed final fields, so code can reach its title,
 * its three transfer text views, its two action labels and its content container without doing its
 * own lookups. inflate creates the tree and passes the root to bind. bind searches the ids in
 * field order, stops at the first one that is absent, and otherwise returns a holder whose fields
 * never change. getRoot returns the ConstraintLayout root to be placed in a dialog or parent.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogNewTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class that carries the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as a LinearLayout, so the view carrying id tv_content must be a LinearLayout or a
   * subclass of it. A TextView under that id would throw ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferFrom;

  @NonNull
  public final TextView tvTransferOrderStatus;

  @NonNull
  public final TextView tvTransferReason;

  private DialogNewTransferBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull Space spacer, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull LinearLayout tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTransferFrom, @NonNull TextView tvTransferOrderStatus,
      @NonNull TextView tvTransferReason) {
    this.rootView = rootView;
    this.line = line;
    this.spacer = spacer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTransferFrom = tvTransferFrom;
    this.tvTransferOrderStatus = tvTransferOrderStatus;
    this.tvTransferReason = tvTransferReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false. The root then has
    // no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so both paths end in the
    // same bind call. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTransferBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order of the constructor arguments. id is updated before each
    // one, so the message after the block names exactly the first view that is missing. With all
    // nine present, control returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LinearLayout tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_from;
      TextView tvTransferFrom = rootView.findViewById(id);
      if (tvTransferFrom == null) {
        break missingId;
      }

      id = R.id.tv_transfer_order_status;
      TextView tvTransferOrderStatus = rootView.findViewById(id);
      if (tvTransferOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_transfer_reason;
      TextView tvTransferReason = rootView.findViewById(id);
      if (tvTransferReason == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new DialogNewTransferBinding((ConstraintLayout) rootView, line, spacer, tvCancel,
          tvConfirm, tvContent, tvTitle, tvTransferFrom, tvTransferOrderStatus, tvTransferReason);
    }
    // Resources.getResourceName turns the id integer back into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
