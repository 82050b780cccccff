/*
 * Binds the widget_item_choiseuser row layout: a LinearLayout root holding a CircleImageView and a
 * TextView, exposed as public final fields. Inflation goes through bind, which looks up each child
 * by ID and throws if either is absent, so a returned binding always holds both views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class WidgetItemChoiseuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleMage;

  @NonNull
  public final TextView name;

  private WidgetItemChoiseuserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleMage, @NonNull TextView name) {
    this.rootView = rootView;
    this.circleMage = circleMage;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemChoiseuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemChoiseuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_choiseuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemChoiseuserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found; e.g. if circle_mage is found but name is not, id equals R.id.name when the
    // exception is built.
    missingId: {
      id = R.id.circle_mage;
      CircleImageView circleMage = rootView.findViewById(id);
      if (circleMage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new WidgetItemChoiseuserBinding((LinearLayout) rootView, circleMage, name);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
