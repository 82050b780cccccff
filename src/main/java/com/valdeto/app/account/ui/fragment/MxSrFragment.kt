/*
 * Lists SzmxModel rows from PayViewModel a page at a time, filtered by four BzjStatus codes. The
 * flow is the same as for the other lists: initViewModel builds the filter, attaches two observers
 * and loads page 1. Refresh and load-more then adjust curPage and isRefresh, which the observers
 * read to decide how to apply each result.
 */
package com.valdeto.app.account.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MxAllItemBinder
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.data.BzjStatus

//收入
class MxSrFragment : BaseMxFragment() {

    val viewModel: PayViewModel by viewModels()
    //当前页
    private var curPage = 1

    private val PAGE_SIZE = 20

    private var isRefresh = true

    private var type = ""

    companion object {
        fun newInstance() = MxSrFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        // Joins four codes with commas into one string that every myMoneryList call reuses.
        type ="" + BzjStatus.BZJ_SYDZ.type +","+
                BzjStatus.BZJ_SYTXBH.type+","+
                BzjStatus.BZJ_CANCEL_REFUND.type+","+
                BzjStatus.BZJ_JC.type

        viewModel.allListData.observeNotSticky(this) { data ->
            data?.let {
                // On refresh the old rows are cleared before the new page is added; on load-more
                // the new page is appended, so 20 rows plus a 20-row page gives 40.
                it.list?.also {datas->
                    if (isRefresh) {
                        items.clear()
                    }
                    items.addAll(datas)
                    adapter.notifyDataSetChanged()
                }
            }
            loadDataDone()
            hidNoOrderView()
        }

        viewModel.statusLiveData.observeNotSticky(this) {
            loadDataDone()
            if (isRefresh) {
                showNoOrderView()
            } else if (curPage > 1) {
                curPage--
            }
        }
        viewModel.myMoneryList(curPage, PAGE_SIZE,type)
    }

    override fun onRegisterItemBinder() {
        adapter.register(SzmxModel::class.java, MxAllItemBinder())
    }

    override fun onRefresh() {
        curPage = 1
        isRefresh = true
        viewModel.myMoneryList(curPage, PAGE_SIZE,type)
    }

    override fun onLoadMore() {
        curPage++
        isRefresh = false
        viewModel.myMoneryList(curPage, PAGE_SIZE,type)
    }
}
