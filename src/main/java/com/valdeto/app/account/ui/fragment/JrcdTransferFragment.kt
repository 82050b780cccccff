/*
 * Shows one date's transfer orders in a refreshable list and reports how many there are to the
 * hosting JrsyActivity. initData first registers the observers, then stamps curDate with the
 * current time and calls onRefresh. Later, onDateChange replaces curDate and refreshes again. Each
 * refresh asks PayViewModel for page 1. A reply replaces every item, while a statusLiveData event
 * clears the list, sets the total to zero and shows the empty view.
 */
package com.valdeto.app.account.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.valdeto.app.account.binder.JrcdItemBinder
import com.valdeto.app.account.ui.JrsyActivity
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.main.data.OrderItemData

class JrcdTransferFragment : BaseRefreshFragment(), JrsyActivity.IDateListener {
    override var lazyLoad = false
    val viewModel: PayViewModel by viewModels()
    private var mPage = 1
    private var curDate = ""
    override fun onResume() {
        super.onResume()
    }
    override fun initData() {
        super.initData()
        // Observers are set up before the first request, so its result or status event already has
        // a listener.
        initViewModel()
        // The time is formatted as date plus 24-hour time, which is the same pattern onDateChange
        // uses for picked millis.
        curDate = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")
        onRefresh()
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig().apply { enableLoadMore = false }
    }

    override fun initViewModel() {
        viewModel.todayTransferOrderData.observe(this) {
            (requireActivity() as JrsyActivity).setTotalTransferOrder(it.size)
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
            hidNoOrderView()
            loadDone()
            // hidNoOrderView ran above, so an empty reply ends with the empty view shown again.
            if(items.isEmpty()) showNoOrderView()
        }

        viewModel.statusLiveData.observeNotSticky(this){
            (requireActivity() as JrsyActivity).setTotalTransferOrder(0)
            items.clear()
            adapter.notifyDataSetChanged()
            loadDone()
            showNoOrderView()
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(OrderItemData::class.java, JrcdItemBinder())
    }

    override fun onRefresh() {
        // The page is always 1: onLoadMore has no body and getRefreshConfig turns load more off.
        mPage = 1
        viewModel.getTodayOrderTransferList(curDate, mPage)
    }

    override fun onLoadMore() {
    }

    override fun onDateChange(millis: Long) {
        curDate = TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss")
        onRefresh()
    }
    companion object {
        fun newInstance(): JrcdTransferFragment {
            val args = Bundle()
            val fragment = JrcdTransferFragment()
            // The bundle is empty; all state is set up in initData.
            fragment.arguments = args
            return fragment
        }
    }
}
