/*
 * Base fragment for a pull-to-refresh list. initData first sets up the subclass view model, then
 * configures the refresh layout from getRefreshConfig and attaches a vertical list adapter before
 * subclasses register item binders. Swipe and scroll gestures call the abstract onRefresh and
 * onLoadMore. Subclasses must then call refreshDone, loadMoreDone or loadDone to stop the spinner,
 * and can switch further paging off and on with noMoreData and hasMoreData.
 */
package com.valdeto.app.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.app.databinding.FrgBaseRefreshlayoutBinding
import com.valdeto.app.main.ui.MainActivity

abstract class BaseRefreshFragment :
    BaseBindingFragment<FrgBaseRefreshlayoutBinding>() {

    /**
     * Backing list the adapter is built with; subclasses fill it and then notify the adapter.
     */
    val items = arrayListOf<Any>()
    val adapter = MultiTypeAdapter(items)


    override fun initData() {

        initViewModel()

        initRefreshView()

    }

    /*
    *   初始化刷新
    * */
    private fun initRefreshView() {
        viewBinding.refreshLayout.apply {
            // The config is read only at setup; afterwards load-more changes only through
            // noMoreData and hasMoreData.
            setEnableRefresh(getRefreshConfig().enableRefresh)
            setEnableLoadMore(getRefreshConfig().enableLoadMore)
            setEnableAutoLoadMore(getRefreshConfig().enableAutoLoadMore)
            //刷新监听
            setOnRefreshListener {
                onRefresh()
            }
            //加载更多监听
            setOnLoadMoreListener {
                onLoadMore()
            }
        }
        val linearLayoutManager = LinearLayoutManager(lifecycleActivity)
        viewBinding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = this@BaseRefreshFragment.adapter
        }
        onRegisterItemBinder()
    }

    open fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    /*
    *   完成刷新
    * */
    fun refreshDone() {
        viewBinding.apply {
            refreshLayout.finishRefresh()
        }
    }

    /*
    *   完成加载更多
    * */
    fun loadMoreDone() {
        viewBinding.apply {
            refreshLayout.finishLoadMore()
        }
    }

    /*
    *   没有更多数据 不能再加载更多
    * */
    fun noMoreData() {
        viewBinding.apply {
            refreshLayout.setEnableLoadMore(false)
        }
    }

    /*
    *   还有数据 能加载更多
    * */
    fun hasMoreData() {
        viewBinding.apply {
            refreshLayout.setEnableLoadMore(true)
        }
    }


    /**
     * Ends both states, so callers need not know which gesture started the load.
     */
    fun loadDone() {
        loadMoreDone()
        refreshDone()
    }

    /*
    *   无订单
    * */
    fun showNoOrderView(text: String = "暂时没有订单信息哦") {
        viewBinding.noOrderTv.apply {
            visibility = View.VISIBLE
            setText(text)
        }
    }

    fun hidNoOrderView() {
        viewBinding.noOrderTv.apply {
            visibility = View.GONE
        }
    }

    //初始化VM
    abstract fun initViewModel()

    //加载更多
    abstract fun onLoadMore()

    //刷新
    abstract fun onRefresh()

    abstract fun onRegisterItemBinder()


    fun showErrorTips(visibility: Boolean) {
        this.lifecycleActivity?.apply {
            // Tips are forwarded only when the host is MainActivity; otherwise, or when detached,
            // nothing happens.
            if (this is MainActivity) {
                showErrorTips(visibility)
            }
        }
    }


}
