/*
 * Holds typed references to the views of R.layout.activity_yjfk under a LinearLayout root: two
 * EditTexts, two TextViews, a YjfkTagViewLayout and the toolbar's nested binding. bind checks each
 * child in turn and throws, naming the first id it cannot find. inflate only creates the tree,
 * attaches it when asked and delegates to bind.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.widget.YjfkTagViewLayout;
import com.valdeto.app.wili.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params while
    // this method decides attachment. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yjfk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjfkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it still holds the id whose view
    // was absent.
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
      // The toolbar view is only checked for presence above, then turned into its nested binding
      // here.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // All six lookups succeeded, and the cast requires the root view to be a LinearLayout.
      return new ActivityYjfkBinding((LinearLayout) rootView, contentEt, loginNextBtn, numTv,
          phoneEt, tagView, binding_toolbarContainer);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
