/*
 * Shows the direct entries of a team list held by an activity-scoped MyTeamViewModel, and does no
 * loading or paging of its own.
 */
package com.valdeto.app.account.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.account.binder.MyTeanZtBinder
import com.valdeto.app.account.data.MyTeamListItemData
import com.valdeto.app.account.data.MyTeamPageModel
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.base.RefreshConfig

class MyTeamZtFragment:BaseRefreshFragment() {
    companion object{
        val newInstance:MyTeamZtFragment
        get() = MyTeamZtFragment()
    }
    /**
     * The activity is the owner, so this fragment reads the same ViewModel as the host and its
     * sibling fragments, including any list they have loaded.
     */
    private val vm:MyTeamViewModel by viewModels({requireActivity()})
    override fun initData() {
        super.initData()
        initViewModel()
    }
    override fun getRefreshConfig(): RefreshConfig {
        val config = RefreshConfig()
        config.enableRefresh = false
        return config
    }

    override fun initViewModel() {
        vm.dataList.observeNotSticky(this){
            // An emission whose direct list is null is ignored, so the rows already shown stay in
            // place.
            val list = it.direct ?: return@observeNotSticky
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // Applies the value the ViewModel already holds, so a list loaded before this fragment
        // attached is shown at once, in addition to later emissions.
        vm.dataList.value?.direct?.also {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(MyTeamListItemData::class.java,MyTeanZtBinder(1))
    }

    override fun onRefresh() {
    }

    /**
     * There are no further pages here, so load-more is closed as soon as it starts.
     */
    override fun onLoadMore() {
        loadMoreDone()
    }
}
