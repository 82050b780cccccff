/*
 * Gives typed access to the children of the activity_yjfk layout over a LinearLayout root: two
 * edit texts, two text views, a YjfkTagViewLayout and an included toolbar held as a nested
 * binding. inflate creates the tree and passes its root to bind. bind checks six ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.YjfkTagViewLayout;

public final class ActivityYjfkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView loginNextBtn;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final YjfkTagViewLayout tagView;

  /**
   * ToolbarLayoutBinding.bind builds this from the view with id toolbar_container, after that view
   * has been found.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityYjfkBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEt,
      @NonNull TextView loginNextBtn, @NonNull TextView numTv, @NonNull EditText phoneEt,
      @NonNull YjfkTagViewLayout tagView, @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.loginNextBtn = loginNextBtn;
    this.numTv = numTv;
    this.phoneEt = phoneEt;
    this.tagView = tagView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is done here rather than by the inflater, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_yjfk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjfkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that child's id. So if both contentEt and
    // phoneEt are absent, contentEt is the one reported.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.loginNextBtn;
      TextView loginNextBtn = rootView.findViewById(id);
      if (loginNextBtn == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tagView;
      YjfkTagViewLayout tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // A root that is not a LinearLayout fails this cast.
      return new ActivityYjfkBinding((LinearLayout) rootView, contentEt, loginNextBtn, numTv,
          phoneEt, tagView, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
