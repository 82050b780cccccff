/*
 * Shows one learning topic passed in the intent, with a button that opens a video or PDF reader
 * and reads start or review by task status. On each onResume the activity asks QsxyViewModel to
 * reload the topic by id and shows a loading indicator. The observers set up in initView then
 * apply a changed status or toast the error, and both paths dismiss loading. When the status
 * changes, the updated item becomes the activity result under the data extra.
 */
package com.valdeto.app.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityQsxyPreviewDetailBinding
import com.valdeto.app.main.viewmodel.QsItemData
import com.valdeto.app.main.viewmodel.QsxyViewModel
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.viewmodel.StatusData

/**
 * 功能描述：骑士学堂
 */
class TopicDetailActivity : BaseLoadingActivity() {

    lateinit var viewBinding: ActivityQsxyPreviewDetailBinding
    lateinit var topicData: QsItemData
    private val vm: QsxyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityQsxyPreviewDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        // The cast fails if the data extra is missing or holds another type; launch always puts
        // the item under this key.
        topicData = intent.getSerializableExtra("data") as QsItemData
        initView()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
        viewBinding.toolbarContainer.toolbarTitle.text = "骑士学堂"
        viewBinding.tvRemark.text = topicData.remark
        viewBinding.startLearnTv.setOnClickListener {
            if (topicData.isVideo) {
                TopicReaderActivity.launch(this, topicData)
            } else {
                TopicPdfReaderActivity.launch(this, topicData)
            }
        }
        updateLearnState()

        // Observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
        vm.taskDetailLiveData.observe(this) { refreshData(it) }
        vm.statusLiveData.observe(this) { onRefreshError(it) }
    }

    private fun onRefreshError(statusData: StatusData) {
        ToastUtil.toast(statusData.msg)
        dismissLoading()
    }

    private fun refreshData(qsItemData: QsItemData) {
        dismissLoading()
        val oldTaskStatus = topicData.taskStatus
        val newTaskStatus = qsItemData.taskStatus
        // Only a change in taskStatus is applied. A reload that changes other fields but keeps the
        // same status leaves topicData and the result untouched.
        if (oldTaskStatus != newTaskStatus) {
            topicData = qsItemData
            setResult(Activity.RESULT_OK, Intent().putExtra("data", topicData))
            updateLearnState()
        }
    }

    private fun updateLearnState() {
        // Only statuses 2 and 4 show review. Any other value, for example 0 or 3, shows start
        // learning.
        if (topicData.taskStatus != 2 && topicData.taskStatus != 4) {
            viewBinding.startLearnTv.text = "开始学习"
        } else {
            viewBinding.startLearnTv.text = "复习"
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a reader, so progress made there is
        // fetched again.
        vm.refreshData(topicData.id)
        showLoading()
    }

    companion object {
        fun launch(context: Context, model: QsItemData) {
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("data", model)
            context.safeStartActivity(intent)
        }
    }
}
