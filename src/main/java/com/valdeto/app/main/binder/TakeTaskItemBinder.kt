/*
 * Binds one order row in the take-task list from an OrderItemData: price, source icon, title,
 * delivery distance and preparation time, plus two click handlers. The row button either preempts
 * the order through OrderManagerViewModel or, when the user status read at bind time is not the
 * working status, switches the user to working and starts the WebSocket service instead. Both
 * click paths require isAuth() and KtApplication.isAuth() together and show a toast when either is
 * false.
 */
package com.valdeto.app.main.binder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.getUserStatus
import com.valdeto.app.account.isAuth
import com.valdeto.app.account.setUserSattus
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemTakeTaskListBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.OrderPreemptParam
import com.valdeto.app.main.data.SourceOrder
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.viewmodel.OrderManagerViewModel
import com.valdeto.app.service.WebSocketService
import com.valdeto.app.util.jumpToNav
import kotlin.math.ceil

@SuppressLint("SetTextI18n")
class TakeTaskItemBinder(val viewModel: OrderManagerViewModel, val frg: Fragment) :
    ViewDataBindingBinder<OrderItemData, ItemTakeTaskListBinding>(R.layout.item_take_task_list) {
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemTakeTaskListBinding>,
        item: OrderItemData
    ) {
        val binding = holder.viewBinding
        binding.data = item
        //使用spintstring add样式字符串

        val builder by lazy { SpannableStringBuilder() }
        binding.itemBinderPrice.apply {
            builder.clear()
            val proportion = 0.6f
            var startIndex = builder.length
            builder.append("¥ ")
            // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after the sign out of the 0.6 size
            // span, so only the currency sign is shrunk and the amount stays full size.
            builder.setSpan(RelativeSizeSpan(proportion), startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("${item.earnings?.div(100)}")
            if (item.earningsExtra > 0) {
                builder.append("\n")
                startIndex = builder.length
                // Extra earnings use float division, so 150 becomes 1.5 and 200 becomes 2.0, and
                // this second line gets the same reduced size.
                builder.append("已加价${item.earningsExtra / 100f}元")
                builder.setSpan(RelativeSizeSpan(proportion), startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString.valueOf(builder)
        }
        binding.ivOrderSource.setImageResource(SourceOrder.ordinal(item.source).icon)
        binding.itemBinderTitle.text = item.calcTitleTime()
        // Distance label, separator line and navigate button share one condition, so all three
        // appear only when a delivery address exists.
        binding.itemBinderDistance.visibility =
            if (item.addressDeliveryVo != null) View.VISIBLE else View.GONE
        binding.itemShopLine.visibility =
            if (item.addressDeliveryVo != null) View.VISIBLE else View.GONE
        binding.navToShop.visibility =
            if (item.addressDeliveryVo != null) View.VISIBLE else View.GONE
        item.addressDeliveryVo?.let {
            binding.itemBinderDistance.text = "${item.addressDeliveryVo?.deliverDistance}"
            binding.navToShop.setOnClickListener { view ->
                if (it.locationLat != 0.0 && it.locationLng != 0.0) {
                    jumpToNav(
                        view.context,
                        it.address,
                        it.locationLat,
                        it.locationLng,
                        it.pjAddress
                    )
                }
            }
        }
        // prepareTimes is halved and rounded up, e.g. 5 gives ceil(2.5) = 3 and 4 gives 2.
        binding.itemBinderSubtitle.text = "备货时长" + (ceil(item.prepareTimes / 2f).toInt()) + "分钟"
        binding.itemBinderSubtitle.visibility =
            if (item.prepareTimes > 0) View.VISIBLE else View.GONE
        // Status is read once per bind and captured by the click handler below, so a status change
        // only affects the button's branch after the row is rebound.
        val status = getUserStatus()
        OrderView.showTags(binding.tagLayout, item)
        OrderView.applyTakeOrderBtn(binding.robOrderBtn, item, status)

        binding.robOrderBtn.setOnClickListener {
            if (isAuth() && KtApplication.isAuth()) {
                //抢单
                if (status == UserSatatus.STATUS_WORK.type) {
                    // The request carries the order id, the QD status value and the current
                    // address, longitude before latitude, read from KtApplication at tap time.
                    viewModel.preemptOrder(
                        OrderPreemptParam(
                            item.id,
                            OrderParamStatus.QD.value,
                            KtApplication.curAddress,
                            KtApplication.curLng,
                            KtApplication.curLat
                        )
                    )
                } else {
                    // This branch does not preempt: it stores the working status, starts the
                    // WebSocket service and sends two Messenger codes, so taking the order needs
                    // another tap after the row is rebound with the new status.
                    setUserSattus(UserSatatus.STATUS_WORK.type)
                    WebSocketService.launchWebSocket(ArchApp.app)
                    Messenger.sendCode(21, 21)
                    Messenger.sendCode(19, 19)
                }
            } else {
                ToastUtils.showShort("请完成认证流程！")
            }
        }
        binding.root.setOnClickListener {
            if (isAuth() && KtApplication.isAuth()) {
                OrderDetailActivity.launch(binding.root.context, item.id, 0)
            } else {
                ToastUtils.showShort("请完成认证流程！")
            }
        }
        // Applies pending data-binding expressions now, so a recycled row does not briefly show
        // the previous item's bound values.
        holder.viewBinding.executePendingBindings()
    }
}
