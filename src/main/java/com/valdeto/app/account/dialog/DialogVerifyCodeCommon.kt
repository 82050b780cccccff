/*
 * A centered popup that asks for a six-digit SMS code to confirm a withdrawal, showing the masked
 * phone and the amount. On each show it checks a 60-second resend throttle stored in SPUtils under
 * "last_code_send", asks the listener to send a code once that has elapsed, and runs a countdown
 * on the resend link. A complete entry shows a blocking loading popup and hands the code to the
 * listener's verifyCode. The caller then reports back through showError, or through
 * onCodeSendSuccess after a send, which records the timestamp and restarts the countdown.
 */
package com.valdeto.app.account.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.valdeto.app.R
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.databinding.DialogVerifyCodeBinding
import com.valdeto.app.widget.VerifyEditText

class DialogVerifyCodeCommon(context: Context) : CenterPopupView(context) {

    lateinit var code: String
    /**
     * Read once when the dialog is constructed, not on each show.
     */
    private val userInfo: UserInfoData? = getUserInfo()
    private lateinit var loading: LoadingPopupView
    lateinit var binding: DialogVerifyCodeBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Amount in hundredths, shown divided by 100; 1250 displays as "12.5". Set it before onCreate
     * runs.
     */
    var money = 0
    var onVerifyResultListener: VerifyResultListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verify_code
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("create")
        binding = DialogVerifyCodeBinding.bind(popupImplView)

        // Replaces characters 3 to 6 of the phone, so 13812345678 shows as 138****5678; a phone
        // shorter than seven characters makes replaceRange throw.
        binding.tvPhoneTip.text = "为了保证您的资金安全，请输入${
            userInfo?.phone?.replaceRange(
                3,
                7,
                "****"
            )
        }收到的验证码，完成提现"
        binding.tvAmount.text = (money / 100f).toString()
        binding.tvHandlingAmount.isVisible = false
        binding.tvServiceAmount.isVisible = false
        binding.tvResend.setOnClickListener {
            sendCode()
        }
        binding.verifyCodeEt.addInputCompleteListener(object :
            VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                onCodeInputComplete(content)
            }

            override fun unComplete(content: String) {
                binding.tvErrorTip.isVisible = false
            }
        })
        // Stays hidden until refreshCountDown runs from onShow.
        binding.tvResend.isVisible = false
        // The user cannot close this popup by touching outside it or pressing back; only showError
        // or dismiss hides it.
        loading =
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading()
    }

    private fun onCodeInputComplete(content: String) {
        loading.show()
        onVerifyResultListener?.verifyCode(content)
    }

    fun showError(msg: String?, retry: Boolean) {
        loading.dismiss()
        binding.tvErrorTip.isVisible = true
        binding.tvErrorTip.text = msg.toString()
        // With retry, tapping the error resubmits the current entry, but only when it has all six
        // digits.
        binding.tvErrorTip.setOnClickListener(if (retry) View.OnClickListener { view: View? ->
            val content = this@DialogVerifyCodeCommon.binding.verifyCodeEt.getContent()
            if (content.length == 6) {
                onCodeInputComplete(content)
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
                {

                },
                null,
                true,
                R.layout.dialog_withdraw_success
            )
            .show()
        dismiss()
    }

    fun onCodeSendSuccess() {
        // Persisting the send time makes the throttle apply across dialog instances as well as
        // within this one.
        SPUtils.getInstance().put("last_code_send", System.currentTimeMillis())
        refreshCountDown(getCodeSendGap())
    }

    private fun sendCode() {
        onVerifyResultListener?.onSendCode()
    }

    /**
     * Returns the whole seconds left before another send is allowed, or 0 if no code was ever
     * sent. For a code sent 15.5 s ago, 44500 ms remain and the result is 44.
     */
    private fun getCodeSendGap(): Int {
        val lastCodeSend = SPUtils.getInstance().getLong("last_code_send", 0L)
        if (lastCodeSend == 0L) return 0
        val now = System.currentTimeMillis()
        val nextCodeSend = lastCodeSend + 1000 * 60
        if (now >= nextCodeSend) {
            return 0
        }
        val gap = (nextCodeSend - now) / 1000
        return gap.toInt()
    }


    @SuppressLint("SetTextI18n")
    private fun refreshCountDown(gap: Int) {
        binding.tvResend.isVisible = true
        if (gap == 0) {
            binding.tvResend.text = "重新发送"
            binding.tvResend.setTextColor(Color.parseColor("#22C9C2"))
            binding.tvResend.isEnabled = true
        } else {
            LogUtils.d("countdown")
            // Any running timer is cancelled first so that two timers never update the link at
            // once.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(gap * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    LogUtils.d("countdown", millisUntilFinished)
                    binding.tvResend.text = "重新发送(${millisUntilFinished / 1000})"
                    binding.tvResend.setTextColor(Color.parseColor("#ff999999"))
                    binding.tvResend.isEnabled = false
                }

                override fun onFinish() {
                    // Because the gap was rounded down, the timer can end with under a second
                    // left; the recomputed gap is then 0, which re-enables resend.
                    refreshCountDown(getCodeSendGap())
                }

            }.apply { start() }
        }
    }

    override fun dismiss() {
        // Any exception raised while clearing the entry is swallowed so the popups below still get
        // dismissed.
        runCatching {
            binding.verifyCodeEt.clearContent()
        }

        loading.dismiss()
        super.dismiss()
    }

    override fun onShow() {
        super.onShow()
        val gap = getCodeSendGap()
        if (gap == 0) {
            // A code is sent automatically only when the throttle has expired; otherwise the
            // remaining countdown resumes.
            sendCode()
        }
        refreshCountDown(gap)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the ticks from updating the view after the dialog closes.
        countDownTimer?.cancel()
    }

    interface VerifyResultListener {
        fun onSendCode()
        /**
         * This class ignores the returned Boolean and waits for showError or another call instead.
         */
        fun verifyCode(content: String): Boolean
    }
}
