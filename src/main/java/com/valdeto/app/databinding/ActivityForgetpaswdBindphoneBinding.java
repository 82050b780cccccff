/*
 * Binds a layout whose root is a ConstraintLayout to seven typed fields: an ImageView, an
 * EditText, a LinearLayout, three TextViews and a nested toolbar binding. Both inflate overloads
 * load R.layout.activity_forgetpaswd_bindphone and pass the root to bind. bind finds each child by
 * ID in a fixed sequence and builds the object only when all are present. The first lookup that
 * returns null ends the sequence, and the resulting NullPointerException names that view's
 * resource ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityForgetpaswdBindphoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearEt;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final TextView telAd;

  @NonNull
  public final LinearLayout telContainer;

  @NonNull
  public final EditText tellNumEt;

  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * The private constructor only stores references. The only way to get an instance is through
   * bind, which is what guarantees the fields are filled.
   */
  private ActivityForgetpaswdBindphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearEt, @NonNull TextView loginNextBtn, @NonNull TextView loginTypeTv,
      @NonNull TextView telAd, @NonNull LinearLayout telContainer, @NonNull EditText tellNumEt,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.clearEt = clearEt;
    this.loginNextBtn = loginNextBtn;
    this.loginTypeTv = loginTypeTv;
    this.telAd = telAd;
    this.telContainer = telContainer;
    this.tellNumEt = tellNumEt;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpaswdBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpaswdBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, while parent still provides its layout params.
    View root = inflater.inflate(R.layout.activity_forgetpaswd_bindphone, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpaswdBindphoneBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below.
    int id;
    // Views are checked in the order listed below. If clearEt and tellNumEt are both missing, the
    // message reports clearEt, because the block is left at the first failure.
    missingId: {
      id = R.id.clearEt;
      ImageView clearEt = rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      TextView loginNextBtn = rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.loginTypeTv;
      TextView loginTypeTv = rootView.findViewById(id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.telAd;
      TextView telAd = rootView.findViewById(id);
      if (telAd == null) {
        break missingId;
      }

      // The lookup uses the layout ID tel_container while the field is telContainer. The layout
      // has to keep that exact ID, whatever the field is called.
      id = R.id.tel_container;
      LinearLayout telContainer = rootView.findViewById(id);
      if (telContainer == null) {
        break missingId;
      }

      id = R.id.tellNumEt;
      EditText tellNumEt = rootView.findViewById(id);
      if (tellNumEt == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested binding is built from the found container view. This is the last lookup, so
      // only a later failure at the cast could discard it.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all the lookups have passed.
      return new ActivityForgetpaswdBindphoneBinding((ConstraintLayout) rootView, clearEt,
          loginNextBtn, loginTypeTv, telAd, telContainer, tellNumEt, binding_toolbarContainer);
    }
    // getResourceName turns the failed integer ID into its full name for the message. For example,
    // a missing clearEt gives "com.valdeto.app:id/clearEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
