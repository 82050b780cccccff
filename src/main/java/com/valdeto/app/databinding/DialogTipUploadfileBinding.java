/*
 * Binds the dialog_tip_uploadfile layout to eight typed views under a LinearLayout root: an
 * ImageView named close and seven text views. bind walks the ids in a fixed order. It either
 * returns a binding holding all eight or throws, naming the first id whose lookup came back null.
 * Both inflate overloads create the tree from the layout resource and finish in bind, so the same
 * checks apply however the binding is made.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogTipUploadfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atitleTv;

  /**
   * DialogTipJdszBinding also looks up R.id.close, but there the view must be a TextView, while
   * here it must be an ImageView.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvBgSt;

  @NonNull
  public final TextView tvCheckCity;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTakeOrderSetting;

  @NonNull
  public final TextView uploadNowTv;

  private DialogTipUploadfileBinding(@NonNull LinearLayout rootView, @NonNull TextView atitleTv,
      @NonNull ImageView close, @NonNull TextView tvBgSt, @NonNull TextView tvCheckCity,
      @NonNull TextView tvDeposit, @NonNull TextView tvProtocol,
      @NonNull TextView tvTakeOrderSetting, @NonNull TextView uploadNowTv) {
    this.rootView = rootView;
    this.atitleTv = atitleTv;
    this.close = close;
    this.tvBgSt = tvBgSt;
    this.tvCheckCity = tvCheckCity;
    this.tvDeposit = tvDeposit;
    this.tvProtocol = tvProtocol;
    this.tvTakeOrderSetting = tvTakeOrderSetting;
    this.uploadNowTv = uploadNowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipUploadfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipUploadfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_uploadfile, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null. The root is
      // added after inflation so the returned binding wraps the root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipUploadfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.atitleTv;
      TextView atitleTv = rootView.findViewById(id);
      if (atitleTv == null) {
        break missingId;
      }

      id = R.id.close;
      // A view with this id that is not an ImageView fails here with ClassCastException instead of
      // the missing-view error.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_bg_st;
      TextView tvBgSt = rootView.findViewById(id);
      if (tvBgSt == null) {
        break missingId;
      }

      id = R.id.tv_check_city;
      TextView tvCheckCity = rootView.findViewById(id);
      if (tvCheckCity == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_take_order_setting;
      TextView tvTakeOrderSetting = rootView.findViewById(id);
      if (tvTakeOrderSetting == null) {
        break missingId;
      }

      id = R.id.uploadNowTv;
      TextView uploadNowTv = rootView.findViewById(id);
      if (uploadNowTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogTipUploadfileBinding((LinearLayout) rootView, atitleTv, close, tvBgSt,
          tvCheckCity, tvDeposit, tvProtocol, tvTakeOrderSetting, uploadNowTv);
    }
    // For example, if tv_deposit is absent, id still holds R.id.tv_deposit and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
