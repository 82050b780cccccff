/*
 * Keeps the order list of a refreshable list screen in step with order events: adding an item,
 * removing one by id, and reacting to status-change and cancel notifications that arrive as string
 * maps. Each change edits the base class's items, tells the adapter, and updates the view model's
 * hadOrderCountLiveData. Whenever the list ends up empty, onRefresh reloads it. Items are matched
 * by order id, and entries that are not OrderItemData are skipped.
 */
package com.valdeto.app.main.ui.fragment

import androidx.fragment.app.viewModels
import com.valdeto.app.base.BaseRefreshFragment
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.viewmodel.OrderManagerViewModel

abstract class BaseOrderFragment : BaseRefreshFragment() {

    val viewModel: OrderManagerViewModel by viewModels()

    protected fun addItemData(itemData: OrderItemData) {
        // An order whose id is already listed is ignored, so neither the list nor the count
        // changes.
        val data = items.find { (it as? OrderItemData)?.id == itemData.id } as? OrderItemData
        if (data != null) return

        items.add(itemData)
        adapter.notifyDataSetChanged()

        hidNoOrderView()

        val hadOrderCount = viewModel.hadOrderCountLiveData.value ?: 0
        // The count is set to the adapter's row count rather than incremented, so it tracks
        // whatever the adapter holds.
        viewModel.hadOrderCountLiveData.value = adapter.itemCount
    }

    protected fun removeItemData(orderId: String) {
        val index = items.indexOfFirst { it is OrderItemData && it.id == orderId }
        if (index < 0) return

        items.removeAt(index)
        adapter.notifyItemRemoved(index)

        val hadOrderCount = viewModel.hadOrderCountLiveData.value ?: 0
        viewModel.hadOrderCountLiveData.value = adapter.itemCount
        if (items.size == 0) {
            // An empty list triggers a reload so fresh data or the empty view can appear.
            onRefresh()
        }
    }

    fun onOrderStatusChanged(params: Map<String, String>?) {
        if (params.isNullOrEmpty()) return

        val orderId = params["id"]
        val status = params["status"]?.toIntOrNull() ?: 0

        var removeIndex = -1
        items.forEachIndexed { index, data ->
            if (data is OrderItemData && data.id == orderId && status !in listOf(OrderStatus.HAD_TAKE.status, OrderStatus.CANCELING.status)) {
                if (status in listOf(OrderStatus.HAD_SENDED.status, OrderStatus.HAD_CANCEL.status)) {
                    //跳转订单详情页
                    OrderDetailActivity.launch(requireActivity(), orderId, 2, true)
                }
                removeIndex = index
            }
        }

        if (removeIndex >= 0) {
            // The count goes down by one, and a missing value counts as 1, so it becomes 0; for
            // example, 3 becomes 2.
            viewModel.hadOrderCountLiveData.value = (viewModel.hadOrderCountLiveData.value ?: 1) - 1
            items.removeAt(removeIndex)
            adapter.notifyItemRemoved(removeIndex)
        }

        if (items.isEmpty()) {
            onRefresh()
        }
    }

    fun onOrderCanceling(params: Map<String, String>) {
        val orderId = params["id"]
        // A missing oldStatus or newStatus returns with no change, and a non-numeric value makes
        // toInt throw NumberFormatException.
        val oldStatus = params["oldStatus"]?.toInt() ?: return
        val newStatus = params["newStatus"]?.toInt() ?: return

        var index = -1
        var data: OrderItemData? = null
        for ((i, value) in items.withIndex()) {
            if (value is OrderItemData && value.id == orderId) {
                // A local status that differs from oldStatus means the list is out of date, so it
                // is reloaded instead of patched.
                if (value.status != oldStatus) {
                    onRefresh()
                    return
                } else {
                    index = i
                    data = value
                }
            }
        }
        // The order is not in the list, so a reload replaces patching.
        if (index < 0) {
            onRefresh()
            return
        }

        // CANCELING updates the row in place, and any other new status removes the row and lowers
        // the count.
        if (newStatus == OrderStatus.CANCELING.status) {
            data?.status = newStatus
            adapter.notifyItemChanged(index)
        } else {
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
            viewModel.hadOrderCountLiveData.value = (viewModel.hadOrderCountLiveData.value ?: 1) - 1
        }

        if (items.isEmpty()) {
            onRefresh()
        }
    }

}
