/*
 * Centered popup that confirms a withdrawal with a verification code. On creation it fills in the
 * amounts, requests a code unless one was sent within the last 60 seconds, and starts the resend
 * countdown. Completing the code input submits the withdrawal. Success runs the callback and swaps
 * this popup for a confirmation dialog, while failures show an error line that may offer a retry.
 * The last send time is stored in SPUtils under one key, so the cooldown carries over between
 * instances. Callers must assign withdrawPrice and callback before the popup is shown, and code
 * before the input completes.
 */
package com.valdeto.app.account.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.valdeto.app.Injection
import com.valdeto.app.R
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.PayApiService
import com.valdeto.app.account.data.WithdrawPrice
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.request.WithdrawV2Param
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.databinding.DialogVerifyCodeBinding
import com.valdeto.app.widget.VerifyEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DialogVerifyCode(context: Context) : CenterPopupView(
    context
) {
    lateinit var binding: DialogVerifyCodeBinding
    lateinit var withdrawPrice: WithdrawPrice
    private val userInfo = getUserInfo()
    /**
     * Sent together with the typed code in the withdrawal request.
     */
    lateinit var code: String
    private var countDownTimer: CountDownTimer? = null
    /**
     * Invoked only when the withdrawal response is OK and its data is true, just before the
     * success dialog is shown.
     */
    lateinit var callback: () -> Unit
    private lateinit var loading: LoadingPopupView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verify_code
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogVerifyCodeBinding.bind(popupImplView)
        // The phone number is shown with its middle digits masked
        binding.tvPhoneTip.text = "为了保证您的资金安全，请输入${userInfo?.phone?.replaceRange(3,7,"****")}收到的验证码，完成提现"
        // Amounts are divided by 100 for display, so a withdrawAmount of 1250 shows as 12.5.
        binding.tvAmount.text = (withdrawPrice.withdrawAmount / 100f).toString()
        binding.tvHandlingAmount.text = "手续费：${withdrawPrice.handlingFee / 100f}元"
        binding.tvServiceAmount.text = "服务费：${withdrawPrice.serviceCharge / 100f}元"
        binding.tvResend.setOnClickListener { sendCode() }
        binding.verifyCodeEt.addInputCompleteListener(object :
            VerifyEditText.InputCompleteListener {

            override fun complete(content: String) {
                onCodeInputComplete(content)
            }

            override fun unComplete(content: String?) {
                // Clears the previous error as soon as the code is edited below full length.
                binding.tvErrorTip.visibility = View.GONE
            }
        })
        // Built before sendCode can run, because both requests show it from doOnSubscribe; the
        // user cannot close it by tapping outside or pressing back.
        loading = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()
        // With no cooldown left, a new code is requested, and refreshCountDown(0) enables the
        // resend button; otherwise the remaining seconds are counted down.
        val gap: Int = getCodeSendGap()
        if (gap == 0) {
            sendCode()
        }
        refreshCountDown(gap)
    }

    /**
     * An OK response with false data only shows a toast, a non-OK response shows the server
     * message without retry, and a network error shows a tappable retry line.
     */
    private fun onCodeInputComplete(content: String) {
        Injection.getApiService(PayApiService::class.java).withdraw(
            WithdrawV2Param(null,
                withdrawPrice.price.toString(), content, code)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.show() }
            .subscribe({
                if (it.isOk()) {
                    if (it.data == true) {
                        callback()
                        showSuccessDialog()
                    } else {
                        ToastUtils.showShort("提现失败")
                    }
                } else {
                    showError(it.msg, false)
                }
            }, {
                // Loading is dismissed in both the error and the completion callbacks, because
                // only one of them runs.
                loading.dismiss()
                showError("网络错误, 点击重试", true)
            }, {
                loading.dismiss()
            })
            .disposeLifecycle(this)
    }

    private fun showError(msg: String?, retry: Boolean) {
        binding.tvErrorTip.visibility = View.VISIBLE
        binding.tvErrorTip.text = msg.toString()
        // Retry resubmits only when the field holds six characters; without retry the listener is
        // set to null, so an earlier retry handler does not stay attached.
        binding.tvErrorTip.setOnClickListener(if (retry) View.OnClickListener {
            val s = binding.verifyCodeEt.content
            if (s.length == 6) {
                onCodeInputComplete(s)
            }
        } else null)
    }

    private fun showSuccessDialog() {
        XPopup.Builder(context)
            .asConfirm(
                "提现申请成功",
                "工作人员会在1-3个工作日内，将提现金额转账至您的微信账户。",
                null,
                "我知道了",
                {},
                null,
                true,
                R.layout.dialog_withdraw_success
            )
            .show()
        // The confirmation is shown first, and then this popup is dismissed, which also cancels
        // the countdown through onDismiss.
        dismiss()
    }

    private fun sendCode() {
        Injection.getApiService(AccountApiService::class.java).sendWithdrawCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.show() }
            .subscribe({
                // The send time is stored only on success, so a failed send does not start the
                // 60-second cooldown.
                if (it.isOk() && it.data!!) {
                    SPUtils.getInstance().put("last_code_send", System.currentTimeMillis())
                    refreshCountDown(getCodeSendGap())
                    return@subscribe
                }
                ToastUtils.showShort("验证码发送失败")
            }, {
                it.printStackTrace()
                loading.dismiss()
                ToastUtils.showShort("验证码发送失败")
            }, {
                loading.dismiss()
            })
            .disposeLifecycle(this)
    }

    // Seconds left until a new code may be sent; codes can be resent 60 seconds after the last one
    private fun getCodeSendGap(): Int {
        val lastSendDate = SPUtils.getInstance().getLong("last_code_send", 0)
        if (lastSendDate == 0L) {
            return 0
        }
        val now = System.currentTimeMillis()
        if (now >= lastSendDate + 60000) {
            return 0
        }
        // Integer division truncates: a code sent at 1,000,000 ms with now at 1,030,500 gives
        // (1,060,000 − 1,030,500) / 1000 = 29 seconds.
        return ((lastSendDate + 60000 - now) / 1000).toInt()
    }

    private fun refreshCountDown(gap: Int) {
        if (gap == 0) {
            binding.tvResend.text = "重新发送"
            binding.tvResend.setTextColor(Color.parseColor("#22C9C2"))
            binding.tvResend.isEnabled = true
        } else {
            // Any running timer is cancelled first, so two timers never update the same label.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(gap * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvResend.text = "重新发送(${millisUntilFinished / 1000})"
                    binding.tvResend.setTextColor(Color.parseColor("#ff999999"))
                    binding.tvResend.isEnabled = false
                }

                override fun onFinish() {
                    // Recomputed from the stored time; because the gap was truncated to whole
                    // seconds, the remainder here is normally under one second and gives 0, which
                    // enables the button.
                    refreshCountDown(getCodeSendGap())
                }
            };
            countDownTimer!!.start()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown so it does not keep updating the views after the popup closes.
        countDownTimer?.cancel()
    }
}
