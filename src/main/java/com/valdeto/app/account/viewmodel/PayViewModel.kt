/*
 * Wraps the wallet, deposit, withdrawal, earnings and payment calls of PayApiService, plus the
 * user lookup of AccountApiService, behind LiveData holders that screens observe. Every public
 * method follows one path: build a request, run it off the main thread (newThread, or netScheduler
 * for the transfer list), observe on the main thread, then post either the payload to that
 * method's holder or a StatusData to the shared statusLiveData from BaseStatusViewModel. Errors
 * reaching the error callback become StatusData(555, message) plus a log line, except in the two
 * user-info refreshes, which only log. Results arrive asynchronously, so screens read them by
 * observing the holders, and each new call overwrites the previous value.
 */
package com.valdeto.app.account.viewmodel

import android.app.Application
import androidx.lifecycle.ArchLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.valdeto.app.Injection
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.PayApiService
import com.valdeto.app.account.data.EarningBean
import com.valdeto.app.account.data.MoneryRecordModel
import com.valdeto.app.account.data.MyWaltYueData
import com.valdeto.app.account.data.PageInfoBean
import com.valdeto.app.account.data.PayCreateData
import com.valdeto.app.account.data.PayResponseData
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.data.TuiguangData
import com.valdeto.app.account.request.PayBzjCreate
import com.valdeto.app.account.request.PayParam
import com.valdeto.app.account.request.WithdrawParam
import com.valdeto.app.account.saveUserInfo
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.util.LogE
import com.valdeto.app.viewmodel.BaseStatusViewModel
import com.valdeto.app.viewmodel.StatusData
import com.evdafen.network.retrofit.BasicResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holders come in two kinds: withdrawData and withdrawBoolData receive the raw BasicResponse, so
 * their observers must check code and msg themselves, while the ArchLiveData and SingleLiveEvent
 * holders receive only unwrapped data posted after a code check.
 */
class PayViewModel(app: Application) : BaseStatusViewModel(app) {

    //退保证金
    var withdrawData: MutableLiveData<BasicResponse<Boolean>> = MutableLiveData()

    //提现
    var withdrawBoolData: MutableLiveData<BasicResponse<Boolean>> = MutableLiveData()

    //提现列表
    var withdrawListData: ArchLiveData<MoneryRecordModel> = ArchLiveData()

    //今日已转单
    var todayFinishOrderData: SingleLiveEvent<ArrayList<EarningBean>> = SingleLiveEvent()

    //今日转单
    var todayTransferOrderData: SingleLiveEvent<ArrayList<OrderItemData>> = SingleLiveEvent()

    //今日已转单详情
    var todayFinishOrderDetailData: SingleLiveEvent<ArrayList<OrderItemData>> = SingleLiveEvent()

    //余额
    var mywaltYueData: SingleLiveEvent<MyWaltYueData> = SingleLiveEvent()

    //推广收益
    var wdtgData: SingleLiveEvent<TuiguangData> = SingleLiveEvent()

    //支付保证金
    var payCreateData: ArchLiveData<PayCreateData> = ArchLiveData()

    //微信支付
    var payResponseData: ArchLiveData<PayResponseData> = ArchLiveData()

    //查询支付状态
    var payResultCheckData: ArchLiveData<Any> = ArchLiveData()

    val totalCount: MutableLiveData<Int> = MutableLiveData(0)

    //全部
    val allListData: ArchLiveData<MoneryRecordModel> = ArchLiveData()

    //赏金明细
    val srListData: ArchLiveData<ArrayList<SzmxModel>> = ArchLiveData()

    //赏金明细
    val zcListData: ArchLiveData<ArrayList<SzmxModel>> = ArchLiveData()

    //保证金明细
    var bzjmxListData: ArchLiveData<MoneryRecordModel> = ArchLiveData()

    /**
     * 获取收益列表
     */
    fun withdrawList(page: Int, size: Int) {
        // Fetches one page of withdrawal records; page and size are sent unchanged and each
        // Disposable is handed to disposeByVm.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .withdrawList(page, size)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A page counts as a result only with code 200 and at least one entry; for
                    // example code 200 with an empty or null list goes to the else branch as
                    // StatusData(200, msg), so statusLiveData observers can see code 200.
                    if (it.code == 200 && (it.data?.list?.size ?: 0) > 0) {
                        withdrawListData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    // 555 is the local code for a failed request, separate from the server codes
                    // passed through in the success branch.
                    statusLiveData.postValue(StatusData(555, "获取收益，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 提现
     */
    fun withdraw(param: WithdrawParam) {
        // Posts the whole response whatever its code; statusLiveData is used only when the request
        // itself fails.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .withdraw(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    withdrawBoolData.postValue(it)
                }, {
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    LogE("操作失败：AccountViewModel-->modifyPhone()___${it?.toString()}")
                })
        )
    }

    /**
     * 提现
     */
    fun withDrawBonus(param: WithdrawParam) {
        // Sends the three WithdrawParam fields as a string map instead of the object; each value
        // goes through a string template, so a null field is sent as the text "null".
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .withDrawBonus(
                    hashMapOf(
                        "account" to "${param.account}",
                        "userName" to "${param.userName}",
                        "price" to "${param.price}"
                    )
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Shares withdrawBoolData with withdraw(), so an observer cannot tell which
                    // call produced a value, and since postValue keeps only the latest pending
                    // value, two responses arriving before the main thread runs deliver only the
                    // second.
                    withdrawBoolData.postValue(it)
                }, {
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    LogE("操作失败：AccountViewModel-->modifyPhone()___${it?.toString()}")
                })
        )
    }

    /**
     * 退保证金
     */
    fun withdrawDeposit() {
        // The refund request carries a WithdrawParam whose three arguments are all "0"; the caller
        // supplies nothing.
        val param = WithdrawParam("0","0","0")
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .withdrawDeposit(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Posted before the code check, so observers of withdrawData receive failed
                    // replies as well.
                    withdrawData.postValue(it)
                    // After a successful refund the saved user is refetched through
                    // refreshPermission, so saveUserInfo stores the server's current copy.
                    if(it.code == 200){
                        // Reads the locally saved user; if none is saved, the template below turns
                        // the null id into the string "null", which is then sent.
                        val userinfo = com.valdeto.app.account.getUserInfo()
                        refreshPermission("${userinfo?.id}")
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "操作失败，请稍后再试"))
                    LogE("操作失败：AccountViewModel-->modifyPhone()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取今日已转单
     */
    fun getToadyOrderFinishList(status: Int, today: String) {
        // Posts to todayFinishOrderDetailData, while getTodayMonery posts to todayFinishOrderData;
        // status and today are passed through unchanged.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .getToadyOrderFinishList(status, today)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Elvis binds tighter than >, so this reads (size ?: 0) > 0: null data and an
                    // empty list both fall to the status branch.
                    if (it.code == 200 && it.data?.size ?: 0 > 0) {
                        todayFinishOrderDetailData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取收益，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取转单列表
     */
    fun getTodayOrderTransferList(date: String, page: Int) {
        // Page size is fixed at 10, so page 3 asks for items 21 to 30; threading comes from
        // netScheduler rather than the explicit subscribeOn/observeOn pair used elsewhere.
        disposeByVm(
            netScheduler(
                Injection.getApiService(PayApiService::class.java).getToadyOrderTransferList(
                    date,
                    page,
                    10
                )
            )
                .subscribe({
                    // The cast is nullable, so a null payload yields null here and goes to the
                    // else branch.
                    val responseBean = it.data as PageInfoBean?
                    if (it.code == 200 && responseBean != null) {
                        // Unlike the other list calls, an empty page still counts as success: a
                        // null list becomes an empty ArrayList, so observers receive an empty list
                        // instead of a status entry; copying also gives the holder the ArrayList
                        // type it declares.
                        todayTransferOrderData.postValue(ArrayList<OrderItemData>(responseBean.list ?: emptyList()))
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取转单失败，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取今日收益列表
     */
    fun getTodayMonery(today: String) {
        // Posts the day's earning entries to todayFinishOrderData; today is sent as given, with no
        // formatting here.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .getTodayMonery(today)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Same rule as the finished-order call: code 200 with zero entries is reported
                    // through statusLiveData with code 200.
                    if (it.code == 200 && it.data?.size ?: 0 > 0) {
                        todayFinishOrderData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取收益，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取我的钱包余额
     */
    fun getMyWaltYue() {
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .getMyWaltYue()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The balance is a single object, so only null data counts as missing; its
                    // fields are not checked.
                    if (it.code == 200 && it.data != null) {
                        mywaltYueData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取收益，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取推广收益列表
     */
    fun getWdtgData() {
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .getWdtgData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As with the balance, any non-null payload is accepted, including one whose
                    // lists or totals are empty.
                    if (it.code == 200 && it.data != null) {
                        wdtgData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取收益失败，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 生成保证金支付订单
     */
    fun createBzjOrder(param: PayBzjCreate) {
        // createBzjOrder, wchatPay and checkAppRecharge each post only to their own holder and
        // none calls another, so the screen must chain them itself using the data each one
        // returns.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .createBzjOrder(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && it.data != null) {
                        // data was checked for null in the condition just above; the holder
                        // receives the bare PayCreateData without its code.
                        payCreateData.postValue(it.data!!)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "创建订单失败，请稍后再试"))
                    LogE("创建订单失败：PayViewModel-->createBzjOrder()___${it?.toString()}")
                })
        )
    }

    /**
     * 请求微信支付
     */
    fun wchatPay(param: PayParam) {
        // Sends param to the pay endpoint; a reply with code 200 and data goes to payResponseData,
        // anything else to statusLiveData.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .pay(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && it.data != null) {
                        payResponseData.postValue(it.data!!)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "创建订单失败，请稍后再试"))
                    LogE("创建订单失败：PayViewModel-->wchatPay()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取我的资金明细列表
     */
    fun myMoneryList(page: Int, size: Int, dealTypeList: String) {
        // dealTypeList is sent as one string, unchanged; the result feeds allListData.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .myMoneryList(page, size, dealTypeList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike withdrawList, an empty but non-null list is accepted, so an empty
                    // page reaches allListData; only a null payload or null list goes to
                    // statusLiveData.
                    if (it.code == 200 && it.data != null && (it.data as MoneryRecordModel).list != null) {
                        allListData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取收益，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 检查支付状态
     */
    fun checkAppRecharge(id: String) {
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .checkAppRecharge(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the code is checked here; data may be null and is posted to
                    // payResultCheckData anyway.
                    if (it.code == 200) {
                        val userinfo = com.valdeto.app.account.getUserInfo()
                        // The user refresh starts before the result is posted but runs on another
                        // thread, so the saved user may still be the old copy when
                        // payResultCheckData observers run.
                        getUserInfoDetail("${userinfo?.id}")
                        payResultCheckData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "创建订单失败，请稍后再试"))
                    LogE("创建订单失败：PayViewModel-->wchatPay()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取用户详情
     */
    fun getUserInfoDetail(id: String) {
        // Refreshes the saved user; failures are only logged and nothing reaches statusLiveData,
        // so screens get no signal either way.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java)
                .getUserInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val userInfo = it
                    if (userInfo.code == 200 && userInfo.data != null) {
                        // A non-200 reply or null data leaves the saved user untouched.
                        saveUserInfo(userInfo.data!!)
                    }
                }, {
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取保证金明细列表
     */
    fun withdrawDepositList(page: Int, size: Int) {
        // Uses the same non-empty rule as withdrawList and feeds bzjmxListData with the deposit
        // record page.
        disposeByVm(
            Injection.getApiService(PayApiService::class.java)
                .withdrawDepositList(page, size)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200 && (it.data?.list?.size ?: 0) > 0) {
                        bzjmxListData.postValue(it.data)
                    } else {
                        statusLiveData.postValue(StatusData(it.code, it.msg))
                    }
                }, {
                    statusLiveData.postValue(StatusData(555, "获取收益，请稍后再试"))
                    LogE("获取收益列表失败：AccountViewModel-->withdrawList()___${it?.toString()}")
                })
        )
    }

    /**
     * 获取权限信息
     */
    fun refreshPermission(id: String) {
        // Performs the same request and save as getUserInfoDetail; withdrawDeposit calls it after
        // a successful refund.
        disposeByVm(
            Injection.getApiService(AccountApiService::class.java)
                .getUserInfo(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val userInfo = it
                    if (userInfo.code == 200 && userInfo.data != null) {
                        saveUserInfo(userInfo.data!!)
                    }
                }, {
                    LogE("接口请求异常：AccountViewModel-->loginMsgCode()___${it?.toString()}")
                })
        )
    }
}
