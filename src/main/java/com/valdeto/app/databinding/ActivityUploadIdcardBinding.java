/*
 * Exposes the activity_upload_idcard layout's children as typed fields: two EditText fields, three
 * ImageViews, a commit TextView and an included toolbar under a LinearLayout root. inflate creates
 * the tree and delegates to bind. bind resolves seven ids in sequence, wraps the toolbar view with
 * ToolbarLayoutBinding.bind, and builds the instance only when every id resolves. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first absent id.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityUploadIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView fanmTv;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView scsfzIv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final ImageView zhengmianTv;

  private ActivityUploadIdcardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull ImageView fanmTv, @NonNull EditText idCardEt, @NonNull EditText nameEt,
      @NonNull ImageView scsfzIv, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull ImageView zhengmianTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.fanmTv = fanmTv;
    this.idCardEt = idCardEt;
    this.nameEt = nameEt;
    this.scsfzIv = scsfzIv;
    this.toolbarContainer = toolbarContainer;
    this.zhengmianTv = zhengmianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value equal to the layout root; attaching follows below
    // only on request.
    View root = inflater.inflate(R.layout.activity_upload_idcard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdcardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Order matters for the report: with fanmTv and scsfzIv both absent, only fanmTv is named.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fanmTv;
      // Assigned as ImageView through the generic lookup; a view of another class with this id
      // raises ClassCastException rather than taking the null branch.
      ImageView fanmTv = rootView.findViewById(id);
      if (fanmTv == null) {
        break missingId;
      }

      id = R.id.idCardEt;
      EditText idCardEt = rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.scsfzIv;
      ImageView scsfzIv = rootView.findViewById(id);
      if (scsfzIv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Looked up as a plain View and passed on, so the toolbar's inner views are resolved by
      // ToolbarLayoutBinding.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before zhengmianTv is checked, so an error from the toolbar binding appears first
      // even if zhengmianTv is also absent.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.zhengmianTv;
      ImageView zhengmianTv = rootView.findViewById(id);
      if (zhengmianTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws after all lookups have passed.
      return new ActivityUploadIdcardBinding((LinearLayout) rootView, btnCommit, fanmTv, idCardEt,
          nameEt, scsfzIv, binding_toolbarContainer, zhengmianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
