/*
 * Shows a topic's PDF as a scrolling list of pages and runs a "complete learning" button whose
 * state follows the topic's task status. onCreate reads the topic from the intent, then initView
 * sets up the view model observers, the list and the button, and starts parsing the file on an IO
 * coroutine. Once the pages load, refreshLearnState picks the button mode and may start a
 * countdown. The parser and the timer are both released in onDestroy.
 */
package com.valdeto.app.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityTopicPdfReaderBinding
import com.valdeto.app.main.pdf.PdfParse
import com.valdeto.app.main.pdf.PdfReaderAdapter
import com.valdeto.app.main.viewmodel.QsItemData
import com.valdeto.app.main.viewmodel.QsxyViewModel
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.showConfirm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 专题PDF阅读器
 */
class TopicPdfReaderActivity : ArchActivity() {
    companion object {
        fun launch(
            context: Context,
            topicData: QsItemData
        ) {
            val intent = Intent(context, TopicPdfReaderActivity::class.java)
            // The key "data" must match the one onCreate reads, or the screen closes at once.
            intent.putExtra("data", topicData)
            context.safeStartActivity(intent)
        }
    }

    lateinit var viewBinding: ActivityTopicPdfReaderBinding

    private val mPageAdapter by lazy { PdfReaderAdapter() }
    private var topicData: QsItemData? = null
    private val vm by viewModels<QsxyViewModel>()
    var mPdfParse: PdfParse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTopicPdfReaderBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        // A missing extra or one of the wrong type shows a toast and finishes. The return keeps
        // initView from running, so every later topicData!! depends on this check.
        topicData = intent.getSerializableExtra("data") as? QsItemData ?: run {
            finishOnFailed();return
        }
        viewBinding.loadProgressBar.show()
        initView()
    }

    fun initView() {
        // On success the status is set to 2 locally. An exam topic opens the exam page and stays
        // here with the button in "go to exam" mode. Any other topic returns RESULT_OK and closes.
        vm.learnResultLiveData.observe(this) {
            if (it) {
                ToastUtil.toast("学习完成")
                topicData!!.taskStatus = 2
                if (topicData!!.exam) {
                    WebActivity.launch(this, XieyiData("", topicData!!.examUrl))
                    refreshLearnState()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else ToastUtil.toast("学习失败")
        }

        vm.statusLiveData.observe(this) {
            ToastUtil.toast(it.msg)
        }
        viewBinding.tvTopicTitle.text = topicData!!.title
        viewBinding.svReaderView.layoutManager = LinearLayoutManager(this)
        viewBinding.svReaderView.adapter = mPageAdapter
        createParse(topicData!!.fileUrl)

        // This listener is only the first one. refreshLearnState replaces it for status 2 and
        // removes it for status 4, but keeps it for statuses 0 and 1.
        viewBinding.btnCompleteTopic.setOnClickListener {
            vm.completeLearn(topicData!!.id)
        }

    }

    /**
     * The parse runs on Dispatchers.IO inside lifecycleScope, and the result is applied back on
     * the main thread. The parser is kept in a field so onDestroy can close it.
     */
    private fun createParse(url: String) {
        mPdfParse = PdfParse(url)
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                mPdfParse!!.parse()
            }
            viewBinding.loadProgressBar.hide()
            if (result.isSuccess) {
                viewBinding.svReaderView.setEnableScale(true)
                mPageAdapter.addPage(result.data!!.fileList)
                // The button state is set only after the pages are shown, so a forced countdown
                // never runs while the document is still loading.
                refreshLearnState()
            } else {
                ToastUtil.showToast(this@TopicPdfReaderActivity, result.error?.message ?: "该文件无法处理")
            }
        }
    }

    private fun refreshLearnState() {
        viewBinding.btnCompleteTopic.visibility = View.VISIBLE
        // Any other status, such as 3, leaves the button visible with its current text and
        // listener.
        when (topicData!!.taskStatus) {
            0, 1 -> startCountDown()
            2 -> {
                viewBinding.btnCompleteTopic.isEnabled = true
                viewBinding.btnCompleteTopic.text = if (topicData!!.exam) "已完成学习，去考试" else "已完成学习"
                viewBinding.btnCompleteTopic.setOnClickListener {
                    if (topicData!!.exam) {
                        WebActivity.launch(this, XieyiData("", topicData!!.examUrl))
                    }
                }
            }
            4 -> {
                viewBinding.btnCompleteTopic.isEnabled = false
                viewBinding.btnCompleteTopic.text = "已完成学习"
                viewBinding.btnCompleteTopic.setOnClickListener(null)
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private fun startCountDown() {
        if (topicData!!.force) {
            viewBinding.btnCompleteTopic.isEnabled = false
            // Cancelling the old timer stops two timers from writing the label when this runs
            // again.
            countDownTimer?.cancel()
            // forceTime is in seconds, so a forceTime of 30 means 30000 ms with a tick each
            // second. The label shows the remaining whole seconds, rounded down.
            countDownTimer = object : CountDownTimer(topicData!!.forceTime * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    LogUtils.d(millisUntilFinished)
                    val seconds = millisUntilFinished / 1000
                    // In the last partial second, seconds is 0, so the button is enabled early
                    // instead of showing "0S". The timer's own onFinish later sets the same state
                    // again.
                    if (seconds == 0L) {
                        onFinish()
                        return
                    }
                    viewBinding.btnCompleteTopic.text =
                        (if (topicData!!.exam) "完成学习, 前去考试" else "完成学习") + seconds.toString() + "S"
                }

                override fun onFinish() {
                    viewBinding.btnCompleteTopic.isEnabled = true
                    viewBinding.btnCompleteTopic.text =
                        if (topicData!!.exam) "完成学习, 前去考试" else "完成学习"
                }
            }
            countDownTimer!!.start()
        } else {
            viewBinding.btnCompleteTopic.isEnabled = true
            viewBinding.btnCompleteTopic.text = if (topicData!!.exam) "完成学习, 前去考试" else "完成学习"
        }
    }

    private fun finishOnFailed() {
        ToastUtil.toast("数据异常，刷新后重试")
        finish()
    }

    override fun onBackPressed() {
        // Forced topics ask for confirmation before leaving, and choosing cancel keeps the screen
        // open.
        if (topicData!!.force) {
            showConfirm("", "确定结束此次学习吗？退出后进度不会保存", "取消", "确定退出", {
                finish()
            })
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes the parser and stops the timer so that no later tick touches the destroyed
        // views.
        mPdfParse?.close()
        countDownTimer?.cancel()
    }
}
