/*
 * Loads the order lists for the order manager screens from the order API and publishes each page
 * and its total through LiveData. Each list is filtered by a set of order status codes joined with
 * commas. The three loaders share hadReceivedListData and hadOrderCountLiveData, so an observer
 * cannot tell from an event which loader produced it. For an authenticated user, getTakeTaskList
 * also keeps every received page in orderList and stamps gapMillis. refreshTakeListIfNeed depends
 * on that state and does nothing until such a load has succeeded.
 */
package com.valdeto.app.main.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent

import com.valdeto.app.Injection
import com.valdeto.app.account.isAuth
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderItemNoAuthData
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.request.OrderApiService
import com.valdeto.app.util.LogE

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderManagerViewModel(application: Application) : OrderDetailViewModel(application) {
    /**
     * Receives each non-empty page from getWaitTakeList, from getHadTakeList and from the
     * authenticated branch of getTakeTaskList; it carries only the new page, not the accumulated
     * list.
     */
    val hadReceivedListData = SingleLiveEvent<ArrayList<OrderItemData>>()
    val hadReceivedListNoauthData = SingleLiveEvent<ArrayList<OrderItemNoAuthData>>()
    val newOrderLiveEvent = MutableLiveData<OrderItemData>()
    val newOrderNoAuthLiveEvent = MutableLiveData<OrderItemData>()
    val orderDeleteLiveEvent = MutableLiveData<String>()
    var qhmData = SingleLiveEvent<String>()
    /**
     * Starts at 0 and is set to the server's total after each successful response, even when that
     * page is empty.
     */
    val hadOrderCountLiveData = MutableLiveData(0)
    /**
     * Set by the first authenticated getTakeTaskList response, whatever its code, and never
     * cleared here; it gates refreshTakeListIfNeed.
     */
    private var readyCheckOrder = false
    /**
     * Time of the last page-1 authenticated load or of the last poll; the poll treats 0 as not
     * ready.
     */
    private var gapMillis: Long = 0L
    /**
     * Every order received by authenticated getTakeTaskList since its last page-1 call; the poll
     * compares ids against it.
     */
    private val orderList = mutableListOf<OrderItemData>()

    fun getWaitTakeList(page: Int = 1, size: Int = 10) {
        // The leading "" makes the + operators build one string, such as "a,b,c", which is sent as
        // a single query value.
        val paramsStatus = (
                "" + OrderStatus.HAD_RECEIVED.status + "," +
                        OrderStatus.HAD_ARRIVED_SHOP.status + "," +
                        OrderStatus._41.status)
        disposeByVm(Injection.getApiService(OrderApiService::class.java)
            .getWaitTakeList(paramsStatus, page, size)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.code == 200 && response.data?.list.isNullOrEmpty().not()) {
                        response.data?.list?.let {
                            hadReceivedListData.postValue(it)
                        }
                    } else {
                        // Reached alike for a non-200 code, a missing data object and an empty
                        // list.
                        postNoDataStatusData()
                    }
                    // Posted on both branches, falling back to 0 when data is absent; on error the
                    // count keeps its previous value.
                    hadOrderCountLiveData.postValue(response.data?.total ?: 0)
                },
                { e ->
                    postErrorStatusData()
                    LogE("接口请求异常：OrderManagerViewModel-->getWaitTakeList()___" + e?.toString())
                }))
    }

    fun getTakeTaskList(page: Int = 1, size: Int = 10) {
        val paramsStatus = (
                "" + OrderStatus.WAIT_EFFECT.status + "," + OrderStatus.WAIT_RECEIVE.status)
        if (isAuth()) {
            // Page 1 starts a new listing, so clearing orderList drops ids from the previous
            // listing. Stamping gapMillis makes the first poll wait, e.g. a load at 100000 ms
            // blocks polls until 105000 ms.
            if (page == 1) {
                gapMillis = System.currentTimeMillis()
                orderList.clear()
            }
            disposeByVm(Injection.getApiService(OrderApiService::class.java)
                .getWaitTakeList2(paramsStatus, page, size)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        readyCheckOrder = true
                        if (response.code == 200 && response.data?.list.isNullOrEmpty().not()) {
                            response.data?.list?.let {
                                // Later pages append, so orderList holds every page loaded since
                                // page 1 for the poll's id check.
                                orderList.addAll(it)
                                hadReceivedListData.postValue(it)
                            }
                        } else {
                            postNoDataStatusData()
                        }
                        hadOrderCountLiveData.postValue(response.data?.total ?: 0)
                    },
                    { e ->
                        postErrorStatusData()
                        hadOrderCountLiveData.postValue(0)
                        LogE("接口请求异常：OrderManagerViewModel-->getWaitTakeList()___" + e?.toString())
                    }))
        } else {
            // Unauthenticated users get a separate endpoint and event; orderList, gapMillis and
            // readyCheckOrder are left untouched, so polling stays off for them.
            disposeByVm(Injection.getApiService(OrderApiService::class.java)
                .getWaitTakeListnoAuth(paramsStatus, page, size)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.code == 200 && response.data?.list.isNullOrEmpty().not()) {
                            response.data?.list?.let {
                                hadReceivedListNoauthData.postValue(it)
                            }
                        } else {
                            postNoDataStatusData()
                        }
                        hadOrderCountLiveData.postValue(response.data?.total ?: 0)
                    },
                    { e ->
                        postErrorStatusData()
                        hadOrderCountLiveData.postValue(0)
                        LogE("接口请求异常：OrderManagerViewModel-->getWaitTakeList()___" + e?.toString())
                    }))
        }
    }

    /**
     * Polls the first 5 pending orders and posts newOrderLiveEvent for each one whose id is not in
     * orderList. It runs at most once every 5 seconds.
     */
    fun refreshTakeListIfNeed() {
        // Returns until an authenticated getTakeTaskList response has arrived, so orderList has a
        // baseline to compare against.
        if (!readyCheckOrder) return
        val now = System.currentTimeMillis()
        // 距上次请求不足5秒，就不做处理了
        if (now - gapMillis < 1000 * 5) {
            return
        }
        // With gapMillis at 0, the difference equals the whole clock value and passes the time
        // check, so this test is what stops a poll when no page-1 load has stamped the time.
        if (gapMillis == 0L) {
            return
        }
        // The stamp is taken before the request, so a slow or failing poll still counts toward the
        // spacing.
        gapMillis = now
        val paramsStatus = (
                "" + OrderStatus.WAIT_EFFECT.status + "," + OrderStatus.WAIT_RECEIVE.status)
        // Results are handled on the main thread, where orderList is also updated.
        disposeByVm(Injection.getApiService(OrderApiService::class.java)
            .getWaitTakeList2(paramsStatus, 1, 5)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val list = response.data?.list ?: return@subscribe
                    // The response code is not checked, and orderList is not changed here, so an
                    // id counts as new on each poll until a page-1 load includes it.
                    list.forEach {
                        // Linear search that matches on id only.
                        val item = orderList.find { i -> i.id == it.id }
                        if (item == null) {
                            //有新的订单进来。通知
                            newOrderLiveEvent.postValue(it)
                        }
                    }
                },
                { e ->
                    LogE("error ${e?.message}", "refreshTakeListIfNeed")
                }))
    }

    /**
     * Uses the same endpoint and event as getWaitTakeList with a different status set, and unlike
     * it resets the count to 0 on error.
     */
    fun getHadTakeList(page: Int = 1, size: Int = 10) {
        val paramsStatus = (
                "" + OrderStatus.HAD_TAKE.status + "," +
                        OrderStatus.CANCELING.status + "," +
                        OrderStatus.WRONG.status)
        disposeByVm(Injection.getApiService(OrderApiService::class.java)
            .getWaitTakeList(paramsStatus, page, size)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.code == 200 && response.data?.list.isNullOrEmpty().not()) {
                        response.data?.list?.let {
                            hadReceivedListData.postValue(it)
                        }
                    } else {
                        postNoDataStatusData()
                    }
                    hadOrderCountLiveData.postValue(response.data?.total ?: 0)
                },
                { e ->
                    postErrorStatusData()
                    hadOrderCountLiveData.postValue(0)
                    LogE("接口请求异常：OrderManagerViewModel-->getWaitTakeList()___" + e?.toString())
                }))
    }

    val uploadFileLiveData = SingleLiveEvent<Pair<Uri, String>>()
    val uploadFailedLiveData = SingleLiveEvent<String>()
}
