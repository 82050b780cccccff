package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

/**
 * A view binding class for the layout/main_status_tip_pop.xml file.
 */
public final class MainStatusTipPopBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tipTv;

  private MainStatusTipPopBinding(FrameLayout rootView, TextView tipTv) {
    this.rootView = rootView;
    this.tipTv = tipTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a MainStatusTipPopBinding from inflater, R.layout.main_status_tip_pop, without
   * attaching it to a parent.
   */
  public static MainStatusTipPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a MainStatusTipPopBinding from inflater, R.layout.main_status_tip_pop, and optionally
   * attaches it to {@code root}.
   */
  public static MainStatusTipPopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so bind gets this layout's root. attachToRoot true with a null root
    // throws at addView.
    View rootView = inflater.inflate(R.layout.main_status_tip_pop, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the MainStatusTipPopBinding from an existing instance of root
   */
  public static MainStatusTipPopBinding bind(View rootView) {
    int id;
    // The tip TextView is the only required child. Without it, bind throws a NullPointerException
    // naming its ID.
    missingId: {
      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or the cast throws.
      return new MainStatusTipPopBinding((FrameLayout) rootView, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
