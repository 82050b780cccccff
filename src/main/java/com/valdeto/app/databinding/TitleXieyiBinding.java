package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * A view binding class for the layout/title_xieyi.xml file.
 */
public final class TitleXieyiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView content;

  private TitleXieyiBinding(LinearLayout rootView, TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a TitleXieyiBinding from inflater, R.layout.title_xieyi, without attaching it to a
   * parent.
   */
  public static TitleXieyiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a TitleXieyiBinding from inflater, R.layout.title_xieyi, and optionally attaches it to
   * {@code root}.
   */
  public static TitleXieyiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so bind gets this layout's root. attachToRoot true requires a non-null
    // root.
    View rootView = inflater.inflate(R.layout.title_xieyi, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the TitleXieyiBinding from an existing instance of root
   */
  public static TitleXieyiBinding bind(View rootView) {
    int id;
    // content is the only required child. If it is missing, id still holds its ID, which the error
    // message then reports.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new TitleXieyiBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
