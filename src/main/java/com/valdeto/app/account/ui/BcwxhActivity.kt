/*
 * Lets the user enter a value in lxrsjhEt and save it as the wechatId of an UpdateUserInfoParam
 * through AccountViewModel. The view model's observers are attached first, and then the profile is
 * requested, so an existing wechatId fills the field and a finished update shows a toast and
 * closes the screen.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityBcwxhBinding
import com.valdeto.app.util.ToastUtil

class BcwxhActivity : ArchActivity(){

    companion object {
        fun launch(context: Context){
            val intent = Intent(context, BcwxhActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
    lateinit var viewBinding: ActivityBcwxhBinding

    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBcwxhBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        // initViewModel runs before initView, so the observers exist before the profile request at
        // its end goes out.
        initViewModel()
        initView()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
        viewBinding.toolbarContainer.toolbarTitle.text = "补充微信号"
        viewBinding.addTv.setOnClickListener {
            val readPhone = viewBinding.lxrsjhEt.text.toString()
            // Only a truly empty field is rejected; input of just spaces is not empty and is sent.
            if (readPhone.isEmpty()){
                ToastUtil.toast("请输入您的微信号")
                return@setOnClickListener
            }
            val param = UpdateUserInfoParam()
            param.wechatId = readPhone
            viewModel.updateUserInfo(param)
        }
    }

    private fun initViewModel() {

        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        // Any emission counts as success, because the value itself is never checked.
        viewModel.updateUserInfoData.observe(this){
            ToastUtil.toast("保存成功")
            finish()
        }
        viewModel.userInfoModel.observe(this){
            if (it?.data != null){
                val wecahtId = it.data?.wechatId
                // A null wechatId leaves the field as it is. Otherwise the cursor moves to the end
                // of the filled-in text.
                wecahtId?.let { id->
                    viewBinding.lxrsjhEt.setText(id)
                    viewBinding.lxrsjhEt.setSelection(id.length)
                }
            }
        }
        viewModel.getUserProfileDetail()
    }

}
