/*
 * Binds the dialog_update_app layout, whose root is a RelativeLayout, to four text views and a
 * LinearLayout named downloadingCon. inflate creates the view tree and always hands it to bind.
 * bind looks up each id once and builds the binding only when every view exists. The final fields
 * then keep those same view objects for the binding's lifetime.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contentTv;

  /**
   * Unlike the other public fields, this one is a LinearLayout container, so it offers no text
   * setters.
   */
  @NonNull
  public final LinearLayout downloadingCon;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView versionTv;

  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView contentTv, @NonNull LinearLayout downloadingCon,
      @NonNull TextView progressTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.downloadingCon = downloadingCon;
    this.progressTv = progressTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root; that root is what
    // bind searches and what getRoot later returns.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      // confirmBtn is typed as a TextView, so the layout element with this id must be a TextView
      // or a subclass of it.
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.downloadingCon;
      LinearLayout downloadingCon = rootView.findViewById(id);
      if (downloadingCon == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type raises ClassCastException
      // here.
      return new DialogUpdateAppBinding((RelativeLayout) rootView, confirmBtn, contentTv,
          downloadingCon, progressTv, versionTv);
    }
    // id keeps the value set before the failed lookup. For example, it holds R.id.progressTv when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
