package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.AppSimpleVideoPlayer;

/**
 * A view binding class for the layout/video_player.xml file.
 */
public final class VideoPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppSimpleVideoPlayer videoView;

  private VideoPlayerBinding(FrameLayout rootView, AppSimpleVideoPlayer videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a VideoPlayerBinding from inflater, R.layout.video_player, without attaching it to a
   * parent.
   */
  public static VideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a VideoPlayerBinding from inflater, R.layout.video_player, and optionally attaches it
   * to {@code root}.
   */
  public static VideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so bind receives this layout's root. attachToRoot true with a null root
    // throws at addView.
    View rootView = inflater.inflate(R.layout.video_player, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the VideoPlayerBinding from an existing instance of root
   */
  public static VideoPlayerBinding bind(View rootView) {
    int id;
    // The player view is required. A view under this ID that is not an AppSimpleVideoPlayer throws
    // ClassCastException on assignment.
    missingId: {
      id = R.id.video_view;
      AppSimpleVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new VideoPlayerBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
