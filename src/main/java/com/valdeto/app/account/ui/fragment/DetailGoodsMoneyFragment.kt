/*
 * Shows a paged money list from GoodsMoneyViewModel, filtered by a type string chosen from the
 * "index" argument. onRefresh resets to page 1 and replaces items; onLoadMore moves to the next
 * page and appends. curPage and isRefresh are shared between the requests and the result and error
 * callbacks, which end the indicators and toggle the empty view.
 */
package com.valdeto.app.account.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valdeto.app.account.binder.MxAllItemBinder
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.viewmodel.GoodsMoneyViewModel
import com.valdeto.app.base.RefreshConfig

/**
 * 商品的明细
 */
class DetailGoodsMoneyFragment : BaseMxFragment() {

    companion object {
        /**
         * The index is kept in the arguments Bundle, so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(index: Int): DetailGoodsMoneyFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = DetailGoodsMoneyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var index = 0
    val viewModel by viewModels<GoodsMoneyViewModel>()

    /**
     * 当前页
     */
    private var curPage = 1

    /**
     * 每页多少条
     */
    private val PAGE_SIZE = 20

    var isRefresh = true

    /**
     * 交易类型
     */
    private var type: String = ""

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        // A missing argument keeps the current value, 0.
        index = arguments?.getInt("index", index) ?: index
        // Index 0 sends "0,1,2", 1 sends "0", and any other index sends "1"; for example,
        // newInstance(2) requests "1".
        type = when (index) {
            0 -> "0,1,2"
            1 -> "0"
            else -> "1"
        }
        lifecycleScope.launchWhenStarted {
            // After a failed refresh, the empty view shows but the old items stay. After a failed
            // load more, the page steps back: a failure on page 3 leaves curPage at 2, so the next
            // load more asks for page 3 again.
            viewModel.errorMsg.collect {
                loadDataDone()
                if (isRefresh) {
                    showNoOrderView()
                } else if (curPage > 1) {
                    curPage--
                }
            }
        }
        viewModel.allListData.observeNotSticky(this) {
            it?.let {
                it.list?.let { datas ->
                    if (isRefresh) {
                        items.clear()
                    }
                    items.addAll(datas)
                    adapter.notifyDataSetChanged()
                }
            }
            loadDataDone()
            // Checked after both paths, so an empty first page shows the empty view.
            if (items.isEmpty()) {
                showNoOrderView()
            } else {
                hidNoOrderView()
            }
        }
        // First request: page 1, with isRefresh still at its initial true.
        viewModel.myMoneryList(curPage, PAGE_SIZE, type)
    }

    override fun onRegisterItemBinder() {
        adapter.register(SzmxModel::class.java, MxAllItemBinder(1))
    }

    override fun onRefresh() {
        curPage = 1
        isRefresh = true
        viewModel.myMoneryList(curPage, PAGE_SIZE, type)
    }

    override fun onLoadMore() {
        // Incremented before the request; the error collector undoes this if the request fails.
        curPage++
        isRefresh = false
        viewModel.myMoneryList(curPage, PAGE_SIZE, type)
    }

}
