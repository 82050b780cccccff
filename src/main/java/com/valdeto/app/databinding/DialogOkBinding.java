/*
 * Holds the dialog_ok layout's ConstraintLayout root and its two ImageViews, closer and image,
 * after checking that both exist. Inflate or bind once, then read the fields; nothing is looked up
 * again afterwards.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closer;

  @NonNull
  public final ImageView image;

  private DialogOkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closer,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.closer = closer;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and addView runs only when attachToParent is true,
    // which keeps a single path into bind. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    int id;
    // If closer is missing, the image lookup never runs and the exception names closer. The method
    // returns only when both views are found.
    missingId: {
      id = R.id.closer;
      ImageView closer = rootView.findViewById(id);
      if (closer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogOkBinding((ConstraintLayout) rootView, closer, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
