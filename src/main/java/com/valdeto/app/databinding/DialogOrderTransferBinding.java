/*
 * Gives typed access to the ten views of the dialog_order_transfer layout: a divider view, a
 * LinearLayout container and eight TextViews. Inflating produces the tree, and bind resolves every
 * id, failing fast on the first absent one. The result is an immutable holder whose getRoot
 * returns the ConstraintLayout root. Callers read or set the views through the public fields only
 * after one successful inflate or bind.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogOrderTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class under id line passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Must be a LinearLayout or a subclass of it. A different class under ll_content throws
   * ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeliveryman;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderTransferBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llContent, @NonNull TextView tvConfirm, @NonNull TextView tvDeliveryman,
      @NonNull TextView tvOperator, @NonNull TextView tvOperatorTitle,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvDeliveryman = tvDeliveryman;
    this.tvOperator = tvOperator;
    this.tvOperatorTitle = tvOperatorTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with the parent used only for layout params. It is added to
    // the parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_order_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTransferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor order: line, ll_content, then the TextViews. For example, if
    // tv_operator is absent, id still holds R.id.tv_operator at the break, so the message names it
    // and tv_operator_title and later ids are never searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deliveryman;
      TextView tvDeliveryman = rootView.findViewById(id);
      if (tvDeliveryman == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_title;
      TextView tvOperatorTitle = rootView.findViewById(id);
      if (tvOperatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The root must still be a ConstraintLayout
      // for this cast to succeed.
      return new DialogOrderTransferBinding((ConstraintLayout) rootView, line, llContent, tvConfirm,
          tvDeliveryman, tvOperator, tvOperatorTitle, tvOrderPrice, tvOrderStatus, tvTitle);
    }
    // Converts the id of the first missing view into its resource name, so the
    // NullPointerException message reads like "Missing required view with ID:
    // <package>:id/<entry>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
