/*
 * Collects an account name, a card number and an amount for a withdrawal and submits it through
 * PayViewModel. The balance comes in through the launch intent in hundredths (the same unit as the
 * submitted price), so it is divided by 100 for display and comparison, and the typed amount is
 * multiplied by 100 before sending. Three text watchers keep the flag array in step with the
 * fields, so the confirm button is enabled only while all three are non-empty. On click, canOpt
 * runs the balance and amount checks, and two LiveData observers close the loading state and
 * report the result.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.account.request.WithdrawParam
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityTxsqBinding
import com.valdeto.app.util.ToastUtil

/**
 * 提现申请
 */
class TxsqActivity : BaseLoadingActivity() {

    companion object {
        /**
         * tpe selects the submit call and must be one of the TYPE_TX constants. monery is the
         * balance in hundredths, and initView reads it back with a 0.0 default.
         */
        fun launch(context: Context,tpe:Int,monery: Double? = 0.0) {
            val intent = Intent(context, TxsqActivity::class.java)
            intent.apply {
                putExtra(PARAM_TX_TYPE, tpe)
                putExtra(PARAM_MAX_MONERY, monery)
            }
            context.safeStartActivity(intent)
        }

        //参数，提现类型
        const val PARAM_TX_TYPE = "_param_tx_type"

        //参数，最大可提现金额
        const val PARAM_MAX_MONERY = "_param_tx_maxmonery"

        const val TYPE_TX_SY = 0    //收益提现

        const val TYPE_TX_JLJ = 1   //奖励金提现

        /**
         * This type only changes initView, which prefills the amount field with the whole balance.
         */
        const val TYPE_TX_THBZJ = 2 //提货保证金提现
    }

    //最大可提现金额
    var monery: Double = 0.0

    /**
     * Assigned in onCreate before initViewModel and initView, which both use it.
     */
    lateinit var viewBinding : ActivityTxsqBinding

    //0：输入框1：非空， 1：输入框2：非空， 2：输入框3：非空
    var flag = Array(3){false}

    val viewModel: PayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding=ActivityTxsqBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)

        // Observers are registered before initView wires the confirm button, so no result can
        // arrive unobserved.
        initViewModel()
        initView()
    }

    fun initView(){
        val  type =intent.getIntExtra(PARAM_TX_TYPE, 0)
        monery=intent.getDoubleExtra(PARAM_MAX_MONERY, 0.0)
        // For type 2 the amount is prefilled with the whole balance in yuan. This also sets
        // flag[2].
        if(type==2){//提货保证金
            viewBinding.txjeEt.setText(""+monery/100)
            flag[2] = true
        }
        viewBinding.apply {
            toolbarContainer.back.setOnClickListener { finish() }
            toolbarContainer.toolbarTitle.setText("提现申请")
            // For example, a balance of 12345 is shown as ¥123.45.
            syjeTv.setText("当前账户余额："+"¥"+monery/100)

            xmEt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // Each watcher updates only its own slot and then re-evaluates the button, so
                    // the fields can be filled in any order.
                    flag[0]=(s?.length ?: 0)>0
                    enableBtn()
                }
            })
            yhkhEt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    flag[1]=(s?.length ?: 0)>0
                    enableBtn()
                }
            })
            txjeEt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    flag[2]=(s?.length ?: 0)>0
                    enableBtn()
                }
            })
            qbtxTv.setOnClickListener {
                // Fills in the whole balance in yuan. The txjeEt watcher then sets flag[2], and
                // the cursor is moved to the end.
                txjeEt.setText(""+monery/100)
                txjeEt.setSelection(txjeEt.text.length)
            }
            ClickUtils.applySingleDebouncing(confirmBtn) {
                val name = xmEt.text.toString()
                val idcard = yhkhEt.text.toString()
                // This local shadows the balance field. It holds the typed yuan text, while the
                // field stays in hundredths.
                val monery = txjeEt.text.toString()
                if (canOpt()) {
                    val param = WithdrawParam()
                    param.userName = name
                    param.account = idcard
                    //单位：分
                    param.price = Math.round(monery.toDouble() * 100).toString()
                    showLoading()
                    when (type) {
                        TYPE_TX_SY -> {
                            viewModel.withdraw(param)
                        }

                        TYPE_TX_JLJ -> {
                            viewModel.withDrawBonus(param)
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            // Carries status messages apart from withdrawBoolData. It only clears the loading
            // state and toasts msg.
            statusLiveData.observe(this@TxsqActivity){
                dismissLoading()
                ToastUtil.toast(it.msg)
            }
            withdrawBoolData.observe(this@TxsqActivity) {
                dismissLoading()
                // Only code 200 with data true counts as success and closes the screen. Code 200
                // with false shows a generic failure, and any other code shows the server's msg.
                if (it.code == 200) {
                    val isSuccess = it.data
                    if (isSuccess) {
                        ToastUtils.showShort("提现申请已提交，等待审核中.")
                        finish()
                    } else {
                        ToastUtils.showShort("提现失败")
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Checks run in order, and the first failure toasts its message and stops. With a balance of
     * 50000 (¥500), "600" fails the balance check, "99.5" fails the 100-yuan minimum, and "300"
     * passes.
     */
    private fun canOpt() : Boolean{
        val name = viewBinding.xmEt.text.toString()
        val idcard = viewBinding.yhkhEt.text.toString()
        val monery = viewBinding.txjeEt.text.toString()
        if(this.monery==0.0){
            ToastUtil.toast("余额不足,无法提现哦")
            return false
        }
        if(TextUtils.isEmpty(name)){
            ToastUtil.toast("请输入账户姓名")
            return false
        }
        if(TextUtils.isEmpty(idcard)){
            ToastUtil.toast("请输入银行卡号")
            return false
        }
        if(TextUtils.isEmpty(monery)){
            ToastUtil.toast("请输入提现金额")
            return false
        }
        val price = monery.toDouble()
        if(price<100){
            ToastUtil.toast("提现金额最低100元哦")
            return false
        }
        // The typed yuan is compared against the balance converted from hundredths.
        if(price> this.monery/100){
            ToastUtil.toast("可提现余额不足")
            return false
        }
        return true
    }

    private fun enableBtn(){
        // Only empty versus non-empty is checked here. Amount limits are left to canOpt on click.
        viewBinding.confirmBtn.isEnabled = (flag[0]&&flag[1]&&flag[2])
    }

}
