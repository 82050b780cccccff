/*
 * Reuses the generic confirm layout, with its title hidden, to explain the daily insurance fee
 * before an order is grabbed. Confirm records the date through updateInsuranceDialogDate, calls
 * onConfirmListener and dismisses; cancel only dismisses.
 */
package com.valdeto.app.main.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.valdeto.app.R
import com.valdeto.app.account.updateInsuranceDialogDate
import com.valdeto.app.databinding.DialogAppConfirmBinding

class DialogTakeOrderTip(context: Context) : CenterPopupView(context) {

    var onConfirmListener: OnConfirmListener? = null

    override fun onCreate() {
        super.onCreate()
        val dialogBinding = DialogAppConfirmBinding.bind(popupImplView)
        dialogBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        dialogBinding.tvConfirm.setOnClickListener {
            // The date is recorded before the listener runs, and dismiss comes last.
            updateInsuranceDialogDate()
            onConfirmListener?.onConfirm()
            dismiss()
        }
        dialogBinding.tvContent.setTextColor(Color.parseColor("#333333"))
        dialogBinding.tvTitle.visibility = View.GONE
        val builder = SpannableStringBuilder().also {
            it.append("亲爱的送个东西骑手，平台会在您每天开工后，首次接单时扣除3元保险费")
            it.append(" 即完成当日保险购买。每日扣除的3元保险费立即进入当日账单，次日从余额扣除。")
            it.append("\n\n")
            val color = Color.parseColor("#999999")
            // start is taken before the tip heading, so the grey span covers only "* 温馨提示：\n";
            // with an exclusive end, the sentence appended after it keeps the default color.
            var start = it.length
            it.append("* 温馨提示：\n")
            it.setSpan(
                ForegroundColorSpan(color),
                start,
                it.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.append("只要您抢单就会扣除保险费，如果您当天抢单后取消或转单，且当天仅有此一单，也会扣除3元保险费哦~")
        }
        // SpannedString freezes the builder's text and spans into an immutable copy.
        dialogBinding.tvContent.text = SpannedString(builder)
        dialogBinding.tvConfirm.text = "确定并抢单"
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the listener means a reused instance needs a new one assigned before it is
        // shown again.
        onConfirmListener = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_confirm
    }
}
