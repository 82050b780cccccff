/*
 * Shows the current user's profile. On create it wires the toolbar, phone-change and
 * account-cancel entries, observes AccountViewModel.userInfoModel to bind its data and requests
 * the profile detail. Separately, each resume reloads the locally stored user into userInfoData
 * and the name field. The phone-change entry therefore reads the stored user rather than the
 * fetched model. Account cancellation is confirmed through an XPopup dialog.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.valdeto.app.R
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.logOut
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityUserProfileBinding
import com.valdeto.app.main.dialog.CommonDialogPop
import com.valdeto.app.util.MainThreadUtils
import com.valdeto.app.util.ToastUtil

/**
 * 用户信息.
 *
 */
class UserProfileActivity : ArchActivity() {
    lateinit var viewBinding: ActivityUserProfileBinding
    val viewModel: AccountViewModel by viewModels()
    /**
     * Copy of the locally stored user, refreshed in onResume. It is null until the first resume or
     * when no user is stored.
     */
    private var userInfoData: UserInfoData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_user_profile, null, false)
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root,true)
        initView()
    }
    fun initView(){
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "个人信息"
        viewBinding.xgxmClick.setOnClickListener {
        }
        viewBinding.xgsjhClick.setOnClickListener {
            // Blocks the phone change when the cached phone is null or empty and shows a toast
            // instead; otherwise the phone is passed with mode 0.
            if (userInfoData?.phone.isNullOrEmpty()){
                ToastUtil.toast("当前手机号为空")
                return@setOnClickListener
            }
            //修改手机号
            VerfyMsgCodeActivity.launch(this , userInfoData?.phone.toString() , 0)
        }
        viewBinding.zhuxiaoClickTv.setOnClickListener {
            showZhuxiaoDialog()
        }
        // The fetched profile only feeds the layout binding; it never updates userInfoData.
        viewModel.userInfoModel.observe(this){
            viewBinding.data = it.data
        }
        viewModel.getUserProfileDetail()
    }
    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to this screen, so a stored user changed by
        // another screen shows up here.
        refreshUserInfo()
    }
    /**
     * 刷新用户信息.
     */
    private fun refreshUserInfo(){
        userInfoData = getUserInfo()
        viewBinding.nameTv.text = userInfoData?.realname
    }

    private fun showZhuxiaoDialog(){
        // Builds a popup with a title, a message and two button labels; the callback object
        // receives the two button taps.
        XPopup.Builder(this)
            .asCustom(CommonDialogPop(
                this, "温馨提示", " 注销账号将删除本账户相关的全部内容,确定要注销吗？", "注销",
                "再想想",
                object : CommonDialogPop.OnDialogClickCallback {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        MainThreadUtils.postDelayed({
                            ToastUtil.toast("注销成功")
                            logOut()
                            LoginForMobileActivity.launch(this@UserProfileActivity)
                        },500L)
                    }
                }
            )).show()
    }
    companion object{
        /**
         * Starts this screen from any Context through safeStartActivity.
         */
        fun launch(context: Context){
            val intent = Intent(context , UserProfileActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
