/*
 * Lists the orders finished on one date with the YWC status and reports their count to
 * JrsyActivity as the done total. Setup registers the observers, stamps curDate with the current
 * time and makes the first request. Picking a date through onDateChange swaps curDate and calls
 * onRefresh. A todayFinishOrderDetailData reply replaces the whole item list. A statusLiveData
 * event clears it, sets the total to zero and shows the empty view.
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
import com.valdeto.app.main.data.OrderCenterStatus
import com.valdeto.app.main.data.OrderItemData
import java.util.Date

class JrcdYwcFragment : BaseRefreshFragment(),JrsyActivity.IDateListener {
    override var lazyLoad = false
    /**
     * This instance is scoped by viewModels() to this fragment alone, so its replies are not
     * shared with the sibling tabs.
     */
    val viewModel: PayViewModel by viewModels()
    private var curDate = ""
    override fun initData() {
        super.initData()
        // Observers are registered before the first request so its result or status event is
        // received.
        initViewModel()
        curDate = TimeUtils.date2String(Date(),"yyyy-MM-dd HH:mm:ss")
        // This is the same call onRefresh makes, issued directly on first load.
        viewModel.getToadyOrderFinishList(OrderCenterStatus.YWC.status,curDate)
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig().apply { enableLoadMore = false }
    }

    override fun initViewModel() {
        viewModel.todayFinishOrderDetailData.observe(this) {
            (requireActivity() as JrsyActivity).setTotalDoneOrder(it.size)
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
            loadDone()
            hidNoOrderView()
        }

        viewModel.statusLiveData.observeNotSticky(this) {
            (requireActivity() as JrsyActivity).setTotalDoneOrder(0)
            items.clear()
            adapter.notifyDataSetChanged()
            loadDone()
            // A status event always leaves the list empty, the total at 0 and the empty view
            // showing.
            showNoOrderView()
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(OrderItemData::class.java, JrcdItemBinder())
    }

    override fun onRefresh() {
        viewModel.getToadyOrderFinishList(OrderCenterStatus.YWC.status,curDate)
    }

    override fun onLoadMore() {
        // No page number is sent, so this reloads the full list for curDate.
        viewModel.getToadyOrderFinishList(OrderCenterStatus.YWC.status,curDate)
    }

    override fun onDateChange(millis: Long) {
        // The format matches initData's pattern, so both paths send the same string shape.
        curDate = TimeUtils.millis2String(millis,"yyyy-MM-dd HH:mm:ss")
        onRefresh()
    }
    companion object {
        fun newInstance(): JrcdYwcFragment {
            // No arguments are stored; all state comes from initData.
            val args = Bundle()
            val fragment = JrcdYwcFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
