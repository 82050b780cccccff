/*
 * Shows a read-only summary of an order transfer in a centered popup as wide as the window. The
 * public fields must be set before the popup is created, because onCreate copies them into the
 * views once. The only actions are closing and, for long deliveryman text, dialing.
 */
package com.valdeto.app.main.dialog

import android.content.Context
import androidx.core.widget.TextViewCompat
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.valdeto.app.R
import com.valdeto.app.databinding.DialogOrderTransferBinding
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.util.callPhone

class DialogOrderTransfer(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_transfer
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getWindowWidth(context)
    }

    var orderPrice: Int = 0
    var orderStatus: Int = 0
    var operatorTitle: String = ""
    var operator: String = ""
    var deliveryman: String = ""
    var title: String = ""

    override fun onCreate() {
        super.onCreate()
        val binding = DialogOrderTransferBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvDeliveryman.text = deliveryman
        binding.tvOperator.text = operator
        binding.tvOperatorTitle.text = operatorTitle
        // orderPrice is divided by 100, so 1250 shows ￥12.5.
        binding.tvOrderPrice.text = "￥${orderPrice / 100f}"
        binding.tvOrderStatus.text = OrderStatus.ordinal(orderStatus).statusString()
        binding.tvConfirm.setOnClickListener { dismiss() }

        // Text over 11 characters gets a trailing icon and becomes clickable, and runCatching
        // drops any exception thrown during this setup.
        if (deliveryman.length > 11) {
            runCatching {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    binding.tvDeliveryman, 0, 0, R.mipmap.icon_takjoss, 0
                )
                binding.tvDeliveryman.compoundDrawablePadding = 5
                binding.tvDeliveryman.setOnClickListener {
                    // Dials the second space-separated part, so "A B" dials "B"; with no space it
                    // dials an empty string.
                    val phone = deliveryman.split(" ")
                    callPhone(context, phone.getOrElse(1) { "" })
                }
            }
        }
    }

}
