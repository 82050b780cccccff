/*
 * Holds typed references to the four required children of the activity_topic_pdf_reader layout: a
 * button, a ContentLoadingProgressBar, a ZoomRecyclerView and a title text under a
 * ConstraintLayout root. Callers either inflate, which creates the layout and passes its root to
 * bind, or call bind directly on an existing view. bind checks each child in turn and builds the
 * instance only when all four are found; the first missing one stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.ZoomRecyclerView;

public final class ActivityTopicPdfReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompleteTopic;

  @NonNull
  public final ContentLoadingProgressBar loadProgressBar;

  @NonNull
  public final ZoomRecyclerView svReaderView;

  @NonNull
  public final TextView tvTopicTitle;

  private ActivityTopicPdfReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompleteTopic, @NonNull ContentLoadingProgressBar loadProgressBar,
      @NonNull ZoomRecyclerView svReaderView, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.btnCompleteTopic = btnCompleteTopic;
    this.loadProgressBar = loadProgressBar;
    this.svReaderView = svReaderView;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller places
    // getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_topic_pdf_reader, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicPdfReaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several children are missing;
      // with both sv_reader_view and tv_topic_title absent, only sv_reader_view is named.
      id = R.id.btn_complete_topic;
      Button btnCompleteTopic = rootView.findViewById(id);
      if (btnCompleteTopic == null) {
        break missingId;
      }

      id = R.id.loadProgressBar;
      ContentLoadingProgressBar loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.sv_reader_view;
      // findViewById is generic, so the result is cast on assignment; a view with this id but a
      // different class throws ClassCastException here instead of taking the null branch.
      ZoomRecyclerView svReaderView = rootView.findViewById(id);
      if (svReaderView == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws otherwise.
      return new ActivityTopicPdfReaderBinding((ConstraintLayout) rootView, btnCompleteTopic,
          loadProgressBar, svReaderView, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
