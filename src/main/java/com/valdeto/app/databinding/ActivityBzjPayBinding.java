/*
 * Typed handle to the views of the activity_bzj_pay layout, whose root is a ConstraintLayout
 * rather than a LinearLayout. inflate creates the tree and bind looks up two CheckBoxes, three
 * TextViews, three LinearLayouts and the toolbar container, wrapping the toolbar in a
 * ToolbarLayoutBinding. Either every field is filled or bind throws naming the first view it could
 * not find.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityBzjPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two CheckBox fields are separate views; nothing in this binding links their checked
   * states.
   */
  @NonNull
  public final CheckBox aliPayCk;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final TextView moneryTv;

  @NonNull
  public final LinearLayout telContainer;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final CheckBox wchatPayCk;

  /**
   * Typed as LinearLayout, as is zfbTv below, so TextView methods are not available on these
   * fields.
   */
  @NonNull
  public final LinearLayout wxzfTv;

  @NonNull
  public final LinearLayout zfbTv;

  private ActivityBzjPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox aliPayCk,
      @NonNull TextView confirmBtn, @NonNull TextView loginTypeTv, @NonNull TextView moneryTv,
      @NonNull LinearLayout telContainer, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull CheckBox wchatPayCk, @NonNull LinearLayout wxzfTv, @NonNull LinearLayout zfbTv) {
    this.rootView = rootView;
    this.aliPayCk = aliPayCk;
    this.confirmBtn = confirmBtn;
    this.loginTypeTv = loginTypeTv;
    this.moneryTv = moneryTv;
    this.telContainer = telContainer;
    this.toolbarContainer = toolbarContainer;
    this.wchatPayCk = wchatPayCk;
    this.wxzfTv = wxzfTv;
    this.zfbTv = zfbTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBzjPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBzjPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if any, only supplies layout params. addView attaches the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bzj_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBzjPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each id is stored before its lookup, so a break reports the view that was just searched for.
    missingId: {
      id = R.id.aliPayCk;
      CheckBox aliPayCk = rootView.findViewById(id);
      if (aliPayCk == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.loginTypeTv;
      TextView loginTypeTv = rootView.findViewById(id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.moneryTv;
      TextView moneryTv = rootView.findViewById(id);
      if (moneryTv == null) {
        break missingId;
      }

      id = R.id.tel_container;
      LinearLayout telContainer = rootView.findViewById(id);
      if (telContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, so ToolbarLayoutBinding.bind
      // runs before the last three lookups.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.wchatPayCk;
      CheckBox wchatPayCk = rootView.findViewById(id);
      if (wchatPayCk == null) {
        break missingId;
      }

      id = R.id.wxzfTv;
      LinearLayout wxzfTv = rootView.findViewById(id);
      if (wxzfTv == null) {
        break missingId;
      }

      id = R.id.zfbTv;
      LinearLayout zfbTv = rootView.findViewById(id);
      if (zfbTv == null) {
        break missingId;
      }

      // The cast targets ConstraintLayout to match this layout's root; a different root type
      // throws ClassCastException here.
      return new ActivityBzjPayBinding((ConstraintLayout) rootView, aliPayCk, confirmBtn,
          loginTypeTv, moneryTv, telContainer, binding_toolbarContainer, wchatPayCk, wxzfTv, zfbTv);
    }
    // Example: with both wchatPayCk and zfbTv absent, the search stops at wchatPayCk, so only its
    // resource name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
