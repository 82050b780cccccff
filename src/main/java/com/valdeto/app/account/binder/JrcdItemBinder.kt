/*
 * Binds an OrderItemData row. If the order's deliverymanId differs from the current user's id, the
 * row is treated as transferred and shows the time of the first transfer record. Otherwise it
 * shows the update time labelled done or cancelled. It also fills the tags, shows the distance
 * view only when a sending address exists, and opens the order detail on click.
 */
package com.valdeto.app.account.binder

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.valdeto.app.R
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemJrcdListBinding
import com.valdeto.app.main.binder.OrderView
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.ui.activity.OrderDetailActivity

class JrcdItemBinder :
    ViewDataBindingBinder<OrderItemData, ItemJrcdListBinding>(R.layout.item_jrcd_list) {
    /**
     * This is read once, when the binder is created. If getUserInfo returns null, the id is null,
     * and every item with a non-null deliverymanId counts as a transfer.
     */
    val deliveryManId = getUserInfo()?.id

    private fun isTransferOrderBool(item: OrderItemData) = deliveryManId != item.deliverymanId
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemJrcdListBinding>, item: OrderItemData) {
        val binding = holder.viewBinding
        binding.data = item

        // 说明是转单 式用转单时间
        if (isTransferOrderBool(item)) {
            // With no transfer record, createTime stays 0, so the label shows the time formatted
            // from epoch millisecond 0.
            var createTime: Long = 0
            item.orderTransferVoList?.firstOrNull()?.let {
                createTime = it.createTime
            }
            binding.tvOrderTime.text = String.format("%s%s", TimeUtils.millis2String(createTime), "转单")
        } else {
            // Only status 6 is labelled done; any other status value gets the cancel label.
            binding.tvOrderTime.text = item.formatUpdateTime() + (if (item.status != 6) "取消" else "完成")
        }
        val tagLayout = binding.tagLayout
        tagLayout.let {
            OrderView.showTags(it, item)
        }
        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // state.
        if (item.addressSendingVo == null) {
            binding.itemBinderDistance.visibility = View.GONE
        } else {
            binding.itemBinderDistance.visibility = View.VISIBLE
        }
        binding.root.setOnClickListener {
            OrderDetailActivity.launch(it.context, item.id, 2, true)
        }
        // Applies the data variable now, so a recycled row does not show the previous item's
        // values until the next frame.
        holder.viewBinding.executePendingBindings()

    }
}
