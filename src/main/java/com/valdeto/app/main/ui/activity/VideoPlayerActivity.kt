/*
 * Plays one video full screen, taken from a QsItemData passed in the intent extra "data". launch
 * stores the item as that extra, and onCreate reads it back before initView sets up the player
 * with the item's fileUrl and title. The fullscreen button is tied to an OrientationUtils that
 * initView creates and keeps in a field. Lifecycle callbacks pause and resume playback, and
 * onDestroy releases both the player and the orientation listener.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.VideoPlayerBinding
import com.valdeto.app.main.viewmodel.QsItemData
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import androidx.core.view.WindowCompat
import me.jessyan.autosize.internal.CancelAdapt

class VideoPlayerActivity: ArchActivity(), CancelAdapt {
    private lateinit var topicData: QsItemData
    lateinit var binding: VideoPlayerBinding
    private var currentPosition = 0
    /**
     * This is nullable because initView creates it, so onDestroy releases it only if it exists.
     */
    private var orientationUtils: OrientationUtils? = null

    companion object {
        fun launch(context: Context, topicData: QsItemData) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // Use the same "data" key that onCreate reads back.
            intent.putExtra("data", topicData)
            context.safeStartActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This draws content behind the system bars, and the full-screen call below then hides
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = VideoPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root, true)
        // Only launch sets this extra, so starting the activity without it makes the cast throw.
        topicData = intent.getSerializableExtra("data") as QsItemData
        // 隐藏系统UI，实现全屏
        ScreenUtils.setFullScreen(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // 恢复视频播放
        binding.videoView.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        // 暂停播放
        binding.videoView.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
        // This detaches the orientation listener so it stops reacting after the player is gone.
        orientationUtils?.releaseListener()
    }

    private fun initView() {
        val orientationUtils =
            OrientationUtils(this, binding.videoView)
        this.orientationUtils = orientationUtils
        binding.videoView.setUp(topicData.fileUrl, true, topicData.title)

        // fullscreenButton may be null, so the listener is attached only when the player provides
        // one.
        binding.videoView.fullscreenButton?.setOnClickListener {
            orientationUtils.resolveByClick();
        }
        binding.videoView.fullWindowPlayer
    }


}
