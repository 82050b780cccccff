/*
 * Typed handle to the views of the activity_bzj layout, under a LinearLayout root. Its toolbar
 * pieces are found directly: the toolbarContainer RelativeLayout, the back ImageView and the
 * toolbar_title TextView are plain fields, not a nested ToolbarLayoutBinding. inflate builds the
 * tree, and bind resolves eight views by id. If one is missing, bind throws with the first missing
 * view's resource name.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityBzjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bzjYe;

  @NonNull
  public final ImageButton clearPriceTv;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Declared as TextView, so only TextView members are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView inputEt;

  @NonNull
  public final TextView thbzjTv;

  /**
   * Found by R.id.toolbarContainer, a different id from the toolbar_container used by the layouts
   * that include a ToolbarLayoutBinding.
   */
  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityBzjBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView bzjYe, @NonNull ImageButton clearPriceTv, @NonNull TextView confirmBtn,
      @NonNull TextView inputEt, @NonNull TextView thbzjTv,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bzjYe = bzjYe;
    this.clearPriceTv = clearPriceTv;
    this.confirmBtn = confirmBtn;
    this.inputEt = inputEt;
    this.thbzjTv = thbzjTv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBzjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and that requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bzj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBzjBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view whose
    // search came back null.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bzjYe;
      TextView bzjYe = rootView.findViewById(id);
      if (bzjYe == null) {
        break missingId;
      }

      id = R.id.clearPriceTv;
      ImageButton clearPriceTv = rootView.findViewById(id);
      if (clearPriceTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.inputEt;
      TextView inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.thbzjTv;
      TextView thbzjTv = rootView.findViewById(id);
      if (thbzjTv == null) {
        break missingId;
      }

      // This lookup and the toolbar_title one below cover the toolbar views directly; no nested
      // bind call is made for them.
      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point. The root cast assumes a LinearLayout and
      // throws ClassCastException for any other root.
      return new ActivityBzjBinding((LinearLayout) rootView, back, bzjYe, clearPriceTv, confirmBtn,
          inputEt, thbzjTv, toolbarContainer, toolbarTitle);
    }
    // Example: if only toolbar_title is missing, the seven earlier lookups pass, id holds
    // R.id.toolbar_title at the break, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
