/*
 * Runs a screen for changing the bound phone number: the user enters an 11-character number and a
 * code, asks the view model to send a code, then submits both. Two text watchers share the
 * canClick flags, and the submit button is enabled only when both flags are true. A successful
 * send result starts a 60-second countdown that disables the code button. A failed send, any
 * status emission, or the end of the countdown restores the button through resetSendMsgCode. Any
 * modifyPhoneData emission ends the screen.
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
import com.valdeto.app.account.request.ModifyPhoneParam
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityModifyPhoneBinding
import com.valdeto.app.util.ToastUtil

/**
 * 修改绑定手机号
 */
class ModifyPhoneActivity : AccountBaseActivity() {
    var type = 0
    lateinit var viewBinding: ActivityModifyPhoneBinding



    /**
     * Ticks once a second for 60 seconds and shows the seconds left on the code button.
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(l: Long) {
            // Integer division truncates the milliseconds left, so 59400 ms shows as 59.
            val time = (l / 1000).toInt()
            this@ModifyPhoneActivity.viewBinding.requestCodeTv.text = "${time}秒后重发"
        }

        override fun onFinish() {
            resetSendMsgCode()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        this.viewBinding = ActivityModifyPhoneBinding.inflate(LayoutInflater.from(this))
        setContentView(this.viewBinding.root, true)
        // Runs after the binding is inflated, because the observers and listeners read the
        // lateinit viewBinding and would throw if it were unset.
        this.initViewModel()
        this.initView()
    }

    fun initViewModel() {
        this.viewModel.sendSmsResult.observe(this) { response ->
            if (response.code == 200) {
                ToastUtil.toast("验证码已发送，请注意查收")
                this@ModifyPhoneActivity.viewBinding.requestCodeTv.setTextColor(Color.parseColor("#D8DBDF"))
                this.mCountDownTimer.start()
                // The button stays disabled until the countdown ends or a reset runs, so a second
                // request cannot start mid-countdown.
                this@ModifyPhoneActivity.viewBinding.requestCodeTv.isEnabled = false
            } else {
                resetSendMsgCode()
                ToastUtil.toast("验证码发送失败：" + response.msg)
            }
        }

        // Every status emission re-enables the code button, so an error lets the user retry at
        // once.
        this.viewModel.statusLiveData.observeNotSticky(this) {data ->
            ToastUtil.toast(data?.msg.toString())
            resetSendMsgCode()
        }
        // The emitted data is not inspected; any emission is treated as success.
        this.viewModel.modifyPhoneData.observe(this) { data ->
            ToastUtil.toast("修改成功")
            finish()
        }


    }

    fun initView() {
        this.viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        // [0]: phone number has 11 digits, [1]: code is not empty
        val canClick = arrayListOf(false, false)
        this.viewBinding.tellNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable counts as length 0; only the length is checked, not whether the
                // characters are digits.
                canClick[0] = (p0?.length ?: 0) == 11
                if (p0?.length == 11) {
                    // Only an 11-digit number is posted. Shorter input leaves telNumber at the
                    // last complete number, so the code button checks the field itself.
                    this@ModifyPhoneActivity.viewModel.telNumber.postValue(p0.toString())
                }
                // The button is recomputed on each edit, so deleting one character disables it
                // again.
                viewBinding.loginNextBtn.isEnabled = canClick[0] && canClick[1]
            }
        })

        this.viewBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Any non-empty text sets the second flag; the length is not checked.
                canClick[1] = (p0?.length ?: 0) > 0
                viewBinding.loginNextBtn.isEnabled = canClick[0] && canClick[1]
            }
        })


        this.viewBinding.requestCodeTv.setOnClickListener {
            val telNumber = this@ModifyPhoneActivity.viewBinding.tellNumEt.text.toString()
            // Checks the field itself, so a number shortened after a complete one is rejected.
            if (telNumber.length == 11) {
                this@ModifyPhoneActivity.viewModel.sendMsgCode2()
            } else {
                ToastUtil.toast("请输入11位的手机号")
            }
        }

        this.viewBinding.loginNextBtn.setOnClickListener {
            // Both fields are read at click time, with passwordEt as the first argument and the
            // number as the second.
            this.viewModel.modifyPhone(
                ModifyPhoneParam(
                    this.viewBinding.passwordEt.text.toString(),
                    this.viewBinding.tellNumEt.text.toString(),
            ))
        }
    }
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, ModifyPhoneActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onTick from writing to the view after the screen is destroyed.
        mCountDownTimer.cancel()
    }

    private fun resetSendMsgCode() {
        // The timer is cancelled first so that a pending tick cannot overwrite the restored text.
        mCountDownTimer.cancel()
        this@ModifyPhoneActivity.viewBinding.requestCodeTv.text = "获取验证码"
        this@ModifyPhoneActivity.viewBinding.requestCodeTv.isEnabled = true
        this@ModifyPhoneActivity.viewBinding.requestCodeTv.setTextColor(Color.parseColor("#22C9C2"))
    }
}
