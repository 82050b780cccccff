/*
 * Binds the dialog_selectpicture layout to typed fields for its three text views, either by
 * inflating that layout or by looking the views up in a tree that is already inflated. Both
 * inflate overloads end in bind, so both paths share the same id checks. A binding is returned
 * only when all three views exist under a LinearLayout root.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogSelectpictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView selectFronGalleryTv;

  @NonNull
  public final TextView takePhotoTv;

  private DialogSelectpictureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView selectFronGalleryTv, @NonNull TextView takePhotoTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.selectFronGalleryTv = selectFronGalleryTv;
    this.takePhotoTv = takePhotoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectpictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selectpicture, parent, false);
    // The root is added here rather than by the inflater, so the returned binding still wraps the
    // layout root itself; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectpictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.selectFronGalleryTv;
      TextView selectFronGalleryTv = rootView.findViewById(id);
      if (selectFronGalleryTv == null) {
        break missingId;
      }

      id = R.id.takePhotoTv;
      TextView takePhotoTv = rootView.findViewById(id);
      if (takePhotoTv == null) {
        break missingId;
      }

      // Lookups run in field order, cancelTv first, so if two views are missing the error names
      // the earlier one.
      return new DialogSelectpictureBinding((LinearLayout) rootView, cancelTv, selectFronGalleryTv,
          takePhotoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
