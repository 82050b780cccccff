/*
 * Binds the activity_txsq layout, which carries three text views, three editable text fields and a
 * toolbar, into typed fields. The inflate methods inflate that layout, optionally add it to a
 * parent, and delegate to bind. bind fetches each child by id and turns the toolbar view into a
 * ToolbarLayoutBinding. The first missing id ends the search with a NullPointerException carrying
 * that id's resource name.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class ActivityTxsqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView qbtxTv;

  @NonNull
  public final TextView syjeTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * txjeEt, xmEt and yhkhEt are EditText fields, so callers read typed input from them; bind casts
   * each of those lookups to EditText.
   */
  @NonNull
  public final EditText txjeEt;

  @NonNull
  public final EditText xmEt;

  @NonNull
  public final EditText yhkhEt;

  private ActivityTxsqBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView qbtxTv, @NonNull TextView syjeTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull EditText txjeEt,
      @NonNull EditText xmEt, @NonNull EditText yhkhEt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.qbtxTv = qbtxTv;
    this.syjeTv = syjeTv;
    this.toolbarContainer = toolbarContainer;
    this.txjeEt = txjeEt;
    this.xmEt = xmEt;
    this.yhkhEt = yhkhEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxsqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is appended to parent via addView; the binding returned
    // still wraps the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_txsq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxsqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.qbtxTv;
      TextView qbtxTv = (TextView) rootView.findViewById(id);
      if (qbtxTv == null) {
        break missingId;
      }

      id = R.id.syjeTv;
      TextView syjeTv = (TextView) rootView.findViewById(id);
      if (syjeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is built before txjeEt, xmEt and yhkhEt are checked, so if one of
      // those is missing, this call has already run when the exception is thrown.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.txjeEt;
      EditText txjeEt = (EditText) rootView.findViewById(id);
      if (txjeEt == null) {
        break missingId;
      }

      id = R.id.xmEt;
      EditText xmEt = (EditText) rootView.findViewById(id);
      if (xmEt == null) {
        break missingId;
      }

      id = R.id.yhkhEt;
      EditText yhkhEt = (EditText) rootView.findViewById(id);
      if (yhkhEt == null) {
        break missingId;
      }

      return new ActivityTxsqBinding((LinearLayout) rootView, confirmBtn, qbtxTv, syjeTv,
          binding_toolbarContainer, txjeEt, xmEt, yhkhEt);
    }
    // The name resolved here goes into the message, for example Missing required view with ID:
    // package:id/xmEt when the yhkhEt lookup was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
