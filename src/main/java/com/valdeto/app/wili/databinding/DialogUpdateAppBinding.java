/*
 * Binds the views of the dialog_update_app layout: inflate builds the view tree and passes its
 * root to bind, which looks up five child views by id and stores them with the RelativeLayout root
 * in final fields. bind is the only caller of the constructor, so every instance holds all five
 * views, and a layout missing any of them raises an exception.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * A view Binding object can be used to directly access View references for Views within a Layout.
 */
public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contentTv;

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
    // With a null parent the root is returned on its own, without being attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the lookup, and lookups stop at the first miss.
    // Breaking out of the labelled block therefore leaves that view's id for the message.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.downloadingCon;
      LinearLayout downloadingCon = (LinearLayout) rootView.findViewById(id);
      if (downloadingCon == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = (TextView) rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((RelativeLayout) rootView, confirmBtn, contentTv,
          downloadingCon, progressTv, versionTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
