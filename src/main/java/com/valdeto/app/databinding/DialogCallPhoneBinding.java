/*
 * Exposes the close image and the title and two contact text views of the dialog_call_phone layout
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind checks
 * four ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for the {@code dialog_call_phone.xml} layout resource.
 * Use {@code inflate} to create an instance or {@code bind} if you
 * already have a view hierarchy.
 */
public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContactBusi;

  @NonNull
  public final TextView tvContactUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all four views were found.
   */
  private DialogCallPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContactBusi, @NonNull TextView tvContactUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContactBusi = tvContactBusi;
    this.tvContactUser = tvContactUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivClose is looked up as an ImageView, so the view with id iv_close must be of that type or
      // the assignment fails with a ClassCastException.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_contact_busi;
      TextView tvContactBusi = rootView.findViewById(id);
      if (tvContactBusi == null) {
        break missingId;
      }

      id = R.id.tv_contact_user;
      TextView tvContactUser = rootView.findViewById(id);
      if (tvContactUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogCallPhoneBinding((ConstraintLayout) rootView, ivClose, tvContactBusi,
          tvContactUser, tvTitle);
    }
    // This is reached only via a break. If only tv_contact_user is absent, the message ends in
    // id/tv_contact_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
