/*
 * Mobile-number login screen. The next button sends the entered phone number on to the SMS-code
 * screen, but only when the privacy-agreement value is true; otherwise it hides the keyboard and
 * shows a toast. A second button switches to account login. The screen listens on Messenger and
 * closes itself when code 1 arrives, which the SMS-code screen sends after a successful login.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.service.WebSocketService
import com.valdeto.app.util.ToastUtil

class LoginForMobileActivity : BaseLoginActivity() {

    override fun getLoginType() = TYPE_MOBILE_LOGIN

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)

        initViewModel()
    }

    override fun initView() {
        super.initView()
        WebSocketService.stopService()
        viewBinding.run {
            loginPasswordBtn.setOnClickListener {
                LoginForAccountActivity.launch(this@LoginForMobileActivity)
            }

            loginNextBtn.setOnClickListener {
                // The comparison with true makes a null agreement value count as not accepted.
                if (viewModel.isReadPracy.value == true) {
                    // If no phone number has been stored yet, the tap does nothing.
                    viewModel.telNumber.value?.let { it1 ->
                        LoginForMobileInputSmsActivity.launch(
                            this@LoginForMobileActivity,
                            it1
                        )
                    }
                } else {
                    KeyboardUtils.hideSoftInput(this@LoginForMobileActivity)
                    ToastUtil.showToast(this@LoginForMobileActivity, "请先勾选隐私协议")
                }
            }
        }
    }

    fun initViewModel() {
        // Subscribes this activity to Messenger codes, which are handed to onMessageEvent.
        Messenger.receiverCode(this, this::onMessageEvent)
    }

    fun onMessageEvent(event: EventBusMsg<Boolean>) {
        // LoginForMobileInputSmsActivity sends code 1 after a 200 login response, so this earlier
        // screen finishes as well.
        if (event.code == 1) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, LoginForMobileActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
                // this screen becomes the task's only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.safeStartActivity(intent)
        }
    }
}
