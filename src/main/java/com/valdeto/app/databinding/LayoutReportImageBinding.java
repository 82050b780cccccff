package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * A view binding class for the layout/layout_report_image.xml file.
 */
public final class LayoutReportImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView image;

  public final ImageView remove;

  private LayoutReportImageBinding(FrameLayout rootView, ImageView image, ImageView remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a LayoutReportImageBinding from inflater, R.layout.layout_report_image, without
   * attaching it to a parent.
   */
  public static LayoutReportImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a LayoutReportImageBinding from inflater, R.layout.layout_report_image, and optionally
   * attaches it to {@code root}.
   */
  public static LayoutReportImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The inflater never attaches, so bind always receives this layout's FrameLayout root.
    // attachToRoot true requires a non-null root.
    View rootView = inflater.inflate(R.layout.layout_report_image, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the LayoutReportImageBinding from an existing instance of root
   */
  public static LayoutReportImageBinding bind(View rootView) {
    int id;
    // If the image view is absent, the remove view is never looked up and the error names the
    // image ID.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new LayoutReportImageBinding((FrameLayout) rootView, image, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
