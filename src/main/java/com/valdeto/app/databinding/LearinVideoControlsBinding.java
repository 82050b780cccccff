/*
 * Gives typed access to the thirteen child views of a video control overlay rooted in a
 * RelativeLayout: progress views, time labels, fullscreen, lock and close buttons, play and
 * loading indicators from the enviews library, the surface container and the thumbnail area. Both
 * inflate overloads pass the inflated view to bind, which looks up each ID in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. Once built, the holder
 * does not change: all fields are final, and callers drive the playback UI by working on these
 * views directly.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * A view binding class for the layout/learin_video_controls.xml file.
 */
public final class LearinVideoControlsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A plain ProgressBar kept apart from the SeekBar in progress; both must exist in the layout for
   * bind to succeed.
   */
  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final ImageView fullscreen;

  public final LinearLayout layoutBottom;

  /**
   * Typed as the enviews ENDownloadView, so the layout must declare that exact class or the
   * assignment in bind throws a ClassCastException.
   */
  public final ENDownloadView loading;

  public final ImageView lockScreen;

  /**
   * A SeekBar, unlike bottomProgressbar, so the user can drag it to change the position.
   */
  public final SeekBar progress;

  public final ImageView smallClose;

  /**
   * Declared as ENPlayView rather than a plain button, so code that toggles play state must use
   * that library view's methods.
   */
  public final ENPlayView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView total;

  private LearinVideoControlsBinding(RelativeLayout rootView, ProgressBar bottomProgressbar,
      TextView current, ImageView fullscreen, LinearLayout layoutBottom, ENDownloadView loading,
      ImageView lockScreen, SeekBar progress, ImageView smallClose, ENPlayView start,
      FrameLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage, TextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a LearinVideoControlsBinding from inflater, R.layout.learin_video_controls, without
   * attaching it to a parent.
   */
  public static LearinVideoControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a LearinVideoControlsBinding from inflater, R.layout.learin_video_controls, and
   * optionally attaches it to {@code root}.
   */
  public static LearinVideoControlsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false to inflate so it returns the layout root, not the parent,
    // which bind needs to find the children.
    View rootView = inflater.inflate(R.layout.learin_video_controls, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the LearinVideoControlsBinding from an existing instance of root
   */
  public static LearinVideoControlsBinding bind(View rootView) {
    // Tracks the ID being looked up, so after a break it names the first of the thirteen views
    // that was absent.
    int id;
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, and must match the layout entry
      // exactly as written.
      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails here.
      return new LearinVideoControlsBinding((RelativeLayout) rootView, bottomProgressbar, current,
          fullscreen, layoutBottom, loading, lockScreen, progress, smallClose, start,
          surfaceContainer, thumb, thumbImage, total);
    }
    // Resolves the failed ID to its resource name so the exception tells which control is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
