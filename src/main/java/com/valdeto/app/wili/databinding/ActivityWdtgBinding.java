/*
 * Holds typed references to the views of R.layout.activity_wdtg, whose root is a RelativeLayout.
 * inflate creates the view tree and hands it to bind, which looks up each required child by id in
 * turn. bind either builds the binding or throws a NullPointerException for the first id it cannot
 * find. The toolbar child is wrapped in its own ToolbarLayoutBinding.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class ActivityWdtgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hiosa;

  @NonNull
  public final TextView jrcountTv;

  @NonNull
  public final TextView jrjljTv;

  @NonNull
  public final TextView kopxaTv;

  @NonNull
  public final RelativeLayout kxopsax;

  @NonNull
  public final LinearLayout shareTv;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final LinearLayout wdtdTv;

  private ActivityWdtgBinding(@NonNull RelativeLayout rootView, @NonNull TextView hiosa,
      @NonNull TextView jrcountTv, @NonNull TextView jrjljTv, @NonNull TextView kopxaTv,
      @NonNull RelativeLayout kxopsax, @NonNull LinearLayout shareTv, @NonNull TextView tixianTv,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull LinearLayout wdtdTv) {
    this.rootView = rootView;
    this.hiosa = hiosa;
    this.jrcountTv = jrcountTv;
    this.jrjljTv = jrjljTv;
    this.kopxaTv = kopxaTv;
    this.kxopsax = kxopsax;
    this.shareTv = shareTv;
    this.tixianTv = tixianTv;
    this.toolbarContainer = toolbarContainer;
    this.wdtdTv = wdtdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, either the tree inflate created or a view the
    // caller supplied.
    return rootView;
  }

  @NonNull
  public static ActivityWdtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, so a given parent still
   * supplies layout params during inflation. parent must be non-null when attachToParent is true,
   * since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityWdtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wdtg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWdtgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById. A break therefore leaves id naming
    // the missing view, and the code after the block runs only on that path.
    missingId: {
      id = R.id.hiosa;
      TextView hiosa = rootView.findViewById(id);
      if (hiosa == null) {
        break missingId;
      }

      id = R.id.jrcountTv;
      TextView jrcountTv = rootView.findViewById(id);
      if (jrcountTv == null) {
        break missingId;
      }

      id = R.id.jrjljTv;
      TextView jrjljTv = rootView.findViewById(id);
      if (jrjljTv == null) {
        break missingId;
      }

      id = R.id.kopxaTv;
      TextView kopxaTv = rootView.findViewById(id);
      if (kopxaTv == null) {
        break missingId;
      }

      id = R.id.kxopsax;
      RelativeLayout kxopsax = rootView.findViewById(id);
      if (kxopsax == null) {
        break missingId;
      }

      id = R.id.shareTv;
      LinearLayout shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tixianTv;
      TextView tixianTv = rootView.findViewById(id);
      if (tixianTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Found as a plain View, then passed to ToolbarLayoutBinding.bind to get the nested binding.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.wdtdTv;
      LinearLayout wdtdTv = rootView.findViewById(id);
      if (wdtdTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, and the cast needs the root view to be a
      // RelativeLayout.
      return new ActivityWdtgBinding((RelativeLayout) rootView, hiosa, jrcountTv, jrjljTv, kopxaTv,
          kxopsax, shareTv, tixianTv, binding_toolbarContainer, wdtdTv);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.valdeto.app.wili:id/hiosa", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
