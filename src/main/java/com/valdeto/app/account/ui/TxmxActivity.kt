/*
 * Shows a paged list of withdrawal records, five per request. initViewModel asks for the first
 * page and subscribes to the view model's two streams. onRefresh and onLoadMore move the page
 * counter and ask again. A page that arrives either replaces the rows or is appended to them,
 * depending on isRefresh. A status event ends loading, shows the empty view and takes back a
 * load-more page step.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valdeto.app.account.binder.TxmxItemBinder
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseRefreshActivity

/**
 * @Description: 提现明细
 */
class TxmxActivity : BaseRefreshActivity() {

    val PAGE_SIZE = 5
    /**
     * Pages start at 1. onRefresh resets the page to 1, and onLoadMore raises it before sending
     * the request.
     */
    var page = 1
    /**
     * Set by onRefresh and onLoadMore, and read when a response arrives to choose between
     * replacing and appending.
     */
    var isRefresh = true


    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, TxmxActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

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
        viewBinding.toolbarContainer.toolbarTitle.text = "提现明细"
    }

    override fun initViewModel() {
        //提现列表
        viewModel.withdrawList(page, PAGE_SIZE)
        // Undoing the increment makes the next load-more ask for the same page again, e.g. a
        // status event after a request for page 3 sets page back to 2. A refresh or page 1 is left
        // as it is.
        viewModel.statusLiveData.observeNotSticky(this) {
            loadDone()
            showNoOrderView()
            if (!isRefresh && page > 1) {
                page--
            }
        }
        viewModel.withdrawListData.observeNotSticky(this) {
            loadDone()
            // On refresh the old rows are dropped first, so page 1 does not pile onto earlier
            // data.
            if (isRefresh) {
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()
            // Load-more stays on only while the server reports a next page.
            enableLoadMore(it.hasNextPage)
            hidNoOrderView()
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(SzmxModel::class.java, TxmxItemBinder(viewModel))
    }

    override fun onRefresh() {
        isRefresh = true
        page = 1
        viewModel.withdrawList(page, PAGE_SIZE)
    }

    override fun onLoadMore() {
        isRefresh = false
        page++
        viewModel.withdrawList(page, PAGE_SIZE)
    }
}
