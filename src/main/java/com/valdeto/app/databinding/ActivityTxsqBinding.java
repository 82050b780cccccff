/*
 * Gives typed access to the activity_txsq layout: three EditText inputs, four TextViews including
 * confirmBtn, two LinearLayout rows and an included toolbar. inflate builds the view tree and
 * hands its root to bind, which resolves ten ids one after another. bind stops at the first absent
 * id with a NullPointerException naming it. The toolbar id is resolved to a plain View and wrapped
 * through ToolbarLayoutBinding.bind, so its own children are reached through toolbarContainer
 * rather than through fields here. Only a fully resolved tree yields an instance, built by the
 * private constructor.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityTxsqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout llCardInput;

  @NonNull
  public final LinearLayout llNameInput;

  @NonNull
  public final TextView qbtxTv;

  @NonNull
  public final TextView syjeTv;

  /**
   * Holds a nested binding built from the toolbar_container view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvDescWd;

  @NonNull
  public final EditText txjeEt;

  @NonNull
  public final EditText xmEt;

  @NonNull
  public final EditText yhkhEt;

  private ActivityTxsqBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull LinearLayout llCardInput, @NonNull LinearLayout llNameInput,
      @NonNull TextView qbtxTv, @NonNull TextView syjeTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView tvDescWd,
      @NonNull EditText txjeEt, @NonNull EditText xmEt, @NonNull EditText yhkhEt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.llCardInput = llCardInput;
    this.llNameInput = llNameInput;
    this.qbtxTv = qbtxTv;
    this.syjeTv = syjeTv;
    this.toolbarContainer = toolbarContainer;
    this.tvDescWd = tvDescWd;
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
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own LinearLayout root, which the constructor
    // call below casts.
    View root = inflater.inflate(R.layout.activity_txsq, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxsqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // With ten required lookups, binding stops at whichever null comes first in this sequence; if
    // both xmEt and yhkhEt were absent, the message would name xmEt only.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ll_card_input;
      LinearLayout llCardInput = rootView.findViewById(id);
      if (llCardInput == null) {
        break missingId;
      }

      id = R.id.ll_name_input;
      LinearLayout llNameInput = rootView.findViewById(id);
      if (llNameInput == null) {
        break missingId;
      }

      id = R.id.qbtxTv;
      TextView qbtxTv = rootView.findViewById(id);
      if (qbtxTv == null) {
        break missingId;
      }

      id = R.id.syjeTv;
      TextView syjeTv = rootView.findViewById(id);
      if (syjeTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Kept as a View because only ToolbarLayoutBinding needs its children.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before tv_desc_wd and the later ids are checked, so a failure inside the toolbar
      // binding takes precedence over any later missing id.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_desc_wd;
      TextView tvDescWd = rootView.findViewById(id);
      if (tvDescWd == null) {
        break missingId;
      }

      id = R.id.txjeEt;
      // The generic lookup casts on assignment; a non-EditText view with this id throws
      // ClassCastException instead of reaching the null check.
      EditText txjeEt = rootView.findViewById(id);
      if (txjeEt == null) {
        break missingId;
      }

      id = R.id.xmEt;
      EditText xmEt = rootView.findViewById(id);
      if (xmEt == null) {
        break missingId;
      }

      id = R.id.yhkhEt;
      EditText yhkhEt = rootView.findViewById(id);
      if (yhkhEt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast needs a LinearLayout
      // root.
      return new ActivityTxsqBinding((LinearLayout) rootView, confirmBtn, llCardInput, llNameInput,
          qbtxTv, syjeTv, binding_toolbarContainer, tvDescWd, txjeEt, xmEt, yhkhEt);
    }
    // The id still held is the one whose lookup returned null, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
