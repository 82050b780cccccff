/*
 * Lets the user ask to withdraw part of a balance that is held in cents and typed in yuan. launch
 * passes the starting balance, and the view model later replaces it and reports whether
 * withdrawing is allowed. Confirm checks the amount and starts a WeChat login. The returned code
 * goes to openid, and the amount in cents is priced by countWithdrawPrice, which opens
 * DialogVerifyCode. isShow is set when the dialog opens and cleared on dismiss, so a later login
 * result cannot open a second dialog.
 */
package com.valdeto.app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valdeto.app.account.data.WithdrawPrice
import com.valdeto.app.account.dialog.DialogVerifyCode
import com.valdeto.app.account.viewmodel.MyWaltViewModel
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityTxsqBinding
import com.zentania.app.hb.wxapi.WXEntryActivity
import com.zentania.app.hb.wxapi.WXLoginReceiver

class WithdrawActivity : BaseLoadingActivity() {

    companion object {
        const val PARAM_MAX_MONERY = "_param_tx_maxmonery"

        /**
         * Starts this screen for a result with request code 1000. RESULT_OK is set only after the
         * verify dialog's callback fires. money is in cents, since the screen divides it by 100
         * for display.
         */
        fun launch(context: Activity, money: Double) {
            val intent = Intent(context, WithdrawActivity::class.java)
            intent.putExtra(PARAM_MAX_MONERY, money)
            context.startActivityForResult(intent, 1000)
        }
    }

    lateinit var viewBinding: ActivityTxsqBinding

    private val vm by viewModels<MyWaltViewModel>()

    private var avaMoney = 0.0
    /**
     * Stays false until withdrawCheckData reports true, so the confirm button cannot be enabled
     * before that check returns.
     */
    private var isAllowWithdraw = false

    private var openid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTxsqBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        // The receiver is bound to this activity's lifecycle and delivers the code from the login
        // that the confirm button started.
        lifecycle.addObserver(WXLoginReceiver(this) { code ->
            openid = code
            if (!isShow) {
                val wfMoney = viewBinding.txjeEt.editableText.toString()
                // Converts the typed yuan amount to whole cents: "150.25" becomes 15025.
                val price = wfMoney.toBigDecimal().movePointRight(2).toInt()
                countPrice(price)
            }
        })
        avaMoney = intent.getDoubleExtra(PARAM_MAX_MONERY,avaMoney)
        initViewModel()
        initView()
        refreshBalance()
        vm.checkWithDraw()
    }

    private var isShow : Boolean = false

    private fun initView() {
        viewBinding.llCardInput.visibility = View.GONE
        viewBinding.llNameInput.visibility = View.GONE
        viewBinding.toolbarContainer.toolbarTitle.text = "提现申请"
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.tvDescWd.text = "1.账户每日可提现1次，限额1万。100元起提；\n" +
                "2.每次提现由第三方微信收取提现金额的${0.6}%作为手续费，1000元以下的提现额外收取第三方1元服务费。（超过1000元不收服务费）\n" +
                "3.提现审核时间为1-3个工作日，节假日顺延"
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    val tsMoney = s.toString().toFloatOrNull() ?: 0f
                    // Enables the button only for amounts of at least 100, and only after the
                    // server check allowed withdrawing. Text that does not parse counts as 0 and
                    // keeps the button disabled.
                    val isEnable = tsMoney >= 100f && isAllowWithdraw
                    viewBinding.confirmBtn.isEnabled = isEnable
                } else {
                    viewBinding.confirmBtn.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        viewBinding.txjeEt.addTextChangedListener(textWatcher)
        ClickUtils.applySingleDebouncing(viewBinding.confirmBtn) {
            //限额验证
            val wfMoney = viewBinding.txjeEt.editableText.toString()
            // Compares yuan with the cent balance divided by 100, so a balance of 50000 allows at
            // most 500.
            if (wfMoney.toFloat() > avaMoney / 100) {
                ToastUtils.showShort("提现金额有误！")
                return@applySingleDebouncing
            }
            //检验openId
            WXEntryActivity.wxlogin(this)
        }
        viewBinding.qbtxTv.setOnClickListener {
            // Fills the field with the whole balance in yuan, which also runs the TextWatcher.
            viewBinding.txjeEt.setText((avaMoney / 100).toString())
        }
    }

    /**
     * Runs after a successful withdrawal to reload the balance and repeat the eligibility check.
     */
    private fun refreshData() {
        vm.getMyWaltYue()
        vm.checkWithDraw()
    }

    private fun countPrice(price: Int) {
        val subscribe =
            vm.countWithdrawPrice(price).subscribe {
                if (it.isOk() && it.data != null) {
                    showVerifyDialog(it.data as WithdrawPrice)
                }
            }
        // Disposing with the activity lifecycle stops the callback from touching views after the
        // activity is gone.
        subscribe.disposeLifecycle(this)
    }

    private fun showVerifyDialog(withdrawPrice: WithdrawPrice) {
        isShow = true
        val dialog = DialogVerifyCode(this)
        dialog.withdrawPrice = withdrawPrice
        dialog.code = openid
        // Runs when the dialog reports success: it marks the result for the caller and reloads the
        // data.
        dialog.callback = {
            setResult(RESULT_OK)
            refreshData()
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    isShow = false
                }
            })
            .asCustom(dialog)
            .show()
    }

    private fun refreshBalance() {
        viewBinding.syjeTv.text = "当前账户余额：￥${avaMoney / 100},"
    }

    private fun initViewModel() {
        vm.mywaltYueData.observe(this) {
            avaMoney = it.withdrawBalance
            refreshBalance()
        }
        vm.withdrawCheckData.observe(this) {
            isAllowWithdraw = it.result
            // A refusal puts the server message on the button and disables it. An allowed result
            // does not enable the button; the TextWatcher does that on the next edit.
            if (!it.result) {
                viewBinding.confirmBtn.text = it.msg
                viewBinding.confirmBtn.isEnabled = false
            }
        }
    }
}
