/*
 * Holds the ten child views of the fragment_idcard_front layout under a LinearLayout root: a next
 * Button, two ImageViews, a LinearLayoutCompat container and six TextViews. Callers obtain an
 * instance through inflate, which builds the tree and hands it to bind, or through bind directly
 * on a tree they already have. bind searches for each child by ID in the order the fields are
 * declared. It throws a NullPointerException naming the first one not found, so no instance exists
 * with a missing view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class FragmentIdcardFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  /**
   * The lookup result is assigned to LinearLayoutCompat, so a view with ID ll_card_data of another
   * class makes bind throw ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final LinearLayoutCompat llCardData;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTakeBack;

  @NonNull
  public final TextView tvTakeFront;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * Eleven views go in, the root plus ten children, in the same order bind finds them.
   */
  private FragmentIdcardFrontBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull LinearLayoutCompat llCardData, @NonNull TextView tvCardDate,
      @NonNull TextView tvCardId, @NonNull TextView tvName, @NonNull TextView tvTakeBack,
      @NonNull TextView tvTakeFront, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llCardData = llCardData;
    this.tvCardDate = tvCardDate;
    this.tvCardId = tvCardId;
    this.tvName = tvName;
    this.tvTakeBack = tvTakeBack;
    this.tvTakeFront = tvTakeFront;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdcardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdcardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching is decided on the next line.
    View root = inflater.inflate(R.layout.fragment_idcard_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these IDs, not only one produced by inflate, but the
   * root cast below still requires a LinearLayout.
   */
  @NonNull
  public static FragmentIdcardFrontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ll_card_data;
      LinearLayoutCompat llCardData = rootView.findViewById(id);
      if (llCardData == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      TextView tvCardDate = rootView.findViewById(id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_take_back;
      TextView tvTakeBack = rootView.findViewById(id);
      if (tvTakeBack == null) {
        break missingId;
      }

      id = R.id.tv_take_front;
      TextView tvTakeFront = rootView.findViewById(id);
      if (tvTakeFront == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = rootView.findViewById(id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FragmentIdcardFrontBinding((LinearLayout) rootView, btnNext, ivBack, ivFront,
          llCardData, tvCardDate, tvCardId, tvName, tvTakeBack, tvTakeFront, tvUploadTip);
    }
    // id still holds the last value assigned. For example, it is R.id.tv_name if btn_next through
    // tv_card_id were found and tv_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
