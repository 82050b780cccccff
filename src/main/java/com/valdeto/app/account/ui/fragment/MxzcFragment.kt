/*
 * Loads SzmxModel rows from PayViewModel in pages of 20, filtered by three BzjStatus codes.
 * initViewModel registers handlers for results and for failures, then requests the first page. The
 * isRefresh and curPage fields, set by onRefresh and onLoadMore, tell those handlers whether to
 * replace or append rows and whether to step the page back.
 */
package com.valdeto.app.account.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MxAllItemBinder
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.data.BzjStatus

//支出
class MxzcFragment : BaseMxFragment() {

    val viewModel: PayViewModel by viewModels()
    //当前页
    private var curPage = 1

    private val PAGE_SIZE = 20

    private var isRefresh = true

    private var type = ""

    companion object {
        fun newInstance() = MxzcFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        // Only three codes make up this filter, joined with commas.
        type ="" + BzjStatus.BZJ_CSKK.type +","+
                BzjStatus.BZJ_SYTX.type+","+
                BzjStatus.BZJ_BXF.type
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

        // On a refresh failure the empty view is shown and the current rows stay as they are; on a
        // load-more failure the page counter is stepped back.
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

    /**
     * Assumes the previous page loaded; a failure is undone by the status observer.
     */
    override fun onLoadMore() {
        curPage++
        isRefresh = false
        viewModel.myMoneryList(curPage, PAGE_SIZE,type)
    }
}
