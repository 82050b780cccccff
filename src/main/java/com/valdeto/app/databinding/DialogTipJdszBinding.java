/*
 * Binds the dialog_tip_jdsz layout to six typed views: three text views, two LinearLayouts and a
 * SwitchCompat. A binding is built only through the static methods: inflate builds the tree from
 * the layout resource and passes it to bind. bind resolves each id in turn and creates the binding
 * once all six are found. The fields are public and final, so callers read the views directly but
 * cannot swap them.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogTipJdszBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView czqyTv;

  @NonNull
  public final TextView jiedansxTv;

  @NonNull
  public final LinearLayout modifyTel;

  /**
   * szczqyTv is a LinearLayout, not a TextView, even though its name ends in Tv, so text setters
   * are not available on it.
   */
  @NonNull
  public final LinearLayout szczqyTv;

  @NonNull
  public final SwitchCompat tingdanszSw;

  private DialogTipJdszBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull TextView czqyTv, @NonNull TextView jiedansxTv, @NonNull LinearLayout modifyTel,
      @NonNull LinearLayout szczqyTv, @NonNull SwitchCompat tingdanszSw) {
    this.rootView = rootView;
    this.close = close;
    this.czqyTv = czqyTv;
    this.jiedansxTv = jiedansxTv;
    this.modifyTel = modifyTel;
    this.szczqyTv = szczqyTv;
    this.tingdanszSw = tingdanszSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipJdszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipJdszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout's root, which bind needs;
    // when attaching is asked for, it happens just below.
    View root = inflater.inflate(R.layout.dialog_tip_jdsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipJdszBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.czqyTv;
      TextView czqyTv = rootView.findViewById(id);
      if (czqyTv == null) {
        break missingId;
      }

      id = R.id.jiedansxTv;
      TextView jiedansxTv = rootView.findViewById(id);
      if (jiedansxTv == null) {
        break missingId;
      }

      id = R.id.modifyTel;
      LinearLayout modifyTel = rootView.findViewById(id);
      if (modifyTel == null) {
        break missingId;
      }

      id = R.id.szczqyTv;
      LinearLayout szczqyTv = rootView.findViewById(id);
      if (szczqyTv == null) {
        break missingId;
      }

      id = R.id.tingdanszSw;
      // The view with this id must be a SwitchCompat; a view of another type fails with
      // ClassCastException at this assignment.
      SwitchCompat tingdanszSw = rootView.findViewById(id);
      if (tingdanszSw == null) {
        break missingId;
      }

      return new DialogTipJdszBinding((LinearLayout) rootView, close, czqyTv, jiedansxTv,
          modifyTel, szczqyTv, tingdanszSw);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
