/*
 * Exposes the views of the activity_upload_idcard layout: a commit text view, two text inputs,
 * three image views and a toolbar. Callers obtain an instance either by inflating the layout or by
 * binding an existing root. Both routes run bind, which finds the seven required children in a
 * fixed order and builds the instance. If a child is absent from the tree, bind instead throws a
 * NullPointerException naming the first missing id.
 */
package com.valdeto.app.wili.databinding;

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

import com.valdeto.app.wili.R;

public final class ActivityUploadIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * fanmTv, scsfzIv and zhengmianTv are all typed as ImageView; bind casts their lookups to
   * ImageView, so the layout must use an ImageView or subclass for those ids.
   */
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

  private ActivityUploadIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull ImageView fanmTv, @NonNull EditText idCardEt,
      @NonNull EditText nameEt, @NonNull ImageView scsfzIv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull ImageView zhengmianTv) {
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
    // Delegates with a null parent and false, so the null parent is never dereferenced by the
    // addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id btn_commit is spelled differently from the field btnCommit; the lookup uses
      // the layout id, and the field name is only the Java side.
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fanmTv;
      ImageView fanmTv = (ImageView) rootView.findViewById(id);
      if (fanmTv == null) {
        break missingId;
      }

      id = R.id.idCardEt;
      EditText idCardEt = (EditText) rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = (EditText) rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.scsfzIv;
      ImageView scsfzIv = (ImageView) rootView.findViewById(id);
      if (scsfzIv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.zhengmianTv;
      ImageView zhengmianTv = (ImageView) rootView.findViewById(id);
      if (zhengmianTv == null) {
        break missingId;
      }

      // The null checks and casts above are the only things backing the NonNull fields; the
      // constructor stores its arguments as given.
      return new ActivityUploadIdcardBinding((LinearLayout) rootView, btnCommit, fanmTv, idCardEt,
          nameEt, scsfzIv, binding_toolbarContainer, zhengmianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
