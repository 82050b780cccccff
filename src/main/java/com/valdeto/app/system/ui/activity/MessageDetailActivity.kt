/*
 * Shows one message passed in as a serializable intent extra and asks the message-center view
 * model to mark it read. launch packs the message into the intent, onCreate inflates the
 * data-bound layout, and initView then unpacks the message, binds it and reports the read.
 */
package com.valdeto.app.system.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.valdeto.app.R
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityMsgDetailBinding
import com.valdeto.app.system.data.MessageData
import com.valdeto.app.system.viewmodel.MessageCenterViewModel

class MessageDetailActivity : ArchActivity() {
    val viewModel: MessageCenterViewModel by viewModels()

    companion object {
        // Extra key shared by launch and initView; changing it on only one side means initView
        // finds nothing and the screen stays empty.
        const val PARAMS_DATA = "_param_msg_detail"

        fun launch(context: Context, data: MessageData) {
            context.safeStartActivity(
                Intent(context, MessageDetailActivity::class.java).apply {
                    putExtra(PARAMS_DATA, data)
                }
            )
        }
    }

    lateinit var viewBinding: ActivityMsgDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the root reaches the window only through
        // the setContentView call below.
        viewBinding = DataBindingUtil.inflate<ActivityMsgDetailBinding>(
            LayoutInflater.from(this), R.layout.activity_msg_detail, null, false
        )
        // Lets LiveData-backed expressions in the layout observe this activity's lifecycle.
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root, true)
        initView()
        initViewModel()
    }

    fun initViewModel() {
    }

    fun initView() {
        viewBinding.apply {
            toolbarContainer.back.setOnClickListener { finish() }
            toolbarContainer.toolbarTitle.text = "消息详情"
            // Each step below is a safe cast or null check: a missing extra, a value of another
            // type or a message whose id is null leaves the layout unbound and sends no read call.
            intent.getSerializableExtra(PARAMS_DATA)?.let {
                (it as? MessageData)?.let { data ->
                    data.id?.let { id ->
                        setData(data)
                        // Runs from onCreate, so a recreated activity repeats the read call for
                        // the same id.
                        viewModel.readMessage(id)
                    }
                }
            }
        }
    }
}
