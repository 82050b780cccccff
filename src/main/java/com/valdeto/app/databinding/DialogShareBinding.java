/*
 * Binds the dialog_share layout to typed fields for eight views: two LinearLayout containers,
 * three images and three text views. bind searches the given root for each id in a fixed order. It
 * either returns a binding holding all of them or throws, naming the first one not found. inflate
 * creates the tree from the layout resource and then hands it to bind.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cjCon and shareContainer are containers found by id inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout cjCon;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final TextView saveGalleryTv;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView tipTitleTv;

  @NonNull
  public final TextView tipTv;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cjCon,
      @NonNull ImageView closeIv, @NonNull ImageView logoIv, @NonNull ImageView qrcodeIv,
      @NonNull TextView saveGalleryTv, @NonNull LinearLayout shareContainer,
      @NonNull TextView tipTitleTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.cjCon = cjCon;
    this.closeIv = closeIv;
    this.logoIv = logoIv;
    this.qrcodeIv = qrcodeIv;
    this.saveGalleryTv = saveGalleryTv;
    this.shareContainer = shareContainer;
    this.tipTitleTv = tipTitleTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the inflater from returning the
    // parent instead of the new root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cjCon;
      // findViewById searches rootView and its whole subtree, so these views can sit at any depth.
      LinearLayout cjCon = rootView.findViewById(id);
      if (cjCon == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.qrcodeIv;
      ImageView qrcodeIv = rootView.findViewById(id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.saveGalleryTv;
      TextView saveGalleryTv = rootView.findViewById(id);
      if (saveGalleryTv == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tipTitleTv;
      TextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, cjCon, closeIv, logoIv, qrcodeIv,
          saveGalleryTv, shareContainer, tipTitleTv, tipTv);
    }
    // id holds the last id tried, which is the one that returned null. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
