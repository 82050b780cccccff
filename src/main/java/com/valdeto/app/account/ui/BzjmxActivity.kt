/*
 * Shows a paged list of records loaded through PayViewModel.withdrawDepositList, with
 * pull-to-refresh and load-more. page and isRefresh are shared between the request methods and the
 * observers. Refresh resets to page 1 and replaces the items, while load-more advances the page
 * and appends. The first page is requested from initViewModel.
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

class BzjmxActivity : BaseRefreshActivity() {
    val PAGE_SIZE = 25
    var page = 1
    var isRefresh = true
    val viewModel : PayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        viewBinding.apply {
            toolbarContainer.back.setOnClickListener {
                finish()
            }
            toolbarContainer.toolbarTitle.text ="保证金明细"
        }
    }

    override fun initViewModel() {
        viewModel.withdrawDepositList(page, PAGE_SIZE)

        viewModel.statusLiveData.observeNotSticky(this) {
            loadDone()
            // On a failed refresh the empty view is shown. On a failed load-more the page is
            // rolled back; for example, failing page 3 resets page to 2, so the next load-more
            // asks for 3 again.
            if (isRefresh) {
                showNoOrderView()
            } else if (page > 1) {
                page -= 1
            }
        }

        viewModel.bzjmxListData.observeNotSticky(this) {
            loadDone()
            if (isRefresh) {
                // Only a refresh replaces the list; load-more results are appended after the
                // existing items.
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()
            // Load-more stays enabled only while the server reports another page.
            enableLoadMore(it.hasNextPage)
            hidNoOrderView()
        }

    }

    override fun onRegisterItemBinder() {
        // Each SzmxModel item in the list is drawn by TxmxItemBinder, which receives the same view
        // model.
        adapter.register(SzmxModel::class.java,TxmxItemBinder(viewModel))
    }

    override fun onRefresh() {
        isRefresh = true
        page = 1
        viewModel.withdrawDepositList(page, PAGE_SIZE)
    }

    override fun onLoadMore() {
        isRefresh = false
        page += 1
        viewModel.withdrawDepositList(page, PAGE_SIZE)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, BzjmxActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
