/*
 * Lists QsItemData rows in a refreshable list. Its view model's listData output is appended to
 * items and rendered with QsxyXspxItemBinder. Loading starts from initData once the view model is
 * created and observed.
 */
package com.valdeto.app.main.ui.fragment

import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.binder.QsxyXspxItemBinder
import com.valdeto.app.main.viewmodel.QsItemData
import com.valdeto.app.main.viewmodel.QsxyViewModel

class QsxyXxpxFragment : BaseRefreshFragment() {

    private lateinit var viewModel: QsxyViewModel

    companion object {
        /**
         * A lazy delegate, so all callers share the single instance built on first access.
         */
        val newInstance: QsxyXxpxFragment by lazy { QsxyXxpxFragment() }
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {
        viewModel = vm( this, QsxyViewModel::class.java)
        viewModel.listData.observeNotSticky(this@QsxyXxpxFragment, {
            items.addAll(it)
            adapter.notifyDataSetChanged()
        })
    }

    override fun onRegisterItemBinder() {
        adapter?.register(QsItemData::class.java, QsxyXspxItemBinder(viewModel, this))
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {
        // Load-more is ended immediately, so scrolling to the bottom never requests another page.
        loadMoreDone()
    }

    override fun initData() {
        super.initData()
        // initViewModel has to come before getTakeTaskList because viewModel stays an unset
        // lateinit until then.
        initViewModel()
        viewModel.getTakeTaskList()
    }
}
