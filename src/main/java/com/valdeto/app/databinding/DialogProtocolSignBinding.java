/*
 * Wraps the dialog_protocol_sign layout: a LinearLayoutCompat root holding a DslTabLayout, a
 * WebView, a Space and two TextViews. inflate builds the tree and passes the root to bind. bind
 * resolves the five ids in order and throws a NullPointerException naming the first absent one.
 * Otherwise it stores them in final fields for callers to configure, with getRoot giving back the
 * root.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.valdeto.app.R;

public final class DialogProtocolSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Must be a DslTabLayout from the com.angcyo.tablayout library or a subclass of it, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as android.webkit.WebView. What it loads and its settings are left to the caller.
   */
  @NonNull
  public final WebView webContent;

  private DialogProtocolSignBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull Space spacer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.spacer = spacer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added by addView only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protocol_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolSignBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks follows the constructor: dsl_tab_layout first, web_content last. For
    // example, a layout lacking both spacer and web_content reports only spacer, because the first
    // break ends the search.
    missingId: {
      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = rootView.findViewById(id);
      if (dslTabLayout == null) {
        break missingId;
      }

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

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root. A plain LinearLayout root would throw
      // ClassCastException here.
      return new DialogProtocolSignBinding((LinearLayoutCompat) rootView, dslTabLayout, spacer,
          tvCancel, tvConfirm, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
