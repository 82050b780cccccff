/*
 * A feedback screen that collects a category, a message and a phone number, then sends them
 * through AccountViewModel. initView sets up a tag picker and two text watchers that share one
 * three-flag list and recompute the submit button's enabled state after each change. The click
 * handler builds a FeedpackParam from the chosen tag type and the current text. When the view
 * model reports a result, the screen shows a toast and closes; any status message is shown as a
 * toast.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.request.FeedpackParam
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityYjfkBinding
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.YjfkTagViewLayout

class YjfkActivity : ArchActivity() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, YjfkActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    val viewModel by viewModels<AccountViewModel>()
    lateinit var viewBinding: ActivityYjfkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        // viewBinding must be assigned before initView runs, because initView reads it and the
        // lateinit property would otherwise throw.
        viewBinding = ActivityYjfkBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
    }

    fun initView() {
        val binding = viewBinding
        binding.toolbarContainer.apply {
            back.setOnClickListener { finish() }
            toolbarTitle.text = "意见反馈"
        }

        // The tag callback writes this value and the submit click reads it, so the request carries
        // the type of the tag picked last.
        var selectTag = ""
        // Submit is enabled only when a tag is chosen, content is entered and the phone has 11 digits
        val checkBooleans = arrayListOf(false, false, false)

        val tabList = arrayListOf<YjfkTagViewLayout.TagEntry>()
        tabList.add(YjfkTagViewLayout.TagEntry("功能异常", "0"))
        tabList.add(YjfkTagViewLayout.TagEntry("产品建议", "1"))
        tabList.add(YjfkTagViewLayout.TagEntry("其他建议", "2"))
        // Picking a tag sets slot 0 and nothing ever clears it, so choosing another tag only
        // changes selectTag.
        binding.tagView.setTags(tabList){
            selectTag = it.type
            checkBooleans[0] = true
            viewBinding.loginNextBtn.isEnabled = checkBooleans[0] && checkBooleans[1] && checkBooleans[2]
        }

        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val num = s?.length ?: 0
                // Any non-empty content counts. For example, 5 characters shows "5/200"; this code
                // only displays the 200 and does not enforce it.
                checkBooleans[1] = num != 0
                viewBinding.loginNextBtn.isEnabled = checkBooleans[0] && checkBooleans[1] && checkBooleans[2]
                binding.numTv.text = "$num/200"
            }
        })

        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val num = s?.length ?: 0
                // This counts characters, so only a length of exactly 11 passes; 10 or 12 disables
                // the button.
                checkBooleans[2] = num == 11
                viewBinding.loginNextBtn.isEnabled = checkBooleans[0] && checkBooleans[1] && checkBooleans[2]
            }
        })

        binding.loginNextBtn.setOnClickListener {
            val contentText: String = binding.contentEt.text.toString()
            val phoneText: String = binding.phoneEt.text.toString()
            val param = FeedpackParam(type = selectTag, phone = phoneText, feedback = contentText)
            viewModel.feedBack(param)
        }

        val userData = getUserInfo()
        // setText fires the phone watcher, so an 11-character stored phone sets slot 2 with no
        // typing, and setSelection puts the cursor at the end.
        userData?.phone?.let {
            binding.phoneEt.setText(it)
            binding.phoneEt.setSelection(it.length)
        }

        viewModel.feedBackData.observeNotSticky(this) {
            ToastUtil.toast("提交成功！")
            finish()
        }

        // A status message is only shown and the screen stays open, so the user can submit again.
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
    }
}
