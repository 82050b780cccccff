/*
 * Binds the activity_jjlxr layout: its LinearLayout root, two EditText inputs, three ImageViews,
 * three TextViews, the hadData container and the included toolbar. bind checks each of the ten IDs
 * in declaration order, wraps the toolbar container in ToolbarLayoutBinding and returns the
 * populated binding; inflate only creates the tree first. A failed lookup ends in an exception
 * rather than a null field.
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

public final class ActivityJjlxrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView bjlxr;

  @NonNull
  public final ImageView delJjlxr;

  @NonNull
  public final LinearLayout hadData;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final EditText lxrsjhEt;

  @NonNull
  public final EditText lxrxmTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Stores references without checking them; the non-null guarantee comes from bind, its only
   * caller.
   */
  private ActivityJjlxrBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView bjlxr, @NonNull ImageView delJjlxr, @NonNull LinearLayout hadData,
      @NonNull ImageView imgIcon, @NonNull EditText lxrsjhEt, @NonNull EditText lxrxmTv,
      @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bjlxr = bjlxr;
    this.delJjlxr = delJjlxr;
    this.hadData = hadData;
    this.imgIcon = imgIcon;
    this.lxrsjhEt = lxrsjhEt;
    this.lxrxmTv = lxrxmTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJjlxrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJjlxrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the root's layout parameters here because attachment is
    // deferred to the next step.
    View root = inflater.inflate(R.layout.activity_jjlxr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJjlxrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addTv;
      // findViewById searches rootView and its descendants and returns the first view found with
      // that ID, so a repeated ID elsewhere in the tree would bind that first match.
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bjlxr;
      ImageView bjlxr = rootView.findViewById(id);
      if (bjlxr == null) {
        break missingId;
      }

      id = R.id.delJjlxr;
      ImageView delJjlxr = rootView.findViewById(id);
      if (delJjlxr == null) {
        break missingId;
      }

      id = R.id.hadData;
      LinearLayout hadData = rootView.findViewById(id);
      if (hadData == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // Worked case: if imgIcon is missing, four lookups have already succeeded, id equals
      // R.id.imgIcon at the break, and lxrsjhEt onward are never searched.
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lxrsjhEt;
      EditText lxrsjhEt = rootView.findViewById(id);
      if (lxrsjhEt == null) {
        break missingId;
      }

      id = R.id.lxrxmTv;
      EditText lxrxmTv = rootView.findViewById(id);
      if (lxrxmTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The container View itself is not kept; only the nested binding built from it is stored.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityJjlxrBinding((LinearLayout) rootView, addTv, bjlxr, delJjlxr, hadData,
          imgIcon, lxrsjhEt, lxrxmTv, nameTv, phoneTv, binding_toolbarContainer);
    }
    // Builds the message from the ID left in id by the failing lookup, so the failure shows up at
    // bind time rather than on a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
