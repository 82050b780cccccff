/*
 * Binds the dialog_pay_request layout, whose root is a LinearLayout, to a submit Button, a price
 * EditText, a close ImageView and an androidx RecyclerView. inflate builds the tree and calls
 * bind. bind checks the four ids in order and throws on the first one it cannot find, then stores
 * the views in final fields that getRoot and callers read.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogPayRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view under id recyclerView must be an androidx RecyclerView or a subclass of it. Its
   * adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogPayRequestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPrice, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only on request, so passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pay_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the labeled block is left by a break, id names
    // the view that was missing. For example, a layout without et_price reports et_price even if
    // iv_close and recyclerView are also absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type throws
      // ClassCastException here.
      return new DialogPayRequestBinding((LinearLayout) rootView, btnSubmit, etPrice, ivClose,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
