/*
 * Lists today's earnings as EarningBean rows drawn by JrsytemBinder. initViewModel stamps the
 * current time into curDate, asks PayViewModel for that day's earnings and registers two
 * observers. Result data fills the shared items list, and a status event instead ends loading and
 * shows the empty-state message. onRefresh and onLoadMore only set isRefresh and page before
 * repeating the same request, so isRefresh decides how the next result lands.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.valdeto.app.account.binder.JrsytemBinder
import com.valdeto.app.account.data.EarningBean
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseRefreshActivity
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.widget.DividerDecoration
import java.text.SimpleDateFormat
import java.util.Date

class JrcdActivity : BaseRefreshActivity() {
    //今日日期
    private var curDate = ""
    val PAGE_SIZE = 25
    var page = 1
    /**
     * When true, the next result replaces items; when false, it is appended.
     */
    var isRefresh = true
    val viewModel: PayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "今日收益"
        viewBinding.recyclerView.addItemDecoration(
            DividerDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun initViewModel() {
        // Formatted once, to the second, so every later refresh reuses this same timestamp.
        curDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        viewModel.getTodayMonery(curDate)
        // Any status event stops the spinner and shows the empty view, whatever the list already
        // holds.
        viewModel.statusLiveData.observeNotSticky(this) {
            loadDone()
            showNoOrderView("今天没有任何收益哦")
        }
        viewModel.todayFinishOrderData.observe(this) {
            // A refresh clears old rows first, so pulling twice never duplicates entries.
            if (isRefresh) {
                items.clear()
            }
            items.addAll(it)
            // The whole list may have been replaced, so a full redraw is used.
            adapter.notifyDataSetChanged()
            loadDone()
            hidNoOrderView()
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(EarningBean::class.java, JrsytemBinder())
    }

    override fun onRefresh() {
        isRefresh = true
        page = 1
        viewModel.getTodayMonery(curDate)
    }

    override fun onLoadMore() {
        isRefresh = false
        page++
        viewModel.getTodayMonery(curDate)
    }

    companion object {
        fun launch(context: Context) {
            context.safeStartActivity(Intent(context, JrcdActivity::class.java))
        }
    }

    override fun getRefreshConfig(): RefreshConfig {
        val refreshConfig = RefreshConfig()
        // Only pull-to-refresh is enabled on this screen.
        refreshConfig.enableLoadMore = false
        return refreshConfig
    }
}
