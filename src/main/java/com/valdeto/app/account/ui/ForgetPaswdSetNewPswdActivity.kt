/*
 * Lets the user enter and confirm a password, either to reset a forgotten one or to set one for
 * the first time, as chosen by the type extra. onCreate registers the result observers, then
 * initView wires the inputs. Both fields post into the viewModel's password and newPassword
 * LiveData. The done button enables only when both are non-empty, a tap submits only if the two
 * values match, and a setPasswordData emission closes the screen.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityPasswordResetBinding
import com.valdeto.app.util.ToastUtil

/**
 *  输入新密码   忘记密码
 *
 */
class ForgetPaswdSetNewPswdActivity : AccountBaseActivity() {

    companion object {
        /**
         * Packs the arguments into extras under the keys below; handTypeView reads the type and
         * initView reads the phone number.
         */
        fun launch(context: Context,telNum:String,msgCode:String,type:Int) {
            val intent = Intent(context, ForgetPaswdSetNewPswdActivity::class.java)
            intent.putExtra(PARAMS_TEL_NUM,telNum)
            intent.putExtra(PARAMS_TEL_MSGCODE,msgCode)
            intent.putExtra(PARAMS_TYPE,type)
            context.safeStartActivity(intent)
        }

        const val PARAMS_TEL_NUM = "p_params_telnum"
        const val PARAMS_TEL_MSGCODE = "p_params_msgcode"
        const val PARAMS_TYPE = "_type_into"
        /**
         * Values for PARAMS_TYPE: 0 swaps the title and hint for first-time setup, while 1 keeps
         * the layout's reset texts.
         */
        const val TYPE_SET_PASSWORD_FIRST = 0
        const val TYPE_RESET_PASSWORD = 1

    }
    /**
     * Holds the reset value until handTypeView overwrites it from the intent, which also falls
     * back to reset when the extra is absent.
     */
    var type = TYPE_RESET_PASSWORD
    lateinit var viewBinding: ActivityPasswordResetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPasswordResetBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initViewModel()
        initView()
    }

    fun initView() {
        viewBinding.apply {
            toolbarContainer.back.setOnClickListener {
                finish()
            }

            handTypeView()

            initInputState()
            viewModel.password.observe(this@ForgetPaswdSetNewPswdActivity) {
                // The elvis operator binds tighter than >, so a null newPassword counts as length
                // 0. For example, password "ab" with newPassword null gives 2>0 && 0>0, which
                // leaves the button disabled.
                setDoneBtn.isEnabled = it.length > 0 && viewModel.newPassword.value?.length ?: 0 > 0
            }
            viewModel.newPassword.observe(this@ForgetPaswdSetNewPswdActivity) {
                setDoneBtn.isEnabled = it.length > 0 && viewModel.password.value?.length ?: 0 > 0
            }

            // Forwards the phone number into the viewModel only when the extra is present.
            intent.getStringExtra(PARAMS_TEL_NUM)?.run {
                viewModel.telNumber.postValue(this)
            }
            // Per-field non-empty flags, index 0 for passwordEt and 1 for passwordConfirmEt, so
            // the button state updates at once without waiting for the posted values to reach the
            // observers.
            val canClick = arrayListOf<Boolean>(false,false)

            passwordEt.addTextChangedListener(object :TextWatcher{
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
                    val size = p0?.length ?: 0
                    canClick[0] = size>0
                    setDoneBtn.isEnabled = canClick[0] && canClick[1]
                    viewModel.password.postValue(p0?.toString())
                }
            })

            passwordConfirmEt.addTextChangedListener(object :TextWatcher{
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
                    val size = p0?.length ?: 0
                    canClick[1] = size>0
                    setDoneBtn.isEnabled = canClick[0] && canClick[1]
                    viewModel.newPassword.postValue(p0?.toString())
                }
            })


            setDoneBtn.setOnClickListener {
                val password = viewModel.password.value
                val cpassword = viewModel.newPassword.value
                // Compares the last posted values; unequal values show a mismatch toast and send
                // nothing.
                if(password == cpassword){
                    viewModel.setPassword(password.toString())
                }else {
                    ToastUtil.showToast(this@ForgetPaswdSetNewPswdActivity,"两次输入的密码不一致")
                }
            }
        }
    }

    fun handTypeView() {
        type = intent.getIntExtra(PARAMS_TYPE,TYPE_RESET_PASSWORD)
        viewBinding.apply {
            // The reset type keeps the layout's default title and hint.
            if(type == TYPE_RESET_PASSWORD){

            }else if(type == TYPE_SET_PASSWORD_FIRST){
                titleTv.text = "设置密码"
                passwordEt.hint = "请输入您的密码"
            }

        }
    }

    private fun initInputState() {
        viewBinding.apply {
            // Each eye icon toggles visibility of its own field through changeEyeUiState.
            paswordSeeIv.setOnClickListener {
                changeEyeUiState(paswordSeeIv, passwordEt)
            }
            paswordConfirmSeeIv.setOnClickListener {
                changeEyeUiState(paswordConfirmSeeIv, passwordConfirmEt)
            }
        }
    }


    fun initViewModel() {
        // Shows the msg of each status emission as a toast.
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        // Any setPasswordData emission counts as success: it shows a toast and closes the screen.
        viewModel.setPasswordData.observe(this) {
           ToastUtil.toast("密码设置成功!")
            finish()
        }
    }
}
