/*
 * Binds each row of a list of orders waiting for pickup. It fills the row's texts, icons and
 * visibility from an OrderItemData and wires click handlers that check two auth flags before
 * calling the view model or the fragment. handleYdd picks the middle button's state from status,
 * type and payment data, and for a pending type 4 payment it starts a per-order countdown. Each
 * tick calls notifyItemChanged with a Long payload, which the payload overload turns into a
 * text-only update. A full data change, or unregisterDataObserver, cancels every countdown.
 */
package com.valdeto.app.main.binder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.isAuth
import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemWaitKateListBinding
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.data.SourceOrder
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.ui.fragment.WaitTakeFragment
import com.valdeto.app.main.viewmodel.OrderManagerViewModel
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.jumpToNav
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class WaitTakeItemBinder(var viewModel: OrderManagerViewModel, var frg: WaitTakeFragment) :
        ViewBindingBinder<OrderItemData, ItemWaitKateListBinding>() {
    /**
     * Holds every running countdown subscription so all of them can be cancelled together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keys each countdown by order id, so rebinding the same order replaces its timer instead of
     * running a second one.
     */
    private val countDowns = HashMap<String, Disposable>()
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemWaitKateListBinding>, item: OrderItemData) {
        holder.viewBinding.run {
            data = item
            ivOrderSource.setImageResource(SourceOrder.ordinal(item.source).icon)
            itemBinderTitle.text = item.exceptTime1()
            itemBinderDistance.text = item.addressSendingVo?.deliverDistance.toString()
            // prepareTimes is halved and rounded up: 5 gives ceil(2.5) = 3 and 4 gives 2; the
            // label is shown only when prepareTimes is positive.
            itemBinderSubtitle.text = "备货时长" + ceil((item.prepareTimes / 2f).toDouble()).toInt() + "分钟"

            itemBinderSubtitle.isVisible = item.prepareTimes > 0
            itemWaitOrderNo.text = item.ticketNo

            // The distance, divider and nav button follow whether a delivery address exists, and
            // they are set on every bind because rows are recycled; when it exists, its distance
            // replaces the sending distance set above.
            itemBinderDistance.isVisible = item.addressDeliveryVo != null
            itemShopLine.isVisible = item.addressDeliveryVo != null
            navToShop.isVisible = item.addressDeliveryVo != null
            item.addressDeliveryVo?.let {
                itemBinderDistance.text = item.addressDeliveryVo?.deliverDistance.toString()
                navToShop.setOnClickListener { view ->
                    if (it.locationLat == 0.0 || it.locationLng == 0.0) return@setOnClickListener
                    jumpToNav(
                        view.context,
                        it.address,
                        it.locationLat,
                        it.locationLng,
                        pjAddress = it.pjAddress
                    )
                }
            }
            handleYdd(item, yddTv)

            // Type 4 is tested first, so a type 4 order with isUserGetGoods still gets the
            // customer label.
            contactCallTv.text = when {
                item.type == 4 -> {
                    "联系顾客"
                }
                item.isUserGetGoods -> "联系发货人"
                else -> "联系商家"
            }
            OrderView.showTags(tagLayout, item)
            // Both the account isAuth and KtApplication.isAuth must be true before the detail
            // screen opens; otherwise a toast is shown.
            root.setOnClickListener { view ->
                if (isAuth() && KtApplication.isAuth()) {
                    OrderDetailActivity.launch(root.context, item.id, 1)
                } else {
                    ToastUtils.showShort("请完成认证流程！")
                }



            }
            yqhTv.text = if (item.photoVerify || item.type == 4) "拍照取货" else "取货"
            yqhTv.setIconResource(if (item.photoVerify || item.type == 4) R.mipmap.ic_camera else R.mipmap.ic_take_good)
            yqhTv.setBackgroundResource(if (item.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg)
            contactCallTv.setOnClickListener {
                // Type 4 orders dial the shipping address phone and all others dial the sending
                // address phone; a null or empty number only shows a toast.
                val phone =
                    if (item.type == 4) item.addressShippingVo?.phone else item.addressSendingVo?.phone
                if (phone.isNullOrEmpty()) {
                    ToastUtil.toast("暂时没有电话可以拨打")
                } else {
                    frg.contactShop(phone)
                }

            }
            yqhTv.setOnClickListener { view ->
                if (isAuth() && KtApplication.isAuth()) {
                    if (item.type == 4) {//客送处理
                        // Type 4 pickup needs pay-on-delivery (payType 2) or status _41, the same
                        // cases in which handleYdd shows its disabled payment labels.
                        if (item.payApply?.payType == 2 || item.status == OrderStatus._41.status) {
                            viewModel.checkLocationAndInTakeGoods(item, view)
                        }else ToastUtil.toast("请先完成上一步操作")
                    } else {
                        // Other types can pick up only after the arrived-at-shop status.
                        if (item.status == OrderStatus.HAD_ARRIVED_SHOP.status) {
                            viewModel.checkLocationAndInTakeGoods(item, view)
                        } else {
                            ToastUtil.toast("请先点击已到店操作")
                        }
                    }

                } else {
                    ToastUtils.showShort("请完成认证流程！")
                }

            }
            executePendingBindings()
        }
    }

    /**
     * An empty payload list falls back to a full bind. A Long payload from countDown updates only
     * yddTv, and only the first payload is examined.
     */
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemWaitKateListBinding>,
        item: OrderItemData?,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
            return
        }
        when (payloads[0]) {
            is Long -> {
                // Storing the remaining seconds means a later full rebind restarts the countdown
                // from there: at 12 left, handleYdd shows 12s and calls countDown(id, 12).
                item?.payExpire = payloads[0] as Long
                holder.viewBinding.yddTv.text = "待付款" + payloads[0] + "s"
            }
        }
    }

    private fun handleYdd(item: OrderItemData, yddTv: MaterialButton) {
        // Clears any tint so each icon set below shows in its own colours.
        yddTv.iconTint = null
        if (item.status == OrderStatus.HAD_ARRIVED_SHOP.status) {//已到店之后重新设置下按钮
            if (item.type == 4) {//客送
                // A payExpire of 0 or more means a payment request is pending; a negative value
                // falls through to the payType choice. For example, 30 shows a disabled 30s label
                // and starts a 30-second countdown.
                if (item.payExpire>=0){
                    yddTv.text = "待付款" + item.payExpire + "s"
                    yddTv.setIconResource(0)
                    yddTv.setBackgroundResource(R.drawable.bg_gray_round_3dp)
                    yddTv.isEnabled = false
                    // countDown ignores 0, so a finished countdown leaves a static 0s label.
                    countDown(item.id,item.payExpire)
                }else{
                    if (item.payApply?.payType == 2) {
                        yddTv.text = "货到付款"
                        yddTv.setIconResource(R.mipmap.ic_pay_req)
                        yddTv.setBackgroundResource(R.drawable.bg_gray_round_3dp)
                        yddTv.isEnabled = false
                    }else{
                        yddTv.isEnabled = true
                        yddTv.text = "申请付款"
                        yddTv.setBackgroundResource(if (item.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg)
                        yddTv.setIconResource(R.mipmap.ic_pay_req)
                        yddTv.setOnClickListener {
                            frg.showPayRequestDialog(item)
                        }
                    }
                }
            } else {//帮送
                // Non-type-4 orders at the arrived status get a disabled label, whose text depends
                // on isUserGetGoods.
                yddTv.isEnabled = false
                yddTv.text = if (item.isUserGetGoods) "已到达" else "已到店"
                yddTv.setIconResource(R.mipmap.ic_daodian)
                yddTv.setBackgroundResource(R.drawable.bg_gray_round_3dp)
            }
        } else if (item.status == OrderStatus._41.status) {
            // Status _41 always ends disabled, with payType 2 choosing the pay-on-delivery text
            // over the paid text.
            if (item.payApply?.payType == 2) {
                yddTv.text = "货到付款"
                yddTv.setIconResource(R.mipmap.ic_pay_req_1)
            } else {
                yddTv.text = "已付款"
                yddTv.setIconResource(R.mipmap.ic_pay_suc)
            }
            yddTv.setBackgroundResource(R.drawable.bg_gray_round_3dp)
            yddTv.isEnabled = false
        } else {
            // Any other status gets an enabled report button that passes the auth checks, then
            // calls checkLocationAndInShop.
            yddTv.isEnabled = true
            yddTv.text = if (item.isUserGetGoods) "上报到达" else "上报到店"
            yddTv.setIconResource(R.mipmap.ic_daodian)
            yddTv.setBackgroundResource(if (item.isFirstOrder) R.drawable.shape_roborder_sbg_ff692f else R.drawable.shape_roborder_sbg)
            yddTv.setOnClickListener { view ->
                if (isAuth() && KtApplication.isAuth()) {
                    viewModel.checkLocationAndInShop(item, view)
                } else {
                    ToastUtils.showShort("请完成认证流程！")
                }


            }
        }
    }

    /**
     * Only a full change (onChanged) cancels and forgets all countdowns. The per-item
     * notifyItemChanged calls from the ticks reach other observer methods, so they never clear the
     * timers. Rows rebound after a full change restart from their stored payExpire.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            compositeDisposable.clear()
            countDowns.clear()
        }
    }

    /**
     * Pairs with unregisterDataObserver; until this is called, full data changes leave old
     * countdowns running.
     */
    fun registerDataObserver() {
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    fun unregisterDataObserver() {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        // Disposing here stops pending ticks from posting updates or calling onRefresh after the
        // list is torn down.
        compositeDisposable.clear()
        countDowns.clear()
    }

    private fun countDown(id: String, payExpire: Long) {
        // Zero or negative time starts no timer.
        if (payExpire <= 0) return
        // CompositeDisposable.remove also disposes, so an existing timer for this order stops
        // before the new one starts.
        countDowns.remove(id)?.let { compositeDisposable.remove(it) }
        // Emits payExpire ticks, numbered 1 to payExpire: the first at once, then one per second, on the
        // main thread. Each tick posts payExpire minus the tick as a payload. For example,
        // payExpire 30 posts 29, 28 … 0. After the last tick the fragment reloads the list.
        Observable.intervalRange(1, payExpire, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    LogUtils.d("countDown doOnNext " + payExpire)
                    // The position is looked up on every tick because items may move while
                    // counting; if the order is gone, no update is posted.
                    val pos = adapterItems.indexOfFirst {
                        it is OrderItemData && it.id == id
                    }
                    if (pos >= 0) {
                        adapter.notifyItemChanged(pos, payExpire - it)
                    }
                }.doOnComplete { frg.onRefresh() }
                .subscribe().let {
                    // Registered in both collections, so it can be replaced by id or cleared in
                    // bulk.
                    countDowns[id] = it
                    compositeDisposable.add(it)
                }
    }
}
