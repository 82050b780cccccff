/*
 * Runs a screen that checks a phone number and a six-character entry, then hands off to
 * ForgetPaswdSetNewPswdActivity. Two text watchers share a pair of flags that enable the next
 * button. The phone watcher also posts every edit to the inherited view model's telNumber. Tapping
 * the code label asks the view model to send a message. Its result observers either start the
 * 60-second countdown or restore the label through resetSendMsgCode. Any value on verfySmsCodeData
 * opens the next screen and closes this one.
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
import com.valdeto.app.databinding.ActivityResetPasswordBinding
import com.valdeto.app.util.ToastUtil

/**
 * 忘记密码
 */
class ResetPaswswordActivity : AccountBaseActivity() {
    /**
     * Assigned in onCreate before initViewModel and initView run, so the timer and observers can
     * use it; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding : ActivityResetPasswordBinding

    var type = 0
    // 验证码倒计时
    private val mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder: 42,700 ms left gives 42, so the label reads
            // "42秒后重发".
            val time = (millisUntilFinished / 1000).toInt()
            viewBinding.requestCodeTv.setText("" + time + "秒后重发")
        }

        // When the full 60 seconds run out, the label goes back to its clickable state.
        override fun onFinish() {
            resetSendMsgCode()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityResetPasswordBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root,true)
        initViewModel()
        initView()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the views after the screen is
        // gone.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    fun initViewModel() {
        viewModel.sendSmsResult.observe(this,{
            // Only code 200 counts as sent: the label turns grey, the countdown starts and taps
            // are blocked until reset.
            if(it.code == 200) {
                ToastUtil.toast("验证码已发送，请注意查收")
                viewBinding.requestCodeTv.setTextColor(Color.parseColor("#D8DBDF"))
                mCountDownTimer.start()
                viewBinding.requestCodeTv.setEnabled(false)
            } else {
                // On failure the label is restored at once, so the user can try again.
                resetSendMsgCode()
                ToastUtil.toast("验证码发送失败：" + it.msg)
            }
        })
        // Each status event shows its message and also re-enables the send label, ending any
        // running countdown.
        viewModel.statusLiveData.observeNotSticky(this,{
            ToastUtil.toast(it?.msg.toString())
            resetSendMsgCode()
        })
        // Navigation does not look at the emitted value; any emission moves on. If telNumber holds
        // null, toString() passes the text "null".
        viewModel.verfySmsCodeData.observe(this,{
            // Passes the phone number from the view model to the next screen. That number is the
            // last value posted.
            ForgetPaswdSetNewPswdActivity.launch(this,viewModel.telNumber.value.toString(),"",1)
            finish()
        })
        // A second observer on the same status data; this one only shows the message and leaves
        // the send label alone.
        viewModel.statusLiveData.observeNotSticky(this,{
            ToastUtil.toast(it.msg)
        })
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        // Index 0 holds the phone check and index 1 the second field's check. The button is
        // enabled only when both are true; either field changing re-evaluates both.
        var canClick = arrayListOf(false,false)
        viewBinding.tellNumEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an 11-character entry counts as a phone number; every entry is posted
                // to the view model.
                canClick[0] = (s?.length == 11)
                viewModel.telNumber.postValue(s.toString())
                viewBinding.loginNextBtn.setEnabled(canClick[0] && canClick[1])
            }

        })
        viewBinding.passwordEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Exactly six characters are required; five or seven both set the flag to false.
                canClick[1] = (s?.length == 6)
                viewBinding.loginNextBtn.setEnabled(canClick[0] && canClick[1])
            }

        })
        viewBinding.requestCodeTv.setOnClickListener {
            // Checks the posted number, which follows the field text.
            if(viewModel.telNumber.value == null || viewModel.telNumber.value!!.length != 11){
                ToastUtil.toast("请输入11位的手机号")
                return@setOnClickListener
            }
            viewModel.sendMsgCode2()
        }

        viewBinding.loginNextBtn.setOnClickListener {
            // The second field's text goes first and the phone text second, read straight from the
            // views rather than from telNumber.
            viewModel.verfySmsCode(VerfiSmsCodeParam(
                viewBinding.passwordEt.text.toString(),
                viewBinding.tellNumEt.text.toString()
            ))

        }
    }

    /**
     * Cancelling first keeps a pending tick from overwriting the restored label text.
     */
    private fun resetSendMsgCode() {
        mCountDownTimer.cancel()
        viewBinding.requestCodeTv.setText("获取验证码")
        viewBinding.requestCodeTv.setEnabled(true)
        viewBinding.requestCodeTv.setTextColor(Color.parseColor("#22C9C2"))
    }

    companion object {
        /**
         * Starts this screen with a plain Intent that carries no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context,ResetPaswswordActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
