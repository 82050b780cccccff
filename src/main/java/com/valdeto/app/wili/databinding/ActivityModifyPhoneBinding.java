/*
 * Holds direct references to every view of the modify-phone layout, so callers use typed fields
 * instead of lookups. inflate creates the layout and hands it to bind, which looks up each
 * required ID in turn and throws, naming the resource of the first ID not found. The toolbar
 * container is wrapped in ToolbarLayoutBinding, so its inner views are reached as a nested
 * binding. All fields are final and set once in the constructor.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every other field is a view below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearEt;

  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final LinearLayout passwordCon;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView requestCodeTv;

  @NonNull
  public final TextView telAd;

  @NonNull
  public final EditText tellNumEt;

  @NonNull
  public final TextView tipYv;

  @NonNull
  public final TextView titleTv;

  /**
   * A nested binding over the included toolbar, built from the view found under toolbar_container.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearEt,
      @NonNull View div, @NonNull View div1, @NonNull TextView loginNextBtn,
      @NonNull LinearLayout passwordCon, @NonNull EditText passwordEt,
      @NonNull TextView requestCodeTv, @NonNull TextView telAd, @NonNull EditText tellNumEt,
      @NonNull TextView tipYv, @NonNull TextView titleTv,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.clearEt = clearEt;
    this.div = div;
    this.div1 = div1;
    this.loginNextBtn = loginNextBtn;
    this.passwordCon = passwordCon;
    this.passwordEt = passwordEt;
    this.requestCodeTv = requestCodeTv;
    this.telAd = telAd;
    this.tellNumEt = tellNumEt;
    this.tipYv = tipYv;
    this.titleTv = titleTv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually only when asked, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // In this labeled block, each absent view breaks out to the error path below; reaching the
    // return means all twelve lookups succeeded.
    missingId: {
      id = R.id.clearEt;
      ImageView clearEt = rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      TextView loginNextBtn = rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.password_con;
      LinearLayout passwordCon = rootView.findViewById(id);
      if (passwordCon == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.requestCodeTv;
      TextView requestCodeTv = rootView.findViewById(id);
      if (requestCodeTv == null) {
        break missingId;
      }

      id = R.id.telAd;
      TextView telAd = rootView.findViewById(id);
      if (telAd == null) {
        break missingId;
      }

      id = R.id.tellNumEt;
      EditText tellNumEt = rootView.findViewById(id);
      if (tellNumEt == null) {
        break missingId;
      }

      id = R.id.tipYv;
      TextView tipYv = rootView.findViewById(id);
      if (tipYv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Found as a plain View because it is the root of an included layout, then wrapped in the
      // next step.
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The cast requires the root of activity_modify_phone to be a LinearLayout; any other root
      // type throws ClassCastException.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, clearEt, div, div1,
          loginNextBtn, passwordCon, passwordEt, requestCodeTv, telAd, tellNumEt, tipYv, titleTv,
          binding_toolbarContainer);
    }
    // getResourceName returns the package:type/entry form, so for tellNumEt the message ends in
    // id/tellNumEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
