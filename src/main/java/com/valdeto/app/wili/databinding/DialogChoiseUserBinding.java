/*
 * Connects the dialog_choise_user layout to two TextView fields and a ChoiseUserViewLayout
 * container. inflate produces the root and bind resolves the three ids in order. bind returns an
 * instance holding them, or throws NullPointerException with the resource name of the first id
 * that findViewById returned null for.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.widget.ChoiseUserViewLayout;
import com.valdeto.app.wili.R;

public final class DialogChoiseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView pickItTv;

  /**
   * Held as the app's custom ChoiseUserViewLayout type, so callers can use its own methods without
   * casting.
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
    View root = inflater.inflate(R.layout.dialog_choise_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiseUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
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
      // A view with this id that is not a ChoiseUserViewLayout fails with ClassCastException on
      // this assignment, before the null check runs.
      ChoiseUserViewLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, so a
      // different root class throws here.
      return new DialogChoiseUserBinding((LinearLayout) rootView, changeTv, pickItTv, userContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
