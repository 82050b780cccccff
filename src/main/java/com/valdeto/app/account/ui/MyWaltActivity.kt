/*
 * Shows the wallet screen. On every resume it asks two view models to reload, and their LiveData
 * observers fill the data-bound layout and the goods-money balance. Click handlers open related
 * screens. A message with code 7 shows a toast and closes the screen.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.valdeto.app.R
import com.valdeto.app.account.data.MyWaltYueData
import com.valdeto.app.account.viewmodel.GoodsMoneyViewModel
import com.valdeto.app.account.viewmodel.MyWaltViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityMyWaltBinding
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.util.ToastUtil

/**
 * 我的钱包
 */
class MyWaltActivity : ArchActivity() {

    lateinit var viewBinding: ActivityMyWaltBinding

    val viewModel: MyWaltViewModel by viewModels()
    /**
     * Supplies only the goods-money balance, separate from the wallet data in viewModel.
     */
    private val vm: GoodsMoneyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.activity_my_walt, null, false

        )
        // Lets binding expressions observe LiveData and stop when this activity's lifecycle ends.
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root, true)

        initView()
        initViewModel()
    }

    fun initView() {
        viewBinding.run {
            toolbarContainer.back.setOnClickListener { finish() }
            toolbarContainer.toolbarTitle.text = "我的钱包"
            llGoodsMoney.setOnClickListener {
                ActivityUtils.startActivity(GoodsMoneyActivity::class.java)
            }
            zyemxTv.setOnClickListener {
                ZyemxActivity.launch(this@MyWaltActivity)
            }
            rlWalletCard.setOnClickListener {
                WalletStatisticsActivity.launch(this@MyWaltActivity)
            }
            txjdTv.setOnClickListener {
                TxmxActivity.launch(this@MyWaltActivity)
            }
            jumpTobzj.setOnClickListener {
                BzjActivity.launch(this@MyWaltActivity)
            }
            ivTip.setOnClickListener {
                showTip(it)
            }
        }
    }

    fun initViewModel() {

        // Observers are registered once here. Values arrive after onResume triggers the loads.
        viewModel.mywaltYueData.observe(this) {
            initData(it)
        }

        vm.moneyBalanceLiveData.observe(this) {
            viewBinding.tvGoodsMoney.text = it.balanceStr
        }

        Messenger.receiverCode(this, ::onMessageEvent)
    }

    private fun initData(it: MyWaltYueData) {
        viewBinding.data = it

        // Exact comparison with 0.0. When the deposit is zero the label keeps its layout text and
        // is made visible; otherwise the text and color are replaced.
        if (
            it.deposit == 0.0
        ) {
            viewBinding.dczTv.visibility = View.VISIBLE
        } else {
            viewBinding.dczTv.text = "已缴纳"
            viewBinding.dczTv.setTextColor(Color.parseColor("#22C9C2"))

        }

        // The listener is replaced on each emission, so withdrawal always receives the latest
        // withdrawBalance.
        viewBinding.tixianTv.setOnClickListener { _ ->
            WithdrawActivity.launch(this@MyWaltActivity, it.withdrawBalance)
        }


    }


    /**
     * Reloads every time the screen returns to the foreground, so balances refresh after the
     * opened screens close.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMyWaltYue()
        vm.getMoneyBalance()
    }

    private fun showTip(view: View) {
        val w = ConvertUtils.dp2px(115f)
        val h = ConvertUtils.dp2px(58f)
        val textView = TextView(this)
        // -0x1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
        textView.setTextColor(-0x1)
        textView.setBackgroundResource(R.mipmap.bg_wallet_tip)
        textView.textSize = 10f
        textView.setPadding(
            ConvertUtils.dp2px(5f),
            ConvertUtils.dp2px(5f),
            ConvertUtils.dp2px(5f),
            ConvertUtils.dp2px(10f)
        )
        textView.text = "为保证服务质量，近3天内的订单收益不可提现"
        val popupWindow = PopupWindow(textView, w, h)
        // Lets a touch outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true
        // The negative y offset lifts the popup above the anchor. For example, a 60px-tall icon
        // and h = 174px (58dp at 3x density) give a y offset of -234.
        popupWindow.showAsDropDown(view, -(h / 2), -(view.measuredHeight + h), Gravity.TOP)
    }

    fun onMessageEvent(event: EventBusMsg<Int>) {
        // Messages with any other code are ignored.
        if (event.code == 7) {
            ToastUtil.toast("支付成功")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Goes through safeStartActivity rather than calling startActivity directly.
         */
        fun launch(context: Context) {
            val intent = Intent(context, MyWaltActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
