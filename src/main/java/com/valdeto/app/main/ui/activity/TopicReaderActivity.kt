/*
 * Plays a study topic's video and tracks how far it has played. It also drives a single button
 * that marks the topic as learned or opens its exam. onCreate reads the QsItemData extra and sets
 * isLearnDone from its taskStatus, then wires the view model observers, the button and the player.
 * Player progress callbacks set isLearnDone once playback nears the end and redraw the button. A
 * successful completeLearn result sets the local taskStatus to 2, then either opens the exam page
 * or finishes with RESULT_OK. The shared state is the topicData and isLearnDone fields.
 */
package com.valdeto.app.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityTopicReaderBinding
import com.valdeto.app.main.viewmodel.QsItemData
import com.valdeto.app.main.viewmodel.QsxyViewModel
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.showConfirm
import com.valdeto.app.widget.AppSimpleVideoPlayer
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 专题阅读/专题视频播放
 */
class TopicReaderActivity : GSYBaseActivityDetail<AppSimpleVideoPlayer>(), GSYVideoProgressListener {

    /**
     * Supplies completeLearn and the two LiveData streams observed in initView, which report the
     * completion result and status messages.
     */
    private val vm by viewModels<QsxyViewModel>()

    companion object {
        // The topic travels as a Serializable extra under the key "data", and onCreate reads it
        // back under that same key, so the two must stay in step.
        fun launch(context: Context, topicData: QsItemData) {
            val intent = Intent(context, TopicReaderActivity::class.java)
            intent.putExtra("data", topicData)
            context.safeStartActivity(intent)
        }
    }

    lateinit var topicData: QsItemData
    lateinit var viewBinding: ActivityTopicReaderBinding

    // 是否学习完成
    private var isLearnDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTopicReaderBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        // When the extra is missing or has another type, finishOnFailed runs and onCreate returns,
        // so none of the view, player or button setup happens.
        topicData = intent.getSerializableExtra("data") as? QsItemData
            ?: return finishOnFailed()
        // Statuses 2 and 4 count as already learned. For example, status 4 gives true, so
        // updateLearnProgress ignores every progress callback.
        isLearnDone = arrayOf(2, 4).contains(topicData.taskStatus)

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        insert()

        // initView must run before refreshLearnState: initView installs the default completeLearn
        // click handler, and refreshLearnState replaces it for statuses 2 and 4.
        initView()
        initVideoBuilderMode()
        refreshLearnState()
    }

    private fun finishOnFailed() {
        ToastUtil.toast("数据异常，刷新后重试")
        finish()
    }

    fun initView() {
        vm.learnResultLiveData.observe(this) {
            if (it) {
                ToastUtil.toast("学习完成")
                // Updates the local copy and refreshes the button to show the finished state.
                topicData.taskStatus = 2
                refreshLearnState()
                // With an exam, this screen stays open underneath the exam page. Without one, the
                // caller gets RESULT_OK and the screen closes.
                if (topicData.exam) {
                    WebActivity.launch(this, XieyiData("", topicData.examUrl))
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                ToastUtil.toast("学习失败")
            }
        }
        vm.statusLiveData.observe(this) {
            ToastUtil.toast(it.msg)
        }
        // This is the handler for statuses 0 and 1, and refreshLearnState overrides it for other
        // statuses.
        viewBinding.btnCompleteTopic.setOnClickListener {
            vm.completeLearn(topicData.id)
        }
        viewBinding.tvTopicTitle.text = topicData.title
        getFirstFrame()
    }

    // 刷新学习状态
    private fun refreshLearnState() {
        when (topicData.taskStatus) {
            0, 1 -> {
                //按钮 = 学习中
                viewBinding.btnCompleteTopic.isEnabled = isLearnDone || !topicData.force
                viewBinding.btnCompleteTopic.text =
                    if (topicData.exam) "完成学习, 前去考试"
                    else "完成学习"
            }

            2 -> {
                //按钮 = 去考试
                viewBinding.btnCompleteTopic.isEnabled = topicData.exam
                viewBinding.btnCompleteTopic.text =
                    if (topicData.exam) "已完成学习，去考试"
                    else "已完成学习"
                viewBinding.btnCompleteTopic.setOnClickListener {
                    WebActivity.launch(this, XieyiData("", topicData.examUrl))
                }
            }

            4 -> {
                viewBinding.btnCompleteTopic.isEnabled = false
                viewBinding.btnCompleteTopic.text = "已完成学习"
                viewBinding.btnCompleteTopic.setOnClickListener(null)
            }
        }
    }

    override fun onBackPressed() {
        if (orientationUtils != null && orientationUtils.isLand != 1) {
            showExitConfirmIfNeed()
        } else {
            super.onBackPressed()
        }
    }

    private fun showExitConfirmIfNeed() {
        // For forced topics, leaving needs a confirmation, and the screen closes only from the
        // confirm action. Other topics close at once.
        if (this.topicData.force) {
            showConfirm(
                "",
                "确定结束此次学习吗？退出后进度不会保存",
                "取消",
                "确定退出",
                {
                    finish()
                }
            )
        } else {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Decodes a frame on the IO dispatcher and releases the retriever in finally, even after an
     * exception. The cover is set back on the main thread only when a frame was obtained;
     * otherwise the player keeps its existing cover.
     */
    private fun getFirstFrame() {
        lifecycleScope.launch {
            val mmr = MediaMetadataRetriever()
            var bitmap: Bitmap? = null
            withContext(Dispatchers.IO) {
                try {
                    mmr.setDataSource(topicData.fileUrl, emptyMap())
                    bitmap = mmr.getFrameAtTime()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    mmr.release()
                }
            }
            bitmap?.let { viewBinding.videoPlayer.setCoverBitmap(it) }
        }
    }


    override fun getGSYVideoPlayer(): AppSimpleVideoPlayer {
        return viewBinding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // Touch seeking is turned off both inline and fullscreen, so the position reaches the end
        // only by playing.
        return GSYVideoOptionBuilder()
            .setUrl(topicData.fileUrl) //播放链接
            .setCacheWithPlay(true)
            .setIsTouchWiget(false) //拖动进度条
            .setIsTouchWigetFull(false) //全屏拖动进度条
            .setRotateViewAuto(false) //旋转view
            .setGSYVideoProgressListener(this) // 播放进度监听
            .setLockLand(false) //全屏时不锁定横屏
            .setShowFullAnimation(false) //动画效果
            .setNeedLockFull(false) // 是否需要全屏锁定屏幕功能
            .setSeekRatio(1f) //seek 快慢比例
    }

    override fun clickForFullScreen() {

    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }

    /**
     * GSYVideoProgressListener 播放进度监听
     * @param progress          百分比
     * @param secProgress       缓冲百分比
     * @param currentPosition   当前播放位置 单位:ms
     * @param duration          媒体总长度 单位:ms
     */
    override fun onProgress(
        progress: Int,
        secProgress: Int,
        currentPosition: Int,
        duration: Int
    ) {
        updateLearnProgress(currentPosition, duration)
    }

    // 更新学习进度
    private fun updateLearnProgress(currentPosition: Int, duration: Int) {
        // Once learning counts as done, later callbacks stop redrawing the button.
        if (isLearnDone) {
            return
        }
        // For example, with duration 60000 ms, position 59000 gives true and position 58999 gives
        // false.
        this.isLearnDone = currentPosition >= duration - 1000//播放到结束前1秒即视为完成
        this.refreshLearnState()
    }
}
