/*
 * Shows a paged list of team member count rows from MyTeamViewModel, with pull-to-refresh off and
 * paging driven by load-more. initViewModel registers the observers and then requests the first
 * page. onRefresh and onLoadMore set page and isRefresh before calling loadData, and the observers
 * then either replace or append items depending on isRefresh.
 */
package com.valdeto.app.account.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MyTeanMemberSjZtBinder
import com.valdeto.app.account.binder.MyTeanMemberZtBinder
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.data.MyTeamSjCountData
import com.valdeto.app.account.ui.MyTeamMemberActivity
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.base.RefreshConfig

class MyTeamMemberZtFragment:BaseRefreshFragment() {
    companion object{
        val newInstance: MyTeamMemberZtFragment get() = MyTeamMemberZtFragment()
    }
    /**
     * Requested page: 1 at start and after onRefresh, plus one on each onLoadMore, so successive
     * requests ask for pages 1, 2, 3 of pageSize 5.
     */
    var page = 1
    var pageSize = 5
    /**
     * True when the next result must replace the list instead of being appended; it starts true so
     * the first page clears any old rows.
     */
    var isRefresh = true
    val viewModel:MyTeamViewModel by viewModels()
    override fun getRefreshConfig(): RefreshConfig {
        val config = RefreshConfig()
        config.enableRefresh = false
        return config
    }

    override fun initViewModel() {
        viewModel.countListData.observeNotSticky(this){
            if(isRefresh){
                items.clear()
            }
            isRefresh = false
            items.addAll(it)
            adapter.notifyDataSetChanged()
            dismissLoading()
            hasMoreData()
            loadMoreDone()
        }

        viewModel.countSjListData.observeNotSticky(this){
            if(isRefresh){
                items.clear()
            }
            items.addAll(it)
            adapter.notifyDataSetChanged()
            dismissLoading()
            hasMoreData()
            loadMoreDone()
        }

        // On an empty result the list is cleared only during a refresh, so an empty later page
        // keeps the rows already shown and just ends paging.
        viewModel.noDataLiveData.observeNotSticky(this){
            if(isRefresh){
                items.clear()
            }
            dismissLoading()
            adapter.notifyDataSetChanged()
            noMoreData()
            loadDone()
        }

        viewModel.hasModeDataLiveData.observeNotSticky(this){
            dismissLoading()
            if(it == false){
                noMoreData()
            }else{
                hasMoreData()
            }
        }

        loadData()
    }

    private fun loadData() {
       // The host must be MyTeamMemberActivity, which supplies member type, keyword and user id;
       // any other host makes this cast throw.
       val act =  lifecycleActivity as MyTeamMemberActivity
       viewModel.getTeamCountList(page, pageSize, 1, act.memberType, act.searchKeyWord, act.userId)
    }

    override fun onRegisterItemBinder() {
        adapter.register(MyTeamCountData::class.java,MyTeanMemberZtBinder())
        adapter.register(MyTeamSjCountData::class.java,MyTeanMemberSjZtBinder())
    }

    override fun onRefresh() {
        val act = lifecycleActivity as MyTeamMemberActivity
        // With no braces, the condition guards only showLoading; the page reset and reload below
        // always run.
        if(act.searchKeyWord.isEmpty())
        showLoading()
        page = 1
        isRefresh = true
        loadData()
    }

    override fun onLoadMore() {
        page++
        isRefresh = false
        loadData()
    }
}
