/*
 * Gives typed access to fragment_report_content, whose ConstraintLayout root holds a report
 * Button, an EditText, an ImageView and a LinearLayoutCompat named picList. bind finds these four
 * children by ID in order and constructs the binding only when all are present. The inflate
 * overloads just create the view tree and delegate to it.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class FragmentReportContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivAddPic;

  /**
   * Declared as LinearLayoutCompat, so any other view class under pic_list fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat picList;

  private FragmentReportContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReport, @NonNull EditText editText, @NonNull ImageView ivAddPic,
      @NonNull LinearLayoutCompat picList) {
    // Stores the views found by bind; nothing here checks for null, and bind is the only caller.
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.editText = editText;
    this.ivAddPic = ivAddPic;
    this.picList = picList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent,
    // while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_report;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.pic_list;
      LinearLayoutCompat picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      return new FragmentReportContentBinding((ConstraintLayout) rootView, btnReport, editText,
          ivAddPic, picList);
    }
    // Resolves the integer ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
