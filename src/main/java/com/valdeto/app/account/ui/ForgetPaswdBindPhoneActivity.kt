/*
 * Collects the phone number for the forgotten-password flow and passes it to the code-verification
 * screen. Each edit of the number field updates the next button and the clear icon, and posts the
 * text to the viewModel's telNumber. The next button reads that LiveData back rather than the
 * field, and launches VerfyMsgCodeActivity with the number and type 1.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityForgetpaswdBindphoneBinding
import com.valdeto.app.util.ToastUtil

/**
 *  忘记密码绑定手机号，输入绑定手机号
 */
class ForgetPaswdBindPhoneActivity : AccountBaseActivity() {

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityForgetpaswdBindphoneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityForgetpaswdBindphoneBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
    }

    fun initView() {
        viewBinding.apply {
            toolbarContainer.back.setOnClickListener {
                finish()
            }
            tellNumEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // A null Editable counts as length 0; for example, deleting the last digit
                    // gives 0, which disables the button and hides the clear icon.
                    val len = p0?.length ?: 0
                    loginNextBtn.isEnabled = len != 0
                    if (len != 0) clearEt.visibility =
                        View.VISIBLE else clearEt.visibility = View.GONE

                    // postValue delivers on the main thread later, so telNumber.value can briefly
                    // lag behind the field.
                    viewModel.telNumber.postValue(p0.toString())
                }
            })

            clearEt.setOnClickListener {
                // Clearing the field fires afterTextChanged with length 0, which in turn disables
                // the next button and hides this icon.
                tellNumEt.setText(null)
            }

            loginNextBtn.setOnClickListener {
                val telNum = viewModel.telNumber.value
                // Covers the case where no number has reached the LiveData yet, even though the
                // button only enables once the field is non-empty.
                if(telNum == null){
                    ToastUtil.showToast(this@ForgetPaswdBindPhoneActivity,"请先输入手机号")
                    return@setOnClickListener
                }
                VerfyMsgCodeActivity.launch(this@ForgetPaswdBindPhoneActivity,telNum,1)
            }
        }
    }

    companion object {
        fun launch(context: Context) {
           context.safeStartActivity(Intent(context, ForgetPaswdBindPhoneActivity::class.java))
        }
    }
}
