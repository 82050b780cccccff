// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Locale;

/**
 * A player that decodes nothing. init inflates getLayoutId() and finds the controls by the ids
 * start, surface_container, thumb, progress, current, total, fullscreen, loading, layout_bottom,
 * bottom_progressbar and title, looked up by name in the layout's own package. A tap on start
 * (or the cover) "plays": a plain surface view stands in for the picture, and a main-thread timer
 * advances the position by TICK_MS up to a nominal PLAY_DURATION_MS, moving the progress bars and
 * times and reporting each step to the GSYVideoProgressListener, then completes. onSurfaceAvailable
 * is called when playing starts and onSurfaceUpdated at the first step. Another tap pauses or
 * resumes; after completion it plays again from the start.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    /** Nominal length of every "video": nothing is decoded, so the real length is unknown. */
    public static final int PLAY_DURATION_MS = 10000;
    public static final int TICK_MS = 500;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected int mCurrentState = -1;
    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected View mLoadingProgressBar;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView;
    protected View mTextureView;
    protected ProgressBar mDialogProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    private LinearLayout dialogPanel;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private int position;
    private boolean surfaceUpdated;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::step;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * fullFlag is ignored here, whereas in the library it marks the instance as the full-screen
     * player.
     */
    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        int layoutId = getLayoutId();
        View.inflate(context, layoutId, this);
        String pkg = getResources().getResourcePackageName(layoutId);
        mStartButton = find("start", pkg);
        mTextureViewContainer = find("surface_container", pkg);
        mThumbImageViewLayout = find("thumb", pkg);
        mProgressBar = find("progress", pkg);
        mCurrentTimeTextView = find("current", pkg);
        mTotalTimeTextView = find("total", pkg);
        mFullscreenButton = find("fullscreen", pkg);
        mLoadingProgressBar = find("loading", pkg);
        mBottomContainer = find("layout_bottom", pkg);
        mBottomProgressBar = find("bottom_progressbar", pkg);
        mTitleTextView = find("title", pkg);

        mTextureView = new View(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int w = MeasureSpec.getSize(widthMeasureSpec);
                int h = MeasureSpec.getSize(heightMeasureSpec);
                int type = GSYVideoType.getShowType();
                if (type == GSYVideoType.SCREEN_TYPE_16_9) h = Math.min(h, w * 9 / 16);
                else if (type == GSYVideoType.SCREEN_TYPE_4_3) h = Math.min(h, w * 3 / 4);
                setMeasuredDimension(w, h);
            }
        };
        mTextureView.setBackgroundColor(Color.BLACK);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.addView(mTextureView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        if (mProgressBar != null) mProgressBar.setMax(100);
        if (mBottomProgressBar != null) mBottomProgressBar.setMax(100);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(INVISIBLE);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String name, String pkg) {
        int id = getResources().getIdentifier(name, "id", pkg);
        return id == 0 ? null : (V) findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        stopTicking();
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        position = 0;
        surfaceUpdated = false;
        mCurrentState = CURRENT_STATE_NORMAL;
        showPosition();
        return true;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public boolean isShowDragProgressTextOnSeekBar() {
        return mShowDragProgressTextOnSeekBar;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The stand-in has no separate full-window player. */
    public GSYBaseVideoPlayer getFullWindowPlayer() {
        return null;
    }

    protected void clickStartIcon() {
        if (mUrl == null) return;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void startPlayLogic() {
        position = 0;
        surfaceUpdated = false;
        mCurrentState = CURRENT_STATE_PLAYING;
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        // The surface handed to onSurfaceAvailable and onSurfaceUpdated is always null in this
        // stub; in the library these callbacks receive the real render surface.
        onSurfaceAvailable(null);
        handler.postDelayed(tick, TICK_MS);
    }

    private void step() {
        position = Math.min(PLAY_DURATION_MS, position + TICK_MS);
        if (!surfaceUpdated) {
            surfaceUpdated = true;
            onSurfaceUpdated(null);
        }
        if (dialogPanel != null) dialogPanel.setVisibility(GONE);
        showPosition();
        if (mGSYVideoProgressListener != null) {
            // The buffered progress is a fixed 100 here, while in the library secProgress follows
            // the real buffering; the position only moves in TICK_MS steps, so with a 10000 ms
            // length each report raises progress by 5 percent.
            mGSYVideoProgressListener.onProgress(position * 100 / PLAY_DURATION_MS, 100, position, PLAY_DURATION_MS);
        }
        if (position >= PLAY_DURATION_MS) {
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            setViewShowState(mStartButton, VISIBLE);
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void showPosition() {
        int percent = position * 100 / PLAY_DURATION_MS;
        if (mProgressBar != null) mProgressBar.setProgress(percent);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(PLAY_DURATION_MS));
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void stopTicking() {
        handler.removeCallbacks(tick);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        stopTicking();
        mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mCurrentState = CURRENT_STATE_PLAYING;
        handler.postDelayed(tick, TICK_MS);
    }

    /** Stops playing for good (the activity is going away). */
    public void release() {
        stopTicking();
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_NORMAL;
        }
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeTextureViewShowType() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    /** The seek panel: a bar and "time / total" in the middle, hidden at the next step. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                      int totalTimeDuration) {
        // deltaX is ignored and the panel is a view added inside the player, unlike the library's
        // standard player, which shows a Dialog and uses deltaX to choose the forward or backward
        // icon.
        if (dialogPanel == null) {
            Context c = getContext();
            dialogPanel = new LinearLayout(c);
            dialogPanel.setOrientation(LinearLayout.VERTICAL);
            dialogPanel.setGravity(Gravity.CENTER);
            dialogPanel.setBackgroundColor(0xAA000000);
            mDialogProgressBar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            mDialogSeekTime = new TextView(c);
            mDialogTotalTime = new TextView(c);
            mDialogSeekTime.setTextColor(Color.WHITE);
            mDialogTotalTime.setTextColor(Color.WHITE);
            dialogPanel.addView(mDialogProgressBar);
            dialogPanel.addView(mDialogSeekTime);
            dialogPanel.addView(mDialogTotalTime);
            addView(dialogPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        dialogPanel.setVisibility(VISIBLE);
        if (totalTimeDuration > 0) mDialogProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration);
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(totalTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onVideoPause();
    }
}
