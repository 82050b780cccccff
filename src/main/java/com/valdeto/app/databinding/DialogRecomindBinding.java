/*
 * Binds the dialog_recomind layout's LinearLayout root and its four children, a TextView, an
 * EditText, another TextView and an ImageView, to final fields. inflate creates the tree, and bind
 * verifies each id in order, throwing on the first one it cannot find. The fields are fixed after
 * construction.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogRecomindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * The view under id inputTv must be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText inputTv;

  @NonNull
  public final TextView noRecTv;

  /**
   * Declared as an ImageView, so the view with id questionTv must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView questionTv;

  private DialogRecomindBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull EditText inputTv, @NonNull TextView noRecTv, @NonNull ImageView questionTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.inputTv = inputTv;
    this.noRecTv = noRecTv;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecomindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecomindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when asked. attachToParent set to true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recomind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecomindBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of the block reports exactly the first
    // missing view. For example, if noRecTv is absent, the message names noRecTv and questionTv is
    // never searched.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.inputTv;
      EditText inputTv = rootView.findViewById(id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.noRecTv;
      TextView noRecTv = rootView.findViewById(id);
      if (noRecTv == null) {
        break missingId;
      }

      id = R.id.questionTv;
      ImageView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DialogRecomindBinding((LinearLayout) rootView, confirmBtn, inputTv, noRecTv,
          questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
