// Stand-in for GSYVideoPlayer's GSYBaseActivityDetail (com.shuyu.gsyvideoplayer, not served by Maven Central).
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * An activity with one detail player: initVideoBuilderMode applies the subclass's options to its
 * player and links the full-screen button to clickForFullScreen. The player pauses and resumes
 * with the activity and stops when it is destroyed; back from landscape turns to portrait first.
 * getDetailOrientationRotateAuto is not asked: the stand-in follows no sensor.
 */
public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {
    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        T player = getGSYVideoPlayer();
        orientationUtils = new OrientationUtils(this, player);
        if (player.getFullscreenButton() != null) {
            player.getFullscreenButton().setOnClickListener(v -> clickForFullScreen());
        }
        getGSYVideoOptionBuilder().build(player);
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null && orientationUtils.getIsLand() == 1) {
            orientationUtils.resolveByClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) getGSYVideoPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationUtils != null) getGSYVideoPlayer().onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) getGSYVideoPlayer().release();
    }
}
