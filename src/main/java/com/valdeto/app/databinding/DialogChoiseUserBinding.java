/*
 * Exposes two text views and a ChoiseUserViewLayout from the dialog_choise_user layout under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up the three ids in order
 * and throws a NullPointerException naming the first one absent.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.ChoiseUserViewLayout;

public final class DialogChoiseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView pickItTv;

  /**
   * This view must be a ChoiseUserViewLayout in the layout; any other view type at this id fails
   * the assignment in bind.
   */
  @NonNull
  public final ChoiseUserViewLayout userContainer;

  private DialogChoiseUserBinding(@NonNull LinearLayout rootView, @NonNull TextView changeTv,
      @NonNull TextView pickItTv, @NonNull ChoiseUserViewLayout userContainer) {
    this.rootView = rootView;
    this.changeTv = changeTv;
    this.pickItTv = pickItTv;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but attaches only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choise_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiseUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // changeTv is checked first, so it is the id reported if both it and userContainer are
      // missing.
      id = R.id.changeTv;
      TextView changeTv = rootView.findViewById(id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.pickItTv;
      TextView pickItTv = rootView.findViewById(id);
      if (pickItTv == null) {
        break missingId;
      }

      id = R.id.userContainer;
      ChoiseUserViewLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      return new DialogChoiseUserBinding((LinearLayout) rootView, changeTv, pickItTv,
          userContainer);
    }
    // Builds the message from the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
