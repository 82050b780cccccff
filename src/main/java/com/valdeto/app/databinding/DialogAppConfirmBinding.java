/*
 * Exposes a Space and the title, content, confirm and cancel text views of the dialog_app_confirm
 * layout under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up all
 * five ids in a fixed order and throws a NullPointerException naming the first absent id, so no
 * binding exists with a null field.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for the {@code dialog_app_confirm.xml} layout resource.
 * Use {@code inflate} to create an instance or {@code bind} if you
 * already have a view hierarchy.
 */
public final class DialogAppConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Space must exist in the layout too; bind fails on a missing spacer just as it does on a
   * missing text view.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAppConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater. Attaching is done separately by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // spacer is checked first, so a layout missing both spacer and tv_title reports spacer.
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
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppConfirmBinding((ConstraintLayout) rootView, spacer, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // getResourceName gives the full resource name; for example, the message ends in id/tv_cancel
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
