/*
 * Phone-and-password login built on BaseLoginActivity. The submit handler checks for an empty
 * phone, then an empty password, mirroring each into the view model. It then requires the
 * privacy-agreement flag before calling login with a LoginPasswordParam and showing a loading
 * indicator. Both observers close that indicator: status events toast their message, and a login
 * result with code 200 opens MainActivity, sends a Messenger code and finishes. Other buttons
 * switch to SMS-code login, toggle password visibility or open password reset.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.valdeto.app.account.request.LoginPasswordParam
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.util.ToastUtil

/**
 * 账号密码登录
 */
class LoginForAccountActivity : BaseLoginActivity() {

    companion object {
        fun launch(context: Context) {
            context.safeStartActivity(Intent(context, LoginForAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        // Set before super.onCreate so the window resizes around the keyboard from the first
        // layout.
        window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
        // Observers are registered once, after the base setup in super.onCreate.
        initViewModel()
    }

    override fun initView() {
        // Base setup runs first; this override then adds the screen-specific click handlers.
        super.initView()
        viewBinding.run {
            //设置验证码登录
            loginPasswordBtn.setOnClickListener {
                LoginForMobileActivity.launch(this@LoginForAccountActivity)
            }
            //显示密码
            paswordSeeIv.setOnClickListener {
                changeEyeUiState(paswordSeeIv, passwordEt)
            }
            loginNextBtn.setOnClickListener {
                val telPhone = tellNumEt.text?.toString()
                val password = passwordEt.text?.toString()
                // Only an empty string stops here; the phone is posted before the password check,
                // so it is kept even when the password is missing.
                if (telPhone?.isEmpty() == true) {
                    ToastUtil.showToast(this@LoginForAccountActivity, "请输入手机号")
                    return@setOnClickListener
                }
                viewModel.telNumber.postValue(telPhone)
                if (password?.isEmpty() == true) {
                    ToastUtil.showToast(this@LoginForAccountActivity, "请输入密码")
                    return@setOnClickListener
                }
                viewModel.password.postValue(password)
                // Null counts as not agreed, so only an explicit true proceeds to login.
                if (viewModel.isReadPracy.value == true) {
                    val param = LoginPasswordParam(telPhone, password)
                    viewModel.login(param)
                    // The indicator is closed by either observer, on a status event or on a login
                    // result.
                    showLoading()
                } else {
                    ToastUtil.showToast(this@LoginForAccountActivity, "请先勾选隐私协议")
                }
            }
            //忘记密码
            forgetPwdBtn.setOnClickListener {
                ResetPaswswordActivity.launch(this@LoginForAccountActivity)
            }
        }
    }

    private fun initViewModel() {
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg);dismissLoading()
        }
        viewModel.loginPasswordData.observe(this) {
            // Any other code keeps the user on this screen and shows the server message.
            if (it.code == 200) {
                ToastUtil.showToast(this, "登录成功")
                MainActivity.launch(this)
                Messenger.sendCode(1, true)
                finish()
            } else {
                ToastUtil.showToast(this, it.msg)
            }
            // Runs for success and failure alike, so the indicator never stays up after a result.
            dismissLoading()
        }
    }

    override fun getLoginType(): Int {
        return TYPE_ACCOUNT_LOGIN
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
