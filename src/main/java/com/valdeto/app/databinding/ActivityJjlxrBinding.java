/*
 * Binds the activity_jjlxr layout to typed view references. inflate builds the view tree and hands
 * its root to bind. bind looks up ten required ids under that root and either returns an instance
 * holding all of them or throws on the first one that is absent. The toolbar_container view is not
 * kept as a plain view; it is wrapped in its own ToolbarLayoutBinding, so the views inside it are
 * reached through that field. Every field is final, so an instance stays tied to the one tree it
 * was bound from.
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
    // Passing no parent and no attachment means the root's layout_ attributes are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJjlxrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent, while the parent can still supply layout params; if attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jjlxr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJjlxrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id naming
    // that view; with addTv and nameTv both absent the message reads Missing required view with
    // ID: com.valdeto.app:id/addTv, because addTv is checked first.
    missingId: {
      id = R.id.addTv;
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
      // The nested binding is built from the container view found above, so its fields point into
      // that subtree.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The cast requires bind to receive the layout's LinearLayout root; a root of any other type
      // throws ClassCastException.
      return new ActivityJjlxrBinding((LinearLayout) rootView, addTv, bjlxr, delJjlxr, hadData,
          imgIcon, lxrsjhEt, lxrxmTv, nameTv, phoneTv, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
