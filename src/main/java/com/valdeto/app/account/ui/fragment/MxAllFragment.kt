/*
 * Shows a paged list of SzmxModel rows from PayViewModel, filtered by six BzjStatus codes.
 * initViewModel builds the filter, subscribes to the list and status streams, then asks for page
 * 1. onRefresh and onLoadMore set curPage and isRefresh before asking again, and both observers
 * read those fields.
 */
package com.valdeto.app.account.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MxAllItemBinder
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.data.BzjStatus

class MxAllFragment : BaseMxFragment() {

    val viewModel: PayViewModel by viewModels()

    //当前页
    private var curPage = 1

    private val PAGE_SIZE = 20

    /**
     * True makes the next result replace the rows and a failure show the empty view; false makes a
     * result append.
     */
    private var isRefresh = true

    private var type = ""

    companion object {
        fun newInstance() = MxAllFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        // The leading empty string makes this a String concatenation that joins the six codes with
        // commas; the same filter is sent with every request.
        type ="" + BzjStatus.BZJ_SYDZ.type +","+
                BzjStatus.BZJ_SYTX.type +","+
                BzjStatus.BZJ_SYTXBH.type+","+
                BzjStatus.BZJ_BXF.type+","+
                BzjStatus.BZJ_CANCEL_REFUND.type+","+
                BzjStatus.BZJ_JC.type

        viewModel.allListData.observeNotSticky(this) { data ->
            data?.let {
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
