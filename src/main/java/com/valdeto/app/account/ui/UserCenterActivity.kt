/*
 * Shows the user center screen. It closes itself unless the stored user is authenticated or has
 * paid the full deposit, wires each entry to its target screen and binds UserCenterViewModel to a
 * data-bound layout. When a user is logged in, it observes two LiveData streams, then requests the
 * user detail and the center data. User-info updates reach both the binding and the avatar,
 * real-name badge and level views. Auth status is requested again on every resume.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.UserCenterModel
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.isLogin
import com.valdeto.app.account.viewmodel.UserCenterViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityUserCenterBinding
import com.valdeto.app.glide.GlideEngine
import com.valdeto.app.main.ui.activity.FwzxActivity
import com.valdeto.app.system.ui.activity.MessageCenterhActivity
import com.valdeto.app.system.ui.activity.SettingActivity

class UserCenterActivity : ArchActivity() {
    val viewModel: UserCenterViewModel by viewModels()
    lateinit var viewBinding: ActivityUserCenterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_user_center, null, false)
        // The lifecycle owner and view model are set before the binding becomes the content view,
        // so LiveData-backed layout expressions update while the activity is active.
        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel
        setContentView(viewBinding.root,true)
        initView()
        initViewModel()
    }
    fun initView(){
        // Leave when the user is neither authenticated nor has paid the full deposit
        if (getUserInfo()?.authentication != true && getUserInfo()?.depositFull != true){
            finish()
        }
        viewBinding.back.setOnClickListener {
            finish()
        }
        viewBinding.settingIv.setOnClickListener {
            SettingActivity.launch(this)
        }
        viewBinding.mainAlertIv.setOnClickListener {
            MessageCenterhActivity.launch(this)
        }
        // Seeds the binding's data source with a fresh UserCenterModel; postValue hands it to the
        // main thread later rather than setting it at once.
        viewModel.dataSource.postValue(UserCenterModel())
        viewBinding.fwzxTv.setOnClickListener {
            FwzxActivity.launch(this)
        }
        viewBinding.jrcdTv.setOnClickListener {
            JrsyActivity.launch(this)
        }
        viewBinding.jrsyTv.setOnClickListener {
            JrcdActivity.launch(this)
        }
        viewBinding.ddzsTv.setOnClickListener {
        }
        viewBinding.meBzjTv.setOnClickListener {
            BzjActivity.launch(this)
        }
        viewBinding.meSphyTv.setOnClickListener {
            SphyActivity.launch(this)
        }
        viewBinding.userIconIv.setOnClickListener {
            // Tapping the avatar opens mobile login only when no one is logged in; otherwise the
            // tap does nothing.
            if (!isLogin()){
                LoginForMobileActivity.launch(this)
            }
        }
        viewBinding.meYqhyTv.setOnClickListener {
            ShareActivity.launch(this)
        }
    }
    /**
     * Called for each user-info update. It returns early when logged out; otherwise it loads the
     * avatar with a placeholder, toggles the real-name badge and picks the level styling.
     */
    private fun initData(it: UserInfoData) {
        if (!isLogin()){
            return
        }
        GlideEngine.createGlideEngine().loadImage(this, it.iconUrl, viewBinding.userIconIv)
        Glide.with(this)
            .load(it.iconUrl)
            .placeholder(R.mipmap.icon_main_left_usericon)
            .into(viewBinding.userIconIv)

        if (it.authentication){
            viewBinding.isShiminTv.visibility = View.VISIBLE
        }else{
            viewBinding.isShiminTv.visibility = View.GONE
        }

        // For example, a level name containing 快送 with hasStationed true gives bg_level_style2 and
        // ic_level_1_1, while a name without it and hasStationed false gives bg_level_style1 and
        // ic_level_2_2.
        val isFastDelv = it.deliverymanLevelName.contains("快送")
        viewBinding.tvLevelName.text = it.deliverymanLevelName
        viewBinding.tvLevelName.setBackgroundResource(if (isFastDelv) R.drawable.bg_level_style2 else R.drawable.bg_level_style1)
        if (it.hasStationed) {
            viewBinding.ivLevelIcon.setImageResource(if (isFastDelv) R.mipmap.ic_level_1_1 else R.mipmap.ic_level_1_2)
        } else {
            viewBinding.ivLevelIcon.setImageResource(if (isFastDelv) R.mipmap.ic_level_2_1 else R.mipmap.ic_level_2_2)
        }
    }
    fun initViewModel(){
        // A logged-out user gets no observers and no requests, so the screen keeps only the seeded
        // UserCenterModel.
        if (!isLogin()){
            return
        }
        // Each user value is bound to the layout and also passed to initData, which sets the views
        // the binding does not cover.
        viewModel.userInfo.observeNotSticky(this){
            viewBinding.user = it
            initData(it)
        }
        viewModel.userCenterData.observe(this){
            viewBinding.center = it
        }
        // The detail is requested for the id of the locally stored user.
        viewModel.getUserInfoDetail(getUserInfo()?.id.toString())
        viewModel.getUserCenterData_2()
    }
    override fun onResume() {
        super.onResume()
        // Auth status is re-fetched every time the screen becomes active, including on return from
        // any screen launched here.
        viewModel.getAuthStatus()
    }
    companion object{
        /**
         * Starts this screen from any Context through safeStartActivity.
         */
        fun launch(context: Context){
            val intent = Intent(context , UserCenterActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
