/*
 * Screen that shows the user's saved contact and lets them submit a new contact name and phone
 * number. On creation it registers observers and then requests the profile. The profile observer
 * reveals the hadData block when a contact exists, and the bjlxr click copies the loaded profile
 * into the input fields. The addTv click checks the input with canDoNext and, only if it passes,
 * sends an UpdateUserInfoParam that carries just the contact fields. A success emission shows a
 * toast and closes the screen, while a status emission shows its message.
 */
package com.valdeto.app.system.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityJjlxrBinding
import com.valdeto.app.util.ToastUtil

class JjlxrSettingActivity : ArchActivity() {
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, JjlxrSettingActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    lateinit var viewBinding: ActivityJjlxrBinding

    val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityJjlxrBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root,true)
        // Observers are registered before the profile request is sent, so its result is not
        // missed.
        initViewModel()
        initView()
    }

    fun initView(){
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "紧急联系人"
        viewBinding.addTv.setOnClickListener {
            val lxr = viewBinding.lxrxmTv.text.toString()
            val lxrDh = viewBinding.lxrsjhEt.text.toString()
            if (canDoNext(lxr, lxrDh)){
                val updateUserInfoParam = UpdateUserInfoParam()
                updateUserInfoParam.contacts = lxr
                updateUserInfoParam.contactsPhone = lxrDh
                viewModel.updateUserInfo(updateUserInfoParam)
            }
        }
        viewBinding.bjlxr.setOnClickListener {
            // If the profile has not loaded yet, the value is null and the click does nothing.
            viewModel.userInfoModel.value?.let {
                val userInfo = it.data
                initEdit(userInfo)
            }

        }
    }

    private fun initEdit(userInfo: UserInfoData){
        viewBinding.lxrxmTv.setText(userInfo.contacts)
        viewBinding.lxrsjhEt.setText(userInfo.contactsPhone)
        // Only the button label changes; the same addTv handler submits the edited values.
        viewBinding.addTv.text = "保存"
    }

    private fun canDoNext(name: String, phone: String): Boolean{
        if (name.isEmpty()){
            ToastUtil.toast("请填写联系人姓名")
            return false
        }
        // Length counts characters, so "Al" passes, "A" fails and a six-character name fails.
        if (name.length < 2 || name.length > 5){
            ToastUtil.toast("请输入2~5位的姓名")
            return false
        }
        if (phone.isEmpty()){
            ToastUtil.toast("请填写联系人手机号")
            return false
        }
        // Only the length is checked, not that the characters are digits: a 10-character number is
        // rejected, while any 11-character text passes.
        if (!(phone.length == 11)){
            ToastUtil.toast("请输入正确的手机号")
            return false
        }
        return true
    }
    private fun initViewModel() {
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        viewModel.updateUserInfoData.observeNotSticky(this) {
            ToastUtil.toast("保存成功")
            finish()
        }
        viewModel.userInfoModel.observe(this) {
            val userInfo = it?.data
            // A null profile makes isNullOrEmpty true, so hadData keeps its layout visibility;
            // nothing here hides it again.
            if (!userInfo?.contacts.isNullOrEmpty()) {
                viewBinding.hadData.visibility =  View.VISIBLE
                viewBinding.nameTv.text = userInfo?.contacts
                viewBinding.phoneTv.text = userInfo?.contactsPhone
            }
        }

        viewModel.getUserProfileDetail()
    }
}
