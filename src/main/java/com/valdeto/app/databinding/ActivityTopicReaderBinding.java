/*
 * Binds the activity_topic_reader layout, a ConstraintLayout root with a completion button, a
 * title text and an AppSimpleVideoPlayer, to final fields. inflate creates the view tree and
 * forwards its root to bind, and bind can also be used on a view inflated elsewhere. All three
 * children are required, and a missing one aborts with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.AppSimpleVideoPlayer;

public final class ActivityTopicReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompleteTopic;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final AppSimpleVideoPlayer videoPlayer;

  private ActivityTopicReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompleteTopic, @NonNull TextView tvTopicTitle,
      @NonNull AppSimpleVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnCompleteTopic = btnCompleteTopic;
    this.tvTopicTitle = tvTopicTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root, which the
    // constructor call in bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_topic_reader, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicReaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // If both the title and the player are absent, only tv_topic_title is reported, because
    // binding stops at the first null.
    missingId: {
      id = R.id.btn_complete_topic;
      Button btnCompleteTopic = rootView.findViewById(id);
      if (btnCompleteTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      AppSimpleVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all children exist.
      return new ActivityTopicReaderBinding((ConstraintLayout) rootView, btnCompleteTopic,
          tvTopicTitle, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
