/*
 * Shows an amount and runs a chain of payment steps, each started from the observer of the step
 * before it. Confirm creates an order. The created order's id, with the amount, requests payment
 * parameters. Those fields go to PayHelper.wechatPay. On a successful payment, a recharge check is
 * made with the same id. The local payId in initViewModel carries the order id from the create
 * step to the check step. Loading is shown on confirm and again on payment success. The status,
 * response and check observers dismiss it.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.valdeto.app.account.request.PayBzjCreate
import com.valdeto.app.account.request.PayParam
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityBzjPayBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.pay.PayHelper
import com.valdeto.app.pay.WxPayCallback
import com.valdeto.app.util.MainThreadUtils
import com.valdeto.app.util.ToastUtil

class BzjPayActivity : BaseLoadingActivity() {

    val viewModel: PayViewModel by viewModels()
    lateinit var viewBinding: ActivityBzjPayBinding
    /**
     * Amount sent both when the order is created and in PayParam, as the string "10000". The text
     * shown on screen comes from the launch extra instead.
     */
    private var payToatl = 10000
    /**
     * 0 goes with wchatPayCk checked and 1 with aliPayCk checked; every selection listener below
     * sets both.
     */
    private var payType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBzjPayBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)

        initView()
        initViewModel()
    }

    fun initView() {
        viewBinding.apply {

            toolbarContainer.back.setOnClickListener {
                finish()
            }
            // A missing extra or intent leaves the amount text empty instead of null.
            moneryTv.text = intent?.getStringExtra(PARAM_MONERY) ?: ""

            // The text labels and the checkboxes share the same handlers, so tapping either one
            // keeps exactly one option checked.
            wxzfTv.setOnClickListener {
                payType = 0
                wchatPayCk.isChecked = true
                aliPayCk.isChecked = false
            }
            zfbTv.setOnClickListener {
                payType = 1
                wchatPayCk.isChecked = false
                aliPayCk.isChecked = true
            }

            wchatPayCk.setOnClickListener {
                payType = 0
                wchatPayCk.isChecked = true
                aliPayCk.isChecked = false
            }

            aliPayCk.setOnClickListener {
                payType = 1
                wchatPayCk.isChecked = false
                aliPayCk.isChecked = true
            }

            confirmBtn.setOnClickListener {
                showLoading()
                // Loading stays visible until the status observer or the payResponseData observer
                // dismisses it.
                viewModel.createBzjOrder(PayBzjCreate((payToatl).toString(),0))
            }
        }
    }

    private fun initViewModel() {

        // Captured by the observer lambdas below. It stays "" until payCreateData delivers, so the
        // recharge check falls back to "" if no order id was stored.
        var payId: String? = ""

        // Shared error path for every view model request: it shows the message and ends whatever
        // loading is pending.
        viewModel.statusLiveData.observeNotSticky(this) {
           ToastUtil.toast(it.msg.toString())
            dismissLoading()
        }

        viewModel.payCreateData.observeNotSticky(this) {
            it?.let {
                createPay ->
                payId = createPay.id
                viewModel.wchatPay(
                    PayParam(
                        createPay.id,
                        (payToatl).toString()
                    )
                )
            }
        }

        viewModel.payResponseData.observeNotSticky(this) {
            it?.let { info->
                PayHelper.getInstance().wechatPay(
                    this, info.appid,
                    info.partnerid,
                    info.prepayid,
                    info.nonceStr,
                    info.timeStamp,
                    info.packageValue,
                    info.sign,
                    object : WxPayCallback {
                        override fun onPaySuccess() {
                            // Posted to the main thread before touching the loading UI and
                            // starting the recharge check.
                            MainThreadUtils.post{
                                showLoading()
                                viewModel.checkAppRecharge(payId ?: "")
                            }
                        }

                        override fun onPayFailed(errCode: Int, desc: String?) {
                            MainThreadUtils.post { ToastUtil.toast("支付失败："+"${desc}") }
                        }

                        override fun onPayError(exception: Throwable?) {
                            MainThreadUtils.post { ToastUtil.toast("支付异常："+"${exception}") }
                        }

                        override fun onCancelPay() {
                            MainThreadUtils.post { ToastUtil.toast("取消支付") }
                        }
                    })
            }
            // Runs even when the response is null, ending the confirm loading; onPaySuccess shows
            // it again for the check.
            dismissLoading()
        }


        // Reached only after checkAppRecharge. It dismisses loading, toasts, notifies listeners
        // through Messenger and closes the screen.
        viewModel.payResultCheckData.observeNotSticky(this) {
            dismissLoading()
            ToastUtil.toast("充值成功")
            Messenger.sendCode(7,7)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        const val PARAM_MONERY = "_param_monery"

        /**
         * Puts the display amount under PARAM_MONERY, which initView reads back.
         */
        fun launch(context: Context, monery: String) {
            val intent = Intent(context, BzjPayActivity::class.java)
            intent.putExtra(PARAM_MONERY, monery)
            context.safeStartActivity(intent)
        }
    }
}
