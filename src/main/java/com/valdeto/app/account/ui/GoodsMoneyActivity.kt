/*
 * Shows the goods-money balance and runs a withdrawal flow. Tapping withdraw takes the loaded
 * balance and starts a WeChat login. The openid delivered through WXLoginReceiver then opens a
 * verification-code dialog. The dialog calls back into onSendCode and verifyCode, which pass work
 * to GoodsMoneyViewModel. The view model's LiveData results update the button, toasts and dialog,
 * and its errors arrive through a flow. The single dialogVerifyCode holds the amount between these
 * steps, so moneyWd must run before the dialog is shown.
 */
package com.valdeto.app.account.ui

import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.valdeto.app.account.dialog.DialogVerifyCodeCommon
import com.valdeto.app.account.viewmodel.GoodsMoneyViewModel
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityGoodsMoneyBinding
import com.valdeto.app.util.ToastUtil
import com.zentania.app.hb.wxapi.WXEntryActivity
import com.zentania.app.hb.wxapi.WXLoginReceiver

class GoodsMoneyActivity : BaseLoadingActivity(), DialogVerifyCodeCommon.VerifyResultListener {
    lateinit var binding: ActivityGoodsMoneyBinding
    private val vm: GoodsMoneyViewModel by viewModels()
    /**
     * Created once and reused, so the amount set in moneyWd is still there when verifyCode reads
     * it.
     */
    private val dialogVerifyCode by lazy { DialogVerifyCodeCommon(this) }
    /**
     * Set only in onOpenIdReceived; verifyCode reads it, so the login result must arrive before a
     * code is verified.
     */
    private lateinit var openid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStatusBar(true)
        insert()
        binding = ActivityGoodsMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObservable()
        // Registered as a lifecycle observer, so the receiver follows this activity's lifecycle;
        // each openid it passes back goes to onOpenIdReceived.
        lifecycle.addObserver(WXLoginReceiver(this) {
            openId ->
            onOpenIdReceived(openId)
        })
    }

    private fun onOpenIdReceived(code: String) {
        openid = code
        showVerifyDaliog()
    }

    private fun initView() {
        binding.toolbarContainer.root.setBackgroundColor(Color.WHITE)
        binding.toolbarContainer.toolbarTitle.text = title
        binding.toolbarContainer.back.setOnClickListener { finish() }
        with(binding) {
            //货款余额明细
            ClickUtils.applySingleDebouncing(tvCheckDetail) {
                startCheckDetail()
            }
            //提现
            ClickUtils.applySingleDebouncing(btnWd) {
                moneyWd()
            }
        }
        // The result arrives later through moneyBalanceLiveData.
        vm.getMoneyBalance()
    }

    private fun moneyWd() {
        // Does nothing until a balance has loaded. A null balance counts as 0, and toInt drops the
        // fraction: 12.8 becomes 12, while 0.6 becomes 0 and ends the flow here.
        vm.moneyBalanceLiveData.value?.let { moneyBalance ->
            dialogVerifyCode.money = (moneyBalance.balance ?: 0.0).toInt()
            if (dialogVerifyCode.money <= 0) {
                return
            }
            dialogVerifyCode.onVerifyResultListener = this
            // The dialog is not opened here; it opens only once the login result reaches
            // onOpenIdReceived.
            WXEntryActivity.wxlogin(this)
        }
    }

    private fun showVerifyDaliog() {
        XPopup.Builder(this)
            .asCustom(dialogVerifyCode).show()
    }

    private fun initObservable() {
        val flowError = vm.errorMsg
        // Collects only while the activity is at least started and toasts each error message.
        lifecycleScope.launchWhenStarted {
            flowError.collect {
                ToastUtil.toast(it)
            }
        }

        // The button is enabled only for a balance above 0, with null treated as 0.
        vm.moneyBalanceLiveData.observe(this) { money ->
            binding.btnWd.isEnabled = (money.balance ?: 0.0) > 0.0
            binding.tvGoodsMoney.text = money.balanceStr
        }

        // Only data equal to true counts as sent. Otherwise the dialog shows a retry error, and
        // the server message is toasted only when code is not 200.
        vm.sendCodeLiveData.observe(this) { sendCode ->
            if (sendCode.data != null && sendCode.data) {
                dialogVerifyCode.onCodeSendSuccess()
                ToastUtil.toast("发送成功")
            } else {
                dialogVerifyCode.showError("发送失败, 点击重试", true)
                if (sendCode.code != 200) {
                    ToastUtil.toast(sendCode.msg)
                }
            }
        }

        // Success reloads the balance. Either way the dialog is closed. A failure with code 200
        // gets a generic toast, and any other code shows the server message.
        vm.withDrawLiveData.observe(this) { withDraw ->
            if (withDraw.data != null && withDraw.data) {
                ToastUtil.toast("提现申请成功")
                vm.getMoneyBalance()
                dialogVerifyCode.dismiss()
            } else {
                if (withDraw.code == 200) {
                    ToastUtil.toast("提现失败")
                } else {
                    ToastUtil.toast(withDraw.msg)
                }
                dialogVerifyCode.dismiss()
            }
        }
    }

    //货款明细
    private fun startCheckDetail() {
        ActivityUtils.startActivity(GoodsDetailActivity::class.java)
    }

    override fun onSendCode() {
        vm.sendCode()
    }

    override fun verifyCode(content: String): Boolean {
        vm.verifyCode(dialogVerifyCode.money, content, openid)
        // Returns false at once; the outcome arrives later through withDrawLiveData.
        return false
    }
}
