/*
 * Order-taking settings screen: it asks AccountViewModel for the user profile, copies its two
 * listening flags into the switches and local preferences, and shows the order limit and whether
 * an area is set. Toggling a switch stores the flag locally and sends a one-field
 * UpdateUserInfoParam. The limit is picked in a bottom wheel popup, and its confirm button sends
 * orderMax. Every successful update comes back through updateUserInfoData, which rewrites the
 * limit label from maxOrder.
 */
package com.valdeto.app.system.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.valdeto.app.R
import com.valdeto.app.account.isEnableAutoRefresh
import com.valdeto.app.account.isPlaySound
import com.valdeto.app.account.setEnableAutoRefresh
import com.valdeto.app.account.setPlaySound
import com.valdeto.app.account.data.UserInfoData
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityJiedanBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.ui.activity.CzqyDetailActivity
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.wheelview.WheelView
import com.valdeto.app.widget.wheelview.adapter.NumericWheelAdapter

class JiedanSettingActivity: ArchActivity() {
    lateinit var viewBinding: ActivityJiedanBinding
    var maxNum = "1"
    /**
     * Holds the limit shown after each successful update; it starts at 6, the default the label
     * shows when the profile has no limit.
     */
    private var maxOrder = "6"
    val viewModel by viewModels<AccountViewModel>()
    /**
     * Starts at 2 so that a change made by the user shows a toast. Example: the profile flips one
     * switch and the counter drops from 2 to 1; that switch's own update then succeeds with no
     * toast, and the counter is back at 2.
     */
    private var isFirstSet = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityJiedanBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        // initViewModel attaches the observers and requests the profile before initView sets the
        // switches from local preferences and adds their listeners.
        initViewModel()
        initView()
    }

    fun initView(){

        // These are set before the listeners below are attached, so these assignments send no
        // update.
        viewBinding.tingdanszSw.isChecked  = isPlaySound()
        viewBinding.djdbbtxSw.isChecked = isEnableAutoRefresh()

        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
        viewBinding.toolbarContainer.toolbarTitle.text = "接单设置"
        // Both labels stay empty until the profile observer fills them.
        viewBinding.jiedansxTv.text = ""
        viewBinding.czqyTv.text = ""

        viewBinding.tingdanszSw.setOnCheckedChangeListener { compoundButton, isChecked ->
            UpdateUserInfoParam().apply {
                // Only this field is set on the param, as the string "true" or "false".
                listening = isChecked.toString()
            }.let {
                viewModel.updateUserInfo(it)
            }
            setPlaySound(isChecked)
        }

        viewBinding.modifyTel.setOnClickListener {
            showJdsz()
        }

        viewBinding.szczqyTv.setOnClickListener {
            CzqyDetailActivity.launch(this)
        }

        viewBinding.djdbbtxSw.setOnCheckedChangeListener { compoundButton, isChecked ->
            UpdateUserInfoParam().apply {
                timingListening = isChecked.toString()
            }.let {
                viewModel.updateUserInfo(it)
            }
            setEnableAutoRefresh(isChecked)
            // The same number is passed for both arguments: 16 when the switch turns on, 17 when
            // it turns off.
            if (isChecked) { //开启定时刷新
                Messenger.sendCode(16, 16)
            }else {
                Messenger.sendCode(17, 17)
            }
        }
    }

    private fun initViewModel(){
        // Every successful update, including switch changes, rewrites the limit label from
        // maxOrder, which holds the loaded or last confirmed limit.
        viewModel.updateUserInfoData.observeNotSticky(this) {
            // No toast is shown for updates sent when the profile changes a switch; each of them
            // lowers the counter below 2. The counter grows on every success.
            if(isFirstSet > 1){
                ToastUtil.toast("设置成功")
            }
            isFirstSet++
            viewBinding.jiedansxTv.text = "已设置为${maxOrder}单"
        }

        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        viewModel.userInfoModel.observe(this){
            // A data value of any other type makes this cast throw.
            val data = it.data as UserInfoData
            // Each switch takes the profile value. A change fires the listener, which sends its
            // own update.
            if(viewBinding.tingdanszSw.isChecked != (data.listening == true)) isFirstSet--
            viewBinding.tingdanszSw.isChecked = data.listening == true

            if(viewBinding.djdbbtxSw.isChecked != (data.timingListening == true)) isFirstSet--
            viewBinding.djdbbtxSw.isChecked = data.timingListening == true
            // Server values overwrite the local preferences that seeded the switches in initView.
            setPlaySound(data.listening == true)
            setEnableAutoRefresh(data.timingListening == true)

            data.orderMax.let {
                // With no limit, the default label shows and maxNum and maxOrder keep their
                // values. An orderMax of "4" instead shows "已设置为4单" and sets both to "4".
                if(it.isNullOrEmpty()){
                    viewBinding.jiedansxTv.text = "最多6单"
                }else{
                    viewBinding.jiedansxTv.text = "已设置为${data.orderMax}单"
                    maxNum = data.orderMax.toString()
                    maxOrder = maxNum
                }
            }

            // The area label changes only when location, latitude and longitude are all non-empty;
            // otherwise it stays empty.
            data.location.let { loca ->
                if(!loca.isNullOrEmpty()){
                    data.locationLat.let {lat ->
                        if(!lat.isNullOrEmpty()){
                            data.locationLng.let {
                                if(!it.isNullOrEmpty()){
                                    viewBinding.czqyTv.text = "已设置"
                                    viewBinding.czqyTv.setTextColor(Color.parseColor("#22C9C2"))
                                }
                            }
                        }
                    }
                }
            }

        }
        // The profile is requested after the observers exist, so the reply reaches them.
        viewModel.getUserProfileDetail()
    }

    private fun showJdsz(){
         XPopup.Builder(this)
             .hasShadowBg(true)
             .asCustom(DialogPickPop(this)).show()
    }

    inner class DialogPickPop(var mContext: Context) :
        BottomPopupView(mContext) {
       var mWheelView: WheelView? = null
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_choice_jdsl
        }

        @SuppressLint("SetTextI18n")
        override fun onCreate() {
            super.onCreate()
            // If this is null, the safe calls below skip all wheel setup.
            mWheelView =findViewById<View>(R.id.wheelView) as WheelView?
            val cancelTv = findViewById<TextView>(R.id.cancel)
            val confirm = findViewById<TextView>(R.id.confirm)
            cancelTv.setOnClickListener {
                dismiss()
            }
            val adapter =
                NumericWheelAdapter(mContext, 1, 10)
            adapter.setLabel(" ")
            mWheelView?.viewAdapter = adapter
            mWheelView?.isCyclic = false //是否可循环滑动
            var num: String? = "1"
            // Wheel positions 0..9 map to 1..10, and the wheel starts at position 0. Until the
            // wheel moves, num stays "1", so confirming at once sends 1.
            mWheelView?.addChangingListener { wheel: WheelView?, oldValue: Int, newValue: Int ->
                num = (newValue + 1).toString()
            }

            confirm.setOnClickListener {
                // The popup closes before the request is sent. maxOrder is set before the request
                // so that the success observer shows the picked number.
                dismiss()
                UpdateUserInfoParam().apply {
                    orderMax = num
                }.let {
                    this@JiedanSettingActivity.maxOrder = num ?: ""
                    viewModel.updateUserInfo(it)
                }
            }
        }

        override fun getMaxHeight(): Int {
            // Caps the popup at 45% of the screen height, for example 900 px on a 2000 px screen.
            return (XPopupUtils.getScreenHeight(context) * .45f).toInt()
        }
    }

    companion object{
        /**
         * Starts the screen with no extras.
         */
        fun launch(context: Context) {
            Intent(context, JiedanSettingActivity::class.java).apply {
            }.let  {
                context.safeStartActivity(it)
            }
        }
    }
}
