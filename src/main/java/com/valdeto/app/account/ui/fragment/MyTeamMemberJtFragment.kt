/*
 * Shows a paged list of team count entries for MyTeamMemberActivity, loading five per page through
 * MyTeamViewModel and drawing two row types with separate binders. onRefresh and onLoadMore set
 * page and isRefresh before calling loadData, and the LiveData observers use isRefresh to choose
 * between replacing and appending items. The host must be a MyTeamMemberActivity, because loadData
 * and onRefresh cast lifecycleActivity to it.
 */
package com.valdeto.app.account.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MyTeanMemberSjZtBinder
import com.valdeto.app.account.binder.MyTeanMemberZtBinder
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.data.MyTeamSjCountData
import com.valdeto.app.account.ui.MyTeamMemberActivity
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.viewmodel.StatusData

class MyTeamMemberJtFragment : BaseRefreshFragment() {

    val viewModel by viewModels<MyTeamViewModel>()

    var page = 1

    var pageSize = 5

    /**
     * When true, the next list or no-data result clears items first; only the countListData
     * observer resets it to false.
     */
    var isRefresh = true

    companion object {
        // A new instance on every read
        val newInstance: MyTeamMemberJtFragment get() = MyTeamMemberJtFragment()
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig().apply {
            enableRefresh = false
        }
    }

    override fun initViewModel() {
        viewModel.countListData.observeNotSticky(this) {
            if(isRefresh) {
                items.clear()
            }
            isRefresh = false
            items.addAll(it)
            adapter.notifyDataSetChanged()
            dismissLoading()
            hasMoreData()
            loadMoreDone()
        }

        viewModel.countSjListData.observeNotSticky(this) {
            if(isRefresh) {
                items.clear()
            }
            items.addAll(it)
            adapter.notifyDataSetChanged()
            dismissLoading()
            hasMoreData()
            loadMoreDone()

        }

        // During a refresh an empty result clears the old rows, so results from an earlier search
        // do not stay on screen.
        viewModel.noDataLiveData.observeNotSticky(this) {
            if(isRefresh) {
                items.clear()
            }
            dismissLoading()
            adapter.notifyDataSetChanged()
            noMoreData()
            loadDone()
        }

        viewModel.hasModeDataLiveData.observeNotSticky(this) {
            dismissLoading()
            // A null value counts as more data, because only false calls noMoreData.
            if(it == false) {
                noMoreData()
            } else {
                hasMoreData()
            }
        }

        loadData()
    }


    private fun loadData() {
        val act = lifecycleActivity as MyTeamMemberActivity
        // Keyword, memberType and userId are read from the activity on every call, so each request
        // uses their current values.
        viewModel.getTeamCountList(page, pageSize, 2, act.memberType, act.searchKeyWord,act.userId)
    }

    override fun onRegisterItemBinder() {
        adapter.register(MyTeamCountData::class.java, MyTeanMemberZtBinder())
        adapter.register(MyTeamSjCountData::class.java, MyTeanMemberSjZtBinder())
    }

    override fun onRefresh() {
        val act = lifecycleActivity as MyTeamMemberActivity
        // The loading indicator shows only when there is no search keyword.
        if(act.searchKeyWord.isEmpty()) {
            showLoading()
        }
        page = 1
        isRefresh = true
        loadData()
    }

    override fun onLoadMore() {
        // With pageSize 5, the first load more asks for page 2, and its items are appended after
        // the first five.
        page++
        isRefresh = false
        loadData()
    }

}
