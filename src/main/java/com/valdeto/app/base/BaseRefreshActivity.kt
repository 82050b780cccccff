/*
 * Base activity for a pull-to-refresh list. onCreate inflates the shared layout, sets it as
 * content with status bar padding, then configures the refresh layout and list before calling
 * initViewModel. Refresh and load-more gestures call the abstract onRefresh and onLoadMore.
 * Subclasses fill items, register item binders in onRegisterItemBinder, and end the gesture with
 * loadDone, refreshDone or loadMoreDone.
 */
package com.valdeto.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.databinding.ActivityBaseRefreshlayoutBinding

/**
 * 类描述：带下拉刷新和加载更多列表的基础页面
 * BaseRefreshActivity
 */
abstract class BaseRefreshActivity : ArchActivity() {
    lateinit var viewBinding: ActivityBaseRefreshlayoutBinding
    val items = arrayListOf<Any>()

    /**
     * The adapter is built over items, so subclasses add data to items and then notify the
     * adapter.
     */
    val adapter = MultiTypeAdapter(items);

    // 刷新和加载更多回调
    abstract fun onRefresh()
    abstract fun onLoadMore()

    // 是否为状态栏留出内边距
    protected fun isPaddStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBaseRefreshlayoutBinding.inflate(LayoutInflater.from(this))
        val view = viewBinding.root
        // This uses the BaseActivity overload that pads the top of the view by the status bar
        // height.
        setContentView(view, isPaddStatusBar());
        initRefreshView()
        // initViewModel runs after the adapter and item binders are set, so data it posts has
        // somewhere to go.
        initViewModel()

    }

    abstract fun initViewModel()


    abstract fun onRegisterItemBinder()

    // 刷新和加载的相关操作
    private fun initRefreshView() {
        // getRefreshConfig is called once for each flag, so an override should return the same
        // settings on every call.
        viewBinding.refreshLayout.setEnableRefresh(getRefreshConfig().enableRefresh)//是否启用下拉刷新功能
        viewBinding.refreshLayout.setEnableLoadMore(getRefreshConfig().enableLoadMore)//是否启用上拉加载功能
        viewBinding.refreshLayout.setEnableAutoLoadMore(getRefreshConfig().enableAutoLoadMore)//是否在列表不满一页时候开启上拉加载功能

        viewBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore()
        }
        val layoutManager = LinearLayoutManager(this);
        viewBinding.recyclerView.layoutManager = layoutManager;
        viewBinding.recyclerView.adapter = adapter;
        // Binders are registered after the adapter is attached and before initViewModel runs.
        onRegisterItemBinder();
    }

    open fun getRefreshConfig():RefreshConfig{
        return RefreshConfig()
    }

    /**
     * 添加头部视图，替换已有的头部
     * @param view 头部视图，为空时不做处理
     */
    fun addHeaderView(view: View?) {
        // A null view leaves the current header in place.
        if(null != view){
            viewBinding.headerContainer.removeAllViews();
            viewBinding.headerContainer.addView(view)
        }
    }

    // 加载的结果
    fun loadDone() {
        // Ends both the load-more and refresh animations, whichever one is running.
        loadMoreDone()
        refreshDone()
    }

    /**
     * Calling with no argument shows the default empty-list text.
     */
    fun showNoOrderView(text: String? = "暂无数据") {
        viewBinding.noOrderTv.visibility = View.VISIBLE;
        viewBinding.noOrderTv.text = text
    }

    fun hidNoOrderView() {
        viewBinding.noOrderTv.visibility = View.GONE;
    }

    fun refreshDone() {
        viewBinding.refreshLayout.finishRefresh();
    }

    fun enableRefresh(enable: Boolean) {
        viewBinding.refreshLayout.setEnableRefresh(enable)
    }

    fun enableLoadMore(enable: Boolean) {
        viewBinding.refreshLayout.setEnableLoadMore(enable)
    }

    fun loadMoreDone() {
        viewBinding.refreshLayout.finishLoadMore()
    }

}
