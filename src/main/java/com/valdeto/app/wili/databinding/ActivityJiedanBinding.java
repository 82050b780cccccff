/*
 * Collects the five named children and the included toolbar of the activity_jiedan layout, rooted
 * in a LinearLayout, into one object. inflate creates the tree and passes it to bind; bind
 * resolves each child by ID in a fixed order and throws as soon as one is absent, so no partly
 * filled binding is ever returned.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * Every public field is final and set once by the private constructor, so instances come only from
 * bind or inflate and keep the same view references for their lifetime.
 */
public final class ActivityJiedanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView czqyTv;

  @NonNull
  public final TextView jiedansxTv;

  @NonNull
  public final LinearLayout modifyTel;

  @NonNull
  public final LinearLayout szczqyTv;

  @NonNull
  public final Switch tingdanszSw;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityJiedanBinding(@NonNull LinearLayout rootView, @NonNull TextView czqyTv,
      @NonNull TextView jiedansxTv, @NonNull LinearLayout modifyTel,
      @NonNull LinearLayout szczqyTv, @NonNull Switch tingdanszSw,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.czqyTv = czqyTv;
    this.jiedansxTv = jiedansxTv;
    this.modifyTel = modifyTel;
    this.szczqyTv = szczqyTv;
    this.tingdanszSw = tingdanszSw;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiedanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout parameters and attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiedanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jiedan, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, which was told not to attach; parent must be non-null
      // on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiedanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If modifyTel were absent, id would still hold R.id.modifyTel at the break, after czqyTv
      // and jiedansxTv had already been found, and the later lookups would be skipped.
      id = R.id.czqyTv;
      TextView czqyTv = rootView.findViewById(id);
      if (czqyTv == null) {
        break missingId;
      }

      id = R.id.jiedansxTv;
      TextView jiedansxTv = rootView.findViewById(id);
      if (jiedansxTv == null) {
        break missingId;
      }

      id = R.id.modifyTel;
      LinearLayout modifyTel = rootView.findViewById(id);
      if (modifyTel == null) {
        break missingId;
      }

      id = R.id.szczqyTv;
      LinearLayout szczqyTv = rootView.findViewById(id);
      if (szczqyTv == null) {
        break missingId;
      }

      id = R.id.tingdanszSw;
      Switch tingdanszSw = rootView.findViewById(id);
      if (tingdanszSw == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new ActivityJiedanBinding((LinearLayout) rootView, czqyTv, jiedansxTv, modifyTel,
          szczqyTv, tingdanszSw, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
