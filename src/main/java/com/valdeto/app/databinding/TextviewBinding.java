package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * A view binding class for the layout/textview.xml file.
 */
public final class TextviewBinding implements ViewBinding {
  private final TextView rootView;

  private TextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a TextviewBinding from inflater, R.layout.textview, without attaching it to a
   * parent.
   */
  public static TextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a TextviewBinding from inflater, R.layout.textview, and optionally attaches it to
   * {@code root}.
   */
  public static TextviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so bind receives this layout's root. attachToRoot true with a null root
    // throws at addView.
    View rootView = inflater.inflate(R.layout.textview, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the TextviewBinding from an existing instance of root
   */
  public static TextviewBinding bind(View rootView) {
    // A null view is rejected here with the message "rootView". This layout has no child lookups
    // that could otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the binding's only view and must be a TextView, or the cast throws.
    return new TextviewBinding((TextView) rootView);
  }
}
