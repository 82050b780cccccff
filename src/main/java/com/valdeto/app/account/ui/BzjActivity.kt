/*
 * Deposit screen built on PayViewModel. getMyWaltYue fills mywaltYueData, and its observer shows
 * depositStr and binds the refund action to the latest deposit. refundDeposit asks for
 * confirmation, shows loading and calls withdrawDeposit. The withdrawData result goes to
 * withDrawDepositResult, which hides the loading and then either explains a refusal or fetches the
 * balance again. A Messenger event with code 7 also fetches the balance again. The title opens
 * BzjmxActivity, and confirm opens BzjPayActivity with the typed text.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityBzjBinding
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.util.showConfirm
import com.evdafen.network.retrofit.BasicResponse

class BzjActivity: BaseLoadingActivity() {
    lateinit var viewBinding: ActivityBzjBinding
    val viewModel: PayViewModel by viewModels()
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, BzjActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar(false)
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBzjBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
        initViewModel()
    }


    fun initView() {
        viewBinding.apply {
            back.setOnClickListener {
                finish()
            }
            toolbarTitle.setOnClickListener {
                BzjmxActivity.launch(this@BzjActivity)
            }
            confirmBtn.setOnClickListener {
                // Null text becomes an empty string, and the amount is not checked here.
                BzjPayActivity.launch(this@BzjActivity, inputEt.text?.toString() ?: "")
            }
        }
    }

    fun initViewModel(){
        viewModel.mywaltYueData.observe(this) {
            viewBinding.bzjYe.text = it.depositStr
            // The listener is replaced on each balance emission, so a refund always uses the
            // newest deposit. Until the first emission, this code sets no listener on thbzjTv.
            viewBinding.thbzjTv.setOnClickListener {_ ->
                refundDeposit(it.deposit)
            }
        }
        // Hides the loading started by refundDeposit, so a failed request does not leave it
        // showing.
        viewModel.statusLiveData.observe(this) {
            dismissLoading()
            ToastUtils.showShort(it.msg)
        }
        viewModel.withdrawData.observe(this) {
            withDrawDepositResult(it)
        }
        Messenger.receiverCode(this, ::onMessageEvent)

        // 获取保证金余额
        viewModel.getMyWaltYue()
    }

    private fun withDrawDepositResult(it: BasicResponse<Boolean>) {
        dismissLoading()
        if (it.code == 200) {
            // With code 200, only data == false shows the refusal dialog. true or null falls
            // through to the submitted toast and a balance refresh.
            if (it.data == false) {
                showConfirm(
                    "退还保证金提醒",
                    "您不满足保证金退还条件，请确认账号72小时内无订单记录",
                    null,
                    "我知道了",
                    singleButton = true
                )
            } else {
                ToastUtils.showShort("退还申请已提交")
                // 重新获取余额数据
                viewModel.getMyWaltYue()
            }
        } else {
            // Any code other than 200 shows the server message instead.
            ToastUtils.showShort(it.msg)
        }
    }

    private fun refundDeposit(deposit: Double?) {
        // A null deposit or exactly 0.0 does nothing, so no dialog appears.
        if (deposit == null || deposit == 0.0) return
        showConfirm("退还保证金后，无法使用以下功能", "1.抢单功能\n2.我的钱包\n3.我的团队\n4.个人中心", "我再想想", "确认退还", {
            // Loading starts only after the user confirms, and one of the result observers hides
            // it.
            showLoading()
            viewModel.withdrawDeposit()
        })
    }

    fun onMessageEvent(event: EventBusMsg<Int>) {
        // Events with any other code are ignored.
        if (event.code == 7) {
            // 刷新余额
            viewModel.getMyWaltYue()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
