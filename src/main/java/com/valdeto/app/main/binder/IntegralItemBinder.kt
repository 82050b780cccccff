/*
 * Fills one ItemIntegralRecordBinding row from a SignInCalendarData record with the signed score,
 * a label chosen by record type and the formatted creation time.
 */
package com.valdeto.app.main.binder

import com.blankj.utilcode.util.TimeUtils
import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemIntegralRecordBinding
import com.valdeto.app.main.data.SignInCalendarData

class IntegralItemBinder: ViewBindingBinder<SignInCalendarData, ItemIntegralRecordBinding>(){

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemIntegralRecordBinding>,
        item: SignInCalendarData
    ) {
        holder.viewBinding.apply {
            // A positive score gets an explicit plus sign, so 5 shows "+5". Zero shows "0", and a
            // negative value keeps its own minus, so -3 shows "-3".
            tvAmount.text = (if(item.score > 0) "+" else "") + item.score
            // Only type 1 shows "跑单". Every other value, including unknown ones, shows "签到".
            tvType.text = if(item.type == 1) "跑单" else "签到"
            tvDate.text = TimeUtils.millis2String(item.createTime)
        }
    }
}
