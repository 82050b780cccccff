/*
 * Holds a LinearLayout header root and its subtitle and title text views, each found once by ID.
 * Inflation always goes through bind, which checks the subtitle first and then the title. It
 * returns a holder only when both views exist and otherwise throws with the resource name of the
 * missing ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * A view binding class for the layout/layout_order_view_header.xml file.
 */
public final class LayoutOrderViewHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  private LayoutOrderViewHeaderBinding(LinearLayout rootView, TextView headerSubtitle,
      TextView headerTitle) {
    this.rootView = rootView;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a LayoutOrderViewHeaderBinding from inflater, R.layout.layout_order_view_header,
   * without attaching it to a parent.
   */
  public static LayoutOrderViewHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a LayoutOrderViewHeaderBinding from inflater, R.layout.layout_order_view_header, and
   * optionally attaches it to {@code root}.
   */
  public static LayoutOrderViewHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so the parent supplies layout params but the returned view is the
    // layout root itself, which is the view bind must search.
    View rootView = inflater.inflate(R.layout.layout_order_view_header, root, false);
    if (attachToRoot) {
      // A null root together with attachToRoot true throws a NullPointerException here.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the LayoutOrderViewHeaderBinding from an existing instance of root
   */
  public static LayoutOrderViewHeaderBinding bind(View rootView) {
    // Holds the ID of the current lookup, so if the title is missing the error names header_title,
    // and if the subtitle is missing the title is never checked.
    int id;
    missingId: {
      id = R.id.header_subtitle;
      TextView headerSubtitle = rootView.findViewById(id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws a ClassCastException.
      return new LayoutOrderViewHeaderBinding((LinearLayout) rootView, headerSubtitle, headerTitle);
    }
    // Converts the failed numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
