/*
 * Renders each pending-delivery order as a list row and connects the row's buttons to the fragment
 * and view model handed to the binder. On each bind, the order status picks one of three layouts
 * for the title and action button: canceled by the merchant, delivery paused, or in progress with
 * a countdown to the expected delivery time. Clicks on the action button and on the whole row pass
 * the same two authentication checks before calling the view model or opening the order detail
 * screen. The contact button passes phone strings to the fragment. Title colors captured on the
 * first bind are reused by every later bind of recycled rows.
 */
package com.valdeto.app.main.binder

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.isAuth
import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemSendKateListBinding
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.ui.fragment.WaitSendFragment
import com.valdeto.app.main.viewmodel.OrderManagerViewModel
import com.valdeto.app.util.jumpToNav
import com.valdeto.app.util.setTexColor

class WaitSendItemBinder(
    var frg: WaitSendFragment,
    var viewModel: OrderManagerViewModel,
) : ViewBindingBinder<OrderItemData, ItemSendKateListBinding>() {

    /**
     * Holds the title's default colors, read once from the first bound row, so a row that was
     * turned red can be restored when it is rebound to an order with more than five minutes left.
     */
    private var titleColors: ColorStateList? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemSendKateListBinding>,
        item: OrderItemData
    ) {

        with(holder.viewBinding) {
            data = item
            if (titleColors == null) titleColors = itemBinderTitle.textColors
            // Rows are recycled, so the action background is reset to the default before the
            // status branches below may replace it.
            shuruShmTv.setBackgroundResource(R.drawable.shape_roborder_sbg)
            shuruShmTv.setOnClickListener {
                // Both the account-level check and the application-level check must pass; if
                // either fails, the same toast is shown and the click stops there.
                if (!isAuth()) {
                    ToastUtils.showShort("请完成认证流程！")
                    return@setOnClickListener
                }
                if (!KtApplication.isAuth()) {
                    ToastUtils.showShort("请完成认证流程！")
                    return@setOnClickListener
                }
                viewModel.checkLocationAndMakeSend(item, it);
            }

                // Status alone picks the branch: canceled by the merchant asks for the goods to be
                // returned, paused offers to resume, and any other status offers delivery
                // confirmation.
                if (item.status == OrderStatus.CANCELING.status) {
                    shuruShmTv.setIconResource(R.mipmap.ic_refund_goods)
                    itemBinderTitle.text = "商家已取消订单，请退回"
                    itemBinderTitle.setTextColor(Color.RED)
                    shuruShmTv.text = "确认退回"
                    shuruShmTv.setBackgroundResource(
                        if (item?.isFirstOrder == true) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                    )

                } else if (item.status == OrderStatus.WRONG.status) {
                    itemBinderTitle.text = "配送已暂停!"
                    itemBinderTitle.setTextColor(Color.RED)
                    shuruShmTv.text = "恢复配送"
                    shuruShmTv.setBackgroundResource(
                        R.drawable.shape_sphy_header_hy_bg
                    )
                    shuruShmTv.setIconResource(R.mipmap.ic_recovery)

                } else {

                    shuruShmTv.text = "确认送达"
                    shuruShmTv.setBackgroundResource(
                        if (item?.isFirstOrder == true) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg
                    )
                    // A camera icon marks orders that need photo proof, either flagged by
                    // photoVerify or of type 4.
                    shuruShmTv.setIconResource(
                        if (item?.photoVerify == true || item.type == 4)
                            R.mipmap.ic_camera else R.mipmap.ic_send_confirm
                    )
                    val timestr = item.diffStr(item.expectedDelivery);
                    // Remaining time in minutes as a float; an expected delivery 180000 ms away
                    // gives 3.0, which falls into the red five-minute branch below.
                    val miniute = (item.expectedDelivery - System.currentTimeMillis()).toFloat() / (1000 * 60)
                    // Zero or negative remaining time counts as overdue, and the whole message is
                    // colored orange through the span rather than through the text color.
                    if ((item.expectedDelivery - System.currentTimeMillis()) <= 0) {

                        val str = "订单已超时$timestr"
                        val spann = setTexColor(str, 0, str.length, Color.parseColor("#ffff7100"))
                        itemBinderTitle.text = spann
                    } else {
                        if (miniute!! <= 5) {
                            itemBinderTitle.text = "${item.exceptTime1()}"
                            itemBinderTitle.setTextColor(Color.RED)
                        } else {
                            titleColors?.let { itemBinderTitle.setTextColor(it) }
                            itemBinderTitle.text = item.exceptTime1()
                        }
                    }
                }

            val canceling = item.status == OrderStatus.CANCELING.status
            // The remark label stays hidden for canceling orders even when a remark exists.
            if (!item.remark.isNullOrEmpty() && !canceling) {
                beizhuTv.visibility = View.VISIBLE
            } else {
                beizhuTv.visibility = View.GONE
            }

            //跳转导航
            locationTv.setOnClickListener { view ->
                val it = item.addressShippingVo
                // Navigation starts only when a shipping address exists and neither coordinate is
                // exactly zero; otherwise the tap does nothing.
                if (it != null && it.locationLat != 0.0 && it.locationLng != 0.0) {
                    jumpToNav(view.context, it.address, it.locationLat, it.locationLng, it.pjAddress)
                }
            }

            OrderView.showTags(tagLayout, item)

            val gukeMsg = if (item.isUserGetGoods) "联系收货人" else "联系顾客"
            val mechantMsg = if (item.isUserGetGoods) "联系发货人" else "联系商家"
            // Canceling orders and status 52 show the merchant or sender label, matching the
            // sending-address phone that the click handler passes on; isUserGetGoods switches the
            // wording.
            contactGukeTv.setText(
                if (canceling || item.status == 52) mechantMsg else gukeMsg

            )
            contactGukeTv.setOnClickListener {
                with(item) {
                    // In the cancel or 52 case a missing sending phone becomes "" and phoneNo is
                    // always "". Otherwise a missing shipping phone or extension also becomes "".
                    val phoneStr =
                        if (canceling || status == 52) addressSendingVo?.phone ?: "" else addressShippingVo?.phone?.toString() ?: ""
                    val phoneNo: String =
                        if (canceling || status == 52) "" else addressShippingVo?.phoneNo ?: ""
                    frg.contactShop(phoneStr, phoneNo)
                }
            }
            root.setOnClickListener {
                if (!isAuth()) {
                    ToastUtils.showShort("请完成认证流程！")
                    return@setOnClickListener
                }
                if (!KtApplication.isAuth()) {
                    ToastUtils.showShort("请完成认证流程！")
                    return@setOnClickListener
                }
                // Opens the order detail for this order's id, passing the fixed argument 2.
                OrderDetailActivity.launch(root.context, item.id, 2)
            }
            // Applies the data-binding variable set at the top right away, so the row shows this
            // item's bound values before it is laid out rather than on a later frame.
            executePendingBindings()

        }


    }
}
