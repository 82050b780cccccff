/*
 * Base for paged list screens. items backs a MultiTypeAdapter, and initData wires the refresh
 * layout and recycler view to it. Subclasses supply view-model setup, item binders and the refresh
 * and load-more requests. When a request ends, they call the done and empty-view helpers.
 */
package com.valdeto.app.account.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.databinding.FrgBaseMxRefreshlayoutBinding

abstract class BaseMxFragment : BaseBindingFragment<FrgBaseMxRefreshlayoutBinding>() {

    /**
     * Backing list shared with the adapter. Subclasses change it directly and must call a notify
     * method on adapter afterwards.
     */
    val items = arrayListOf<Any>()
    val adapter = MultiTypeAdapter(items)

    override fun initData() {
        // initViewModel runs before the list is wired, so any request a subclass starts there is
        // sent before binders are registered.
        initViewModel()
        initRefreshView()
    }

    private fun initRefreshView() {
        viewBinding.apply {
            // getRefreshConfig is called once per flag, so an override should return the same
            // values each time.
            refreshLayout.setEnableRefresh(getRefreshConfig().enableRefresh)
            refreshLayout.setEnableLoadMore(getRefreshConfig().enableLoadMore)
            refreshLayout.setEnableAutoLoadMore(getRefreshConfig().enableAutoLoadMore)
            refreshLayout.setOnRefreshListener { onRefresh() }
            refreshLayout.setOnLoadMoreListener { onLoadMore() }
            //layoutManager
            val layoutManager = LinearLayoutManager(lifecycleActivity)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // Runs after the adapter is attached. Items whose class has no registered binder
            // cannot be shown.
            onRegisterItemBinder()
        }
    }

    abstract fun initViewModel()

    abstract fun onRegisterItemBinder()

    abstract fun onRefresh()

    abstract fun onLoadMore()

    open fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    fun refreshDone() {
        viewBinding.refreshLayout.finishRefresh()
    }

    /**
     * 加载数据完成
     */
    fun loadDataDone() {
        // Ends both indicators, so whichever of refresh or load more was running stops.
        loadMoreDone()
        refreshDone()
    }

    fun loadMoreDone() {
        viewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Falls back to the default text when no argument is passed.
     */
    fun showNoOrderView(text: String = "暂无数据") {
        viewBinding.noOrderTv.visibility = View.VISIBLE
        viewBinding.noOrderTv.text = text
    }

    fun hidNoOrderView() {
        viewBinding.noOrderTv.visibility = View.GONE
    }
}
