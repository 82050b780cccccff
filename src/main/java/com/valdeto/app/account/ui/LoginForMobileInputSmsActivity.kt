/*
 * SMS-code step of mobile login. It reads the phone number from the intent, stores it in the
 * shared view model, and drives code sending and login through view-model LiveData. A complete
 * code enables the login button and stores the code. Tapping the button calls loginMsgCode and
 * shows a loading state, which either the user-info result or the status result dismisses. On a
 * 200 login it opens MainActivity, sends Messenger code 1 so both login screens finish, and
 * closes.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityLoginmobileSmsBinding
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.VerifyEditText

class LoginForMobileInputSmsActivity : AccountBaseActivity() {
    lateinit var viewBinding: ActivityLoginmobileSmsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLoginmobileSmsBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, setPaddingStatusBar = true)

        initView()
        initViewModel()
    }

    fun initView() {
        viewBinding.run {
            val telNum = intent?.getStringExtra(PARAM_TELNUM)
            telNum?.let {
                this.sendTipTv.text = "已向您手机${it}发送验证码"
                // The number is posted only when none is stored. postValue is asynchronous, so the
                // value is still null when initViewModel computes skipRetained. The observer then
                // receives this posted number and sends the first code.
                if (viewModel.telNumber.value == null) viewModel.telNumber.postValue(it)
                // Resend stays disabled until sendSmsResult or statusLiveData reports back and
                // re-enables it.
                viewBinding.reSentTv.isEnabled = false
            }
            toolbarContainer.back.setOnClickListener {
                finish()
            }
            reSentTv.setOnClickListener {
                // Resending is possible only when the intent carried a phone number.
                telNum?.let {
                    viewModel.sendMsgCode()
                    viewBinding.reSentTv.isEnabled = false
                }
            }
            verifyCodeEt.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
                override fun complete(content: String?) {
                    // The button is enabled only once the code input reports completion, and
                    // unComplete disables it again.
                    loginNextBtn.isEnabled = true
                    viewModel.smscode.postValue(content)
                }

                override fun unComplete(content: String?) {
                    loginNextBtn.isEnabled = false
                }
            })

            loginNextBtn.setOnClickListener {
                // An empty or null stored code shows a toast instead of attempting login.
                if (!viewModel.smscode.value.isNullOrEmpty()) {
                    viewModel.loginMsgCode()
                    showLoading()
                } else {
                    ToastUtil.toast("请输入验证码")
                }
            }
        }
    }

    fun initViewModel() {
        // If a number was already stored before observing, LiveData replays it on subscription.
        // That first replay is skipped, so an existing number does not trigger a second send.
        var skipRetained = viewModel.telNumber.value != null
        viewModel.telNumber.observe(this) { tel ->
            if (skipRetained) {
                skipRetained = false
                return@observe
            }
            // A null or empty number shows a toast instead of sending a code.
            if (!tel.isNullOrEmpty()) {
                viewModel.sendMsgCode()
            } else {
                ToastUtil.toast("请输入手机号")
            }
        }

        viewModel.sendSmsResult.observe(this) { msgcode ->
            viewBinding.reSentTv.isEnabled = true
            // Only code 200 counts as a successful send. For any other code the toast includes the
            // server message.
            if (msgcode.code == 200) {
                ToastUtil.toast("验证码已发送，请注意查收")
            } else {
                ToastUtil.toast("验证码发送失败：${msgcode.msg}")
            }
        }

        viewModel.userInfoModel.observe(this) { response ->
            when (response.code) {
                200 -> {
                    ToastUtil.showToast(this, "登录成功")
                    MainActivity.launch(this)
                    // LoginForMobileActivity reacts to this code by finishing, and so does this
                    // screen's own onMessageEvent.
                    Messenger.sendCode(1, true)
                    finish()
                }

                else -> {
                    ToastUtil.showToast(this, response.msg)
                }
            }
            // Runs after both branches, so the loading state started by the login button is always
            // cleared when a user-info response arrives.
            dismissLoading()
        }

        // Status responses also re-enable resend and clear loading, so a pending send or login
        // does not leave the screen stuck.
        viewModel.statusLiveData.observeNotSticky(this) { response ->
            viewBinding.reSentTv.isEnabled = true
            ToastUtil.toast(response?.msg.toString())
            dismissLoading()
        }

        Messenger.receiverCode(this, this::onMessageEvent)
    }

    fun onMessageEvent(event: EventBusMsg<Boolean>) {
        if (event.code == 1) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra key, written by launch and read in initView.
         */
        const val PARAM_TELNUM = "_tel_num"
        fun launch(context: Context, telNum: String) {
            val intent = Intent(context, LoginForMobileInputSmsActivity::class.java).apply {
                putExtra(PARAM_TELNUM, telNum)
            }
            context.safeStartActivity(intent)
        }
    }
}
