/*
 * Binds a LinearLayout-rooted layout to eleven typed fields: nine TextViews, one LinearLayout and
 * a nested toolbar binding. The inflate overloads load R.layout.activity_fwzx and pass the root to
 * bind. bind resolves each child by ID in a fixed order and builds the object only when every one
 * is found. The first lookup that returns null ends the run and throws a NullPointerException
 * naming that ID.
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

public final class ActivityFwzxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqxzTv;

  @NonNull
  public final TextView clipTv;

  @NonNull
  public final TextView gzsmTv;

  @NonNull
  public final TextView jljTv;

  @NonNull
  public final TextView lxkfTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final LinearLayout tjrLin;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView wchatTv;

  @NonNull
  public final TextView xswtTv;

  /**
   * Parameters follow a fixed positional order, and bind must pass arguments in exactly that
   * order. Nine of them are TextViews, so swapping two would still compile and would silently wire
   * a field to the wrong view.
   */
  private ActivityFwzxBinding(@NonNull LinearLayout rootView, @NonNull TextView aqxzTv,
      @NonNull TextView clipTv, @NonNull TextView gzsmTv, @NonNull TextView jljTv,
      @NonNull TextView lxkfTv, @NonNull TextView nameTv, @NonNull TextView telTv,
      @NonNull LinearLayout tjrLin, @NonNull ToolbarLayoutBinding toolbarContainer,
      @NonNull TextView wchatTv, @NonNull TextView xswtTv) {
    this.rootView = rootView;
    this.aqxzTv = aqxzTv;
    this.clipTv = clipTv;
    this.gzsmTv = gzsmTv;
    this.jljTv = jljTv;
    this.lxkfTv = lxkfTv;
    this.nameTv = nameTv;
    this.telTv = telTv;
    this.tjrLin = tjrLin;
    this.toolbarContainer = toolbarContainer;
    this.wchatTv = wchatTv;
    this.xswtTv = xswtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFwzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFwzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root for bind to check, and
    // parent, if given, is used only to make layout params.
    View root = inflater.inflate(R.layout.activity_fwzx, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFwzxBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // Only the first missing ID is ever reported. If aqxzTv and xswtTv are both absent, the error
    // names aqxzTv, and xswtTv is never looked up.
    missingId: {
      id = R.id.aqxzTv;
      TextView aqxzTv = rootView.findViewById(id);
      if (aqxzTv == null) {
        break missingId;
      }

      id = R.id.clipTv;
      TextView clipTv = rootView.findViewById(id);
      if (clipTv == null) {
        break missingId;
      }

      id = R.id.gzsmTv;
      TextView gzsmTv = rootView.findViewById(id);
      if (gzsmTv == null) {
        break missingId;
      }

      id = R.id.jljTv;
      TextView jljTv = rootView.findViewById(id);
      if (jljTv == null) {
        break missingId;
      }

      id = R.id.lxkfTv;
      TextView lxkfTv = rootView.findViewById(id);
      if (lxkfTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.telTv;
      TextView telTv = rootView.findViewById(id);
      if (telTv == null) {
        break missingId;
      }

      // tjrLin is the one plain LinearLayout among the children, so its layout entry must be a
      // LinearLayout or a subclass for this typed lookup to fit.
      id = R.id.tjrLin;
      LinearLayout tjrLin = rootView.findViewById(id);
      if (tjrLin == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is created before wchatTv and xswtTv are checked. If either of those
      // is missing, the nested binding already built is dropped and the exception is thrown
      // anyway.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.wchatTv;
      TextView wchatTv = rootView.findViewById(id);
      if (wchatTv == null) {
        break missingId;
      }

      id = R.id.xswtTv;
      TextView xswtTv = rootView.findViewById(id);
      if (xswtTv == null) {
        break missingId;
      }

      // The root handed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException after every lookup has passed.
      return new ActivityFwzxBinding((LinearLayout) rootView, aqxzTv, clipTv, gzsmTv, jljTv, lxkfTv,
          nameTv, telTv, tjrLin, binding_toolbarContainer, wchatTv, xswtTv);
    }
    // The message carries the full resource name of the failed lookup, for example
    // "com.valdeto.app:id/wchatTv" when wchatTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
