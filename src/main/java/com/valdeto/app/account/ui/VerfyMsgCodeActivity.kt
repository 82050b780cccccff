/*
 * Shows a screen that checks an SMS code for the phone number passed in through the intent. Its
 * view model sends and verifies the code. Results come back through observed LiveData. A
 * successful send starts a 60-second countdown, which locks the resend button until it finishes or
 * is reset. A verify result of "true" finishes this screen and opens the next one, chosen by the
 * type extra.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.valdeto.app.account.request.VerfiSmsCodeParam
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityPasswordResetMsgcodeBinding
import com.valdeto.app.util.ToastUtil

class VerfyMsgCodeActivity : AccountBaseActivity() {
    companion object {
        const val PARAMS_TEL_NUM = "p_params_telnum"
        const val PARAMS_TYPE = "_param_typs_"

        const val TYPE_MODIFY_PHONE = 0
        const val TYPE_RESET_PASSWORD = 1
        /**
         * Type 0 leads to the phone-change flow after verification, and type 1 leads to the
         * password-reset flow.
         */
        fun launch(context: Context, telNum: String, type: Int) {
            val intent = Intent(context, VerfyMsgCodeActivity::class.java)
            intent.putExtra(PARAMS_TEL_NUM, telNum)
            intent.putExtra(PARAMS_TYPE, type)
            context.safeStartActivity(intent)
        }
    }

    //页面类型（0修改手机号，1忘记密码）
    var type = 0

    /**
     * Set while the resend countdown runs, so that typing in the code field does not re-enable the
     * resend button early.
     */
    private var countingDown = false

    lateinit var viewBinding: ActivityPasswordResetMsgcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPasswordResetMsgcodeBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)

        initViewModel()
        initView()
    }

    fun initViewModel() {
        // Only code 200 counts as sent: it greys the button, starts the countdown and disables
        // resend. Any other code restores the button and shows the returned message.
        viewModel.sendSmsResult.observe(this) {
            if (it.code == 200) {
                ToastUtil.toast("验证码已发送，请注意查收")
                viewBinding.requestCodeTv.setTextColor(Color.parseColor("#D8DBDF"))
                countingDown = true
                mCountDownTimer.start()
                viewBinding.requestCodeTv.isEnabled = false
            } else {
                resetSendMsgCode()
                ToastUtil.toast("验证码发送失败：${it.msg}")
            }
        }

        // This observer and the one below both subscribe to statusLiveData, so each status event
        // both resets the resend button and shows its message.
        viewModel.statusLiveData.observeNotSticky(this) {
            resetSendMsgCode()
        }

        viewModel.verfySmsCodeData.observe(this) {
            // The data is compared to the string "true", so null or any other value is handled as
            // a failed match.
            if ("true" == (it.data)) {
                //验证码比对通过，开始跳转
                successJumpTo()
            } else {
                //比对不通过
                ToastUtil.toast("验证失败，稍后再试")
            }
        }

        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        val telNum = intent.getStringExtra(PARAMS_TEL_NUM)
        // A missing type extra falls back to 0, the phone-change flow.
        type = intent.getIntExtra(PARAMS_TYPE, 0)

        telNum?.let {
            viewModel.telNumber.postValue(it)
            viewBinding.tipYv.text = "请验证手机号${telNum}"
        }

        viewBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Non-empty input enables the next button and stores the code. Resend is enabled
                // only when no countdown is running. Empty input disables both buttons.
                if (s.isNullOrEmpty().not()) {
                    viewBinding.loginNextBtn.isEnabled = true
                    viewModel.smscode.postValue(s?.toString())
                    if (!countingDown) viewBinding.requestCodeTv.isEnabled = true
                } else {
                    viewBinding.loginNextBtn.isEnabled = false
                    viewBinding.requestCodeTv.isEnabled = false
                }
            }
        })

        //发送验证码
        viewBinding.requestCodeTv.setOnClickListener {
            viewModel.sendMsgCode2()
        }
        //验证码校验
        viewBinding.loginNextBtn.setOnClickListener {
            //验证验证码
            viewModel.verfySmsCode(
                VerfiSmsCodeParam(
                    viewModel.smscode.value,
                    telNum.toString()
                )
            )
        }
    }

    /**
     * This is a property initializer, so the timer already exists before any observer can call
     * start or cancel. It runs 60000 ms in 1000 ms ticks. For example, 59500 ms left shows as 59
     * seconds.
     */
    private val mCountDownTimer: CountDownTimer =
        object : CountDownTimer(60000.toLong(), 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                val time = (millisUntilFinished / 1000).toInt()
                viewBinding.requestCodeTv.text = "${time}秒后重发"
            }

            override fun onFinish() {
                resetSendMsgCode()
            }
        }

    private fun resetSendMsgCode() {
        // Cancelling first lets a failed send or a status event stop a countdown that is still
        // running, before the label and colour are restored.
        mCountDownTimer.cancel()
        countingDown = false
        viewBinding.requestCodeTv.text = "获取验证码"
        viewBinding.requestCodeTv.isEnabled = true
        viewBinding.requestCodeTv.setTextColor(Color.parseColor("#22C9C2"))
    }

    override fun onDestroy() {
        // Stops the remaining ticks, which would otherwise keep writing to the views after the
        // screen is destroyed.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    fun successJumpTo() {
        // For any type other than 0 or 1, the screen stays open after a successful check.
        when (type) {
            TYPE_MODIFY_PHONE -> {
                //跳转修改手机号页面
                ModifyPhoneActivity.launch(this)
                finish()
            }

            TYPE_RESET_PASSWORD -> {
                //跳转忘记密码-修改密码页面
                ForgetPaswdSetNewPswdActivity.launch(
                    this,
                    viewModel.telNumber.value.toString(), "", 0
                )
                finish()
            }

            else -> {
                //什么也不做
            }
        }
    }
}
