/*
 * Gives direct access to the views of fragment_handle_card: two Buttons, a preview ImageView, two
 * LinearLayout containers and a TextView, all under a LinearLayout root. inflate creates the tree
 * and bind resolves the six child IDs one after another. A binding is constructed only once all
 * six are found; otherwise a NullPointerException names the first gap.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class FragmentHandleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final ImageView ivPreview;

  /**
   * A LinearLayout child field, distinct from the root, which is also a LinearLayout but is
   * exposed only through getRoot.
   */
  @NonNull
  public final LinearLayout llReTake;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvReTake;

  private FragmentHandleCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnTake, @NonNull ImageView ivPreview, @NonNull LinearLayout llReTake,
      @NonNull LinearLayout llTip, @NonNull TextView tvReTake) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnTake = btnTake;
    this.ivPreview = ivPreview;
    this.llReTake = llReTake;
    this.llTip = llTip;
    this.tvReTake = tvReTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handle_card, parent, false);
    // Attaching here rather than inside inflate keeps bind receiving the layout root itself; an
    // attached inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandleCardBinding bind(@NonNull View rootView) {
    int id;
    // With, say, iv_preview absent, the two Button lookups succeed and the third breaks out.
    // ll_reTake, ll_tip and tv_reTake are then never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_take;
      Button btnTake = rootView.findViewById(id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_reTake;
      LinearLayout llReTake = rootView.findViewById(id);
      if (llReTake == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_reTake;
      TextView tvReTake = rootView.findViewById(id);
      if (tvReTake == null) {
        break missingId;
      }

      return new FragmentHandleCardBinding((LinearLayout) rootView, btnSubmit, btnTake, ivPreview,
          llReTake, llTip, tvReTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
