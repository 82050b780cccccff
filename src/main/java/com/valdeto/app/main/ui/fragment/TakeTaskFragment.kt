/*
 * Shows a paged list of orders that can be taken, filling one shared item list from view-model
 * results of two item kinds. Pull-to-refresh, load-more, bus messages and a one-minute timer all
 * set curPage, isRefresh and isAuto before calling getTakeTaskList. The result handlers then read
 * isRefresh to decide whether to clear the list first, so those fields must be set before each
 * request. onStatusChanged covers the empty and error results. The timer subscription kept in
 * dispose is started by autoRefresh and stopped by message code 17 or when the view is destroyed.
 */
package com.valdeto.app.main.ui.fragment

import android.util.Log
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.valdeto.app.account.getUserStatus
import com.valdeto.app.account.isEnableAutoRefresh
import com.valdeto.app.account.isPlaySound
import com.valdeto.app.base.RefreshConfig
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.binder.TakeTaskItemBinder
import com.valdeto.app.main.binder.TakeTaskItemNonAuthBinder
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderItemNoAuthData
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.OrderPreemptParam
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.main.dialog.DialogTakeOrderTip
import com.valdeto.app.util.playSoundIfNeed
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.viewmodel.StatusData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TakeTaskFragment constructor() : BaseOrderFragment() {

    companion object {
        /**
         * Lazy holder, so every read of newInstance returns the same fragment object.
         */
        val newInstance: TakeTaskFragment by lazy {
            TakeTaskFragment()
        }
    }

    /**
     * Holds the running timer subscription; startPlayHandler disposes any previous one first, so
     * only one timer ticks at a time.
     */
    private var dispose: Disposable? = null
    /**
     * True only for loads started by the timer; onRefresh and onLoadMore clear it, so only timer
     * results can play the new-order sound.
     */
    var isAuto:Boolean=false
    /**
     * One-based page index sent to getTakeTaskList; it resets to 1 on refresh and on timer ticks.
     */
    var curPage = 1
    val PAGE_SIZE = 10
    /**
     * Tells the result handlers whether to replace the list (true) or append to it (false).
     */
    var isRefresh = true

    override fun initData() {
        super.initData()
        autoRefresh()
    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig()
    }

    override fun initViewModel() {

        viewModel.hadOrderCountLiveData.observe(this) {
            Messenger.sendCode(11, it)
        }
        viewModel.hadReceivedListData.observeForever(viewLifecycleOwner) {
            onLoadData(it)
        }

        viewModel.hadReceivedListNoauthData.observe(this) {
            onLoadDataNoAuth(it)
        }

        viewModel.statusLiveData.observeNotSticky(this) {
            onStatusChanged(it)
        }
        viewModel.preemptListData.observe(this) {
            ToastUtil.toast("抢单成功")
            onRefresh()
        }

        viewModel.orderDeleteLiveEvent.observe(this,::removeItemData)
        viewModel.newOrderLiveEvent.observe(this, ::addItemData)
        viewModel.newOrderNoAuthLiveEvent.observe(this, ::addItemData)
        viewModel.insuranceDialogLiveData.observe(this) {
            showInsuranceDialog(it)
        }

        Messenger.receiver<Any>(this, "EVENT_REFRESH_TAKE_LIST") {
            onRefresh()
        }
        Messenger.receiver<Boolean>(this, "EVENT_SET_TAKE_ORDER") {
            onRefresh()
        }

        // First load of page 1, made only after every observer above is registered.
        viewModel.getTakeTaskList(curPage, PAGE_SIZE)
        Messenger.receiverCode(this, ::onMessageEvent)
    }

    private fun showInsuranceDialog(param: OrderPreemptParam) {
        val dialogTakeOrderTip = DialogTakeOrderTip(requireContext())
        dialogTakeOrderTip.onConfirmListener = OnConfirmListener {
            viewModel.preemptOrder(param)
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialogTakeOrderTip)
            .show()
    }

    private fun onLoadData(itemDataList: ArrayList<OrderItemData>) {
        showErrorTips(false)
        // Replace or append: a refresh returning 10 items leaves 10, and a following page 2 with
        // 10 more leaves 20.
        if (isRefresh) {
            items.clear()
        }
        items.addAll(itemDataList)
        // The sound needs all of: a replacing load, auto-refresh on, sound on, a timer-started
        // request, and at least one item after the load.
        if (isRefresh && isEnableAutoRefresh() && isPlaySound()&&isAuto) {
            if (items.isNotEmpty()) {
                playSoundIfNeed()
            }
        }

        adapter.notifyDataSetChanged()
        hidNoOrderView()
        loadDone()
    }

    private fun onLoadDataNoAuth(itemDataList: ArrayList<OrderItemNoAuthData>) {
        showErrorTips(false)
        if (isRefresh) {
            items.clear()
        }
        items.addAll(itemDataList)
        adapter.notifyDataSetChanged()
        hidNoOrderView()
        loadDone()
    }

    private fun onStatusChanged(statusData: StatusData) {

        // This status only shows the message and returns before loadDone, so the list is left as
        // it is.
        if (statusData.status == OrderParamStatus.QD.value) {
            ToastUtil.toast(statusData.msg)
            return
        } else if (statusData.code != 555 || items.isEmpty()) {
            showErrorTips(false)
            if (isRefresh) {
                showNoOrderView()
                items.clear()
                adapter.notifyDataSetChanged()
            }
                Log.e("TakeTaskFragment","没有书记户了")
                noMoreData()
        } else {
            showErrorTips(true)
            // A failed load-more gives its page back, so the next one asks for it again.
            if (!isRefresh) curPage--
        }
        loadDone()
    }


    override fun onRegisterItemBinder() {
        adapter.register(OrderItemData::class.java, TakeTaskItemBinder(viewModel, this))
        adapter.register(OrderItemNoAuthData::class.java, TakeTaskItemNonAuthBinder(viewModel, this))
    }


    override fun onRefresh() {
        hasMoreData()
        // These fields must be set before the request so that onLoadData clears the old list.
        isRefresh = true
        curPage = 1
        isAuto=false
        viewModel.getTakeTaskList(curPage, PAGE_SIZE)
    }

    override fun onLoadMore() {
        isRefresh = false
        // The page is advanced before the request, and onStatusChanged takes it back if the load
        // fails.
        curPage++
        isAuto=false
        viewModel.getTakeTaskList(curPage, PAGE_SIZE)
    }

    /**
     * Codes 2, 7, 18, 19 and 20 reload page 1, 16 may start the timer, 17 stops it, and 5 only
     * redraws; other codes do nothing.
     */
    fun onMessageEvent(event: EventBusMsg<Boolean>) {

        if (event.code == 2) {
            onRefresh()
        } else if (event.code == 5) {
            adapter.notifyDataSetChanged()
        } else if (event.code == 7) {
            onRefresh()
        } else if (event.code == 18) {
            onRefresh()
        } else if (event.code == 16) {
            autoRefresh()
        } else if (event.code == 17) {
            dispose?.dispose()
        } else if (event.code == 19) {
            onRefresh()
        } else if (event.code == 20) {
            onRefresh()
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel.refreshTakeListIfNeed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that no tick requests data after the view is gone.
        dispose?.dispose()
    }

    private fun autoRefresh() {
        if (isEnableAutoRefresh()
            && isPlaySound()
            && getUserStatus() == UserSatatus.STATUS_WORK.type) {
            startPlayHandler()
        }
    }

    // Reloads the first page once a minute; isAuto lets the result play the new-order sound.
    private fun startPlayHandler() {
        dispose?.dispose()
        // Interval waits the full 60000 ms before its first tick, so no load happens at once.
        // Ticks are observed on the main thread, the same thread the result handlers read these
        // fields on.
        dispose = Observable.interval(1000 * 60, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isRefresh = true
                curPage = 1
                isAuto=true
                viewModel.getTakeTaskList(curPage, PAGE_SIZE)
            }
    }

}
