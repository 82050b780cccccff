/*
 * Shows a bottom sheet with two contact actions for an order: one dials the sending-side phone
 * from addressSendingVo, the other the receiving-side phone from addressShippingVo. orderItemData
 * must be assigned before the popup is created, because onCreate reads it. Each button reads a
 * phone pair, passes it to callUserPhone and closes the sheet. callUserPhone then either dials at
 * once or, when an extension is present, asks first through a confirm dialog.
 */
package com.valdeto.app.main.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.app.R
import com.valdeto.app.databinding.DialogCallPhoneBinding
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.util.callPhone
import com.valdeto.app.util.showConfirm

class DialogCallPhone(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_phone
    }

    lateinit var orderItemData: OrderItemData

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCallPhoneBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // Both labels switch on isUserGetGoods, but which address each button reads stays the
        // same.
        binding.tvContactBusi.text = if (orderItemData.isUserGetGoods) "联系发货人" else "联系商家"
        binding.tvContactUser.text = if (orderItemData.isUserGetGoods) "联系收货人" else "联系顾客"
        binding.tvContactBusi.setOnClickListener {
            val (portalPhone, portalPhoneShort) = orderItemData.addressSendingVo?.run {
                // A missing address gives empty strings, so callUserPhone returns without dialing
                // while the sheet still closes.
                phone to phoneNo
            } ?: ("" to "")
            callUserPhone(portalPhone, portalPhoneShort)
            dismiss()
        }
        binding.tvContactUser.setOnClickListener {
            val (portalPhone, portalPhoneShort) = orderItemData.addressShippingVo?.run {
                phone to phoneNo
            } ?: ("" to "")
            callUserPhone(portalPhone, portalPhoneShort)
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        return ConvertUtils.dp2px(190f)
    }

    /**
     * 拨打用户电话
     */
    fun callUserPhone(phone: String?, phoneNo: String?) {
        if (phone.isNullOrEmpty()) {
            return
        }

        if (phoneNo.isNullOrEmpty()) {
            callPhone(context, phone)
        } else {
            (context as Activity).showConfirm(
                title = "当前号码为虚拟号码, 分机号码为", content = phoneNo,
                confirmListener = {
                    callPhone(context, "$phone;$phoneNo")
                },
                cancelListener = {
                    callPhone(context, phone)
                },
                customLayout = R.layout.dialog_phone_confirm
            )
        }
    }
}
