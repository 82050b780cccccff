/*
 * Shows the indirect entries of a MyTeamViewModel owned by the activity. The fragment makes no
 * requests of its own: initViewModel fills the list from updates and from any value already held.
 * Pull-to-refresh is off, and load-more ends at once.
 */
package com.valdeto.app.account.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MyTeanZtBinder
import com.valdeto.app.account.data.MyTeamListItemData
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.base.RefreshConfig

class MyTeamJtFragment : BaseRefreshFragment() {

    // Shared with the hosting activity
    val vm: MyTeamViewModel by viewModels({ requireActivity() })

    /**
     * initViewModel is called from here after the base setup.
     */
    override fun initData() {
        super.initData()
        initViewModel()
    }

    override fun getRefreshConfig(): RefreshConfig {
        // Refresh is turned off because this fragment never fetches data; the activity's view
        // model supplies it.
        return RefreshConfig().apply { enableRefresh = false }
    }



    companion object {

        fun getNewInstance() = MyTeamJtFragment()
    }

    override fun initViewModel() {
        // Each update replaces all rows; a null indirect list leaves the current rows in place.
        vm.dataList.observeNotSticky(this) {
            it.indirect?.let { datas ->
                items.clear()
                items.addAll(datas)
                adapter.notifyDataSetChanged()
            }
        }
        // Reading the value now fills the list from data loaded before this observer was attached.
        vm.dataList.value?.run {
            this.indirect?.let { datas ->
                items.clear()
                items.addAll(datas)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(MyTeamListItemData::class.java, MyTeanZtBinder(2))
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {
        // Every entry arrives in one update, so there is no next page and loading ends at once.
        loadMoreDone()
    }
}
