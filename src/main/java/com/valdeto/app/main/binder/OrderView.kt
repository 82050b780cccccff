/*
 * Builds the tag row and the take-order button for an order item. showTags collects TagEntry
 * values in a fixed order (tip, order type, appointment, goods with weight, points) and passes the
 * whole list to TagViewLayout in one setTags call. applyTakeOrderBtn chooses the button label from
 * the stored user status and the background from the item's isFirstOrder flag.
 */
package com.valdeto.app.main.binder

import android.widget.TextView

import com.valdeto.app.R
import com.valdeto.app.account.getUserStatus
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderType
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.util.convertWeight
import com.valdeto.app.widget.TagViewLayout

object OrderView {
    fun showTags(tagLayout: TagViewLayout, item: OrderItemData) {
        // Tags appear in the order they are added, so moving one of these blocks moves that tag
        // within the row.
        val entryList = arrayListOf<TagViewLayout.TagEntry>()
        // The tip tag appears only when priceExtra is above 0. A zero or negative value adds
        // nothing.
        if (item.priceExtra > 0) {
            entryList.add(
                TagViewLayout.TagEntry(
                    text = "小费",
                    drawableRes = R.drawable.bg_order_type_sl,
                    textColorRes = R.color.white,
                    marginRight = 18
                )
            )
        }
        // This block adds at most one type tag. TAKE, BUY and PROFESSION each add their own label.
        // APPOINT adds "帮我取" only when type is 3, and any other order type adds nothing.
        when (item.orderType) {
            OrderType.TAKE -> {
                entryList.add(
                    TagViewLayout.TagEntry(
                        text = "帮我取",
                        drawableRes = R.drawable.bg_order_type_rect,
                        marginRight = 26
                    )
                )
            }
            OrderType.BUY -> {
                entryList.add(
                    TagViewLayout.TagEntry(
                        text = "帮我买",
                        drawableRes = R.drawable.bg_order_type_rect,
                        marginRight = 26
                    )
                )
            }
            OrderType.PROFESSION -> {
                entryList.add(
                    TagViewLayout.TagEntry(
                        text = "专送",
                        drawableRes = R.drawable.bg_order_type_rect,
                        marginRight = 26
                    )
                )
            }
            OrderType.APPOINT -> {
                if (item.type == 3) {
                    entryList.add(
                        TagViewLayout.TagEntry(
                            text = "帮我取",
                            drawableRes = R.drawable.bg_order_type_rect,
                            marginRight = 26
                        )
                    )
                }
            }
            else -> {}
        }

        // APPOINT orders also get the "预约单" tag after any type tag, so an APPOINT order with type
        // 3 shows both "帮我取" and "预约单".
        if (item.orderType == OrderType.APPOINT) {
            //预约
            entryList.add(
                TagViewLayout.TagEntry(
                    text = "预约单",
                    drawableRes = R.drawable.bg_order_type_sl2,
                    textColorRes = R.color.white,
                    marginRight = 18
                )
            )
        }
        // Type 4 skips the goods tag. Every other type shows merchandiseStr, a space, and the
        // weight as formatted by convertWeight.
        if (item.type != 4) {
            entryList.add(
                TagViewLayout.TagEntry(
                    text = "${item.merchandiseStr} ${convertWeight(item.weight)}",
                    marginRight = 30
                )
            )
        }
        // The points tag appears only for a positive score, so a score of 10 shows "积分 +10".
        if (item.score > 0) {
            entryList.add(
                TagViewLayout.TagEntry(
                    text = "积分 +${item.score}",
                    marginRight = 30
                )
            )
        }
        tagLayout.setTags(entryList)
    }

    fun applyTakeOrderBtn(view: TextView, item: OrderItemData, userStatus: Int) {
        // The label comes from getUserStatus(), compared with STATUS_WORK's type. An equal value
        // shows "立即抢单", and any other value shows "立即开工".
        val status = getUserStatus()
        if (status == UserSatatus.STATUS_WORK.type) {
            view.text = "立即抢单"
        } else {
            view.text = "立即开工"
        }
        // Both branches set a background, so a reused view never keeps the previous item's
        // background.
        if (item.isFirstOrder) {
            view.setBackgroundResource(R.drawable.bg_busi_first_order)
        } else {
            view.setBackgroundResource(R.drawable.shape_roborder_bg)
        }
    }
}
