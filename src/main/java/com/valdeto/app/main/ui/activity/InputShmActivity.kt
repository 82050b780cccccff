/*
 * Delivery-completion screen where the courier enters a code to mark an order as delivered. launch
 * puts the order id, receive code and OrderItemData into the intent, and onCreate and initView
 * read them back. Completing the VerifyEditText input enables the submit button and stores the
 * code in viewModel.qhmData. Submitting sends an OrderTurningParam with HAD_SENDED status, the
 * current location and that code. Every status message from the view model is shown as a toast.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.valdeto.app.KtApplication
import com.valdeto.app.arch.ext.first
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityInputshmBinding
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderStatus
import com.valdeto.app.main.data.OrderTurningParam
import com.valdeto.app.main.viewmodel.OrderManagerViewModel
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.callPhone
import com.valdeto.app.widget.VerifyEditText

class InputShmActivity : BaseLoadingActivity() {
    private var orderId: String? = ""
    private var receiveCodd: String? = ""

    val viewModel by viewModels<OrderManagerViewModel>()
    lateinit var viewBinding: ActivityInputshmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing key, so both fields can end up null despite
        // their empty-string defaults.
        orderId = intent?.getStringExtra(PARAM_ORDER_ID)
        receiveCodd = intent?.getStringExtra(PARAM_RECEIVE_CODE)
        viewBinding = ActivityInputshmBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
        initViewModel()
    }

    fun initView() {
        // The as? cast yields null if the extra is absent or of another type, and the contact
        // button then does nothing.
        val data = intent.getSerializableExtra(PARAM_DATA) as? OrderItemData
        viewBinding.also {
            it.toolbarContainer.back.setOnClickListener {
                finish()
            }

            it.verifyCodeEt.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
                override fun complete(content: String) {
                    // postValue delivers on the main thread later. The submit click reads
                    // qhmData.value afterwards, once the user taps the button.
                    it.loginNextBtn.isEnabled = true
                    viewModel.qhmData.postValue(content)
                }

                override fun unComplete(content: String) {
                    // Disabling the button means submission needs a complete code, although
                    // qhmData keeps the last posted value.
                    it.loginNextBtn.isEnabled = false
                }
            })

            //联系商家
            it.contactShangj.setOnClickListener {
                // The safe-call chain skips dialing if the address, the phone or the order data is
                // null.
                data?.addressDeliveryVo?.phone?.toString()?.let { phone -> callPhone(this@InputShmActivity, phone) }

            }
            //完成送达
            it.loginNextBtn.setOnClickListener {

                // The location comes from KtApplication at click time, and a null code is sent as
                // "".
                val param  =OrderTurningParam(orderId,  OrderStatus.HAD_SENDED.status, KtApplication.curAddress, KtApplication.curLng, KtApplication.curLat, viewModel.qhmData.value ?:"")
                viewModel.turningOrder(param).first(this@InputShmActivity){
                    finish()
                    ToastUtil.toast("已送达")
                }
            }

        }
    }

    private fun initViewModel() {
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
    }

    companion object {
        const val PARAM_DATA = "shm_order_data"
        const val PARAM_ORDER_ID = "shm_order_id"
        const val PARAM_RECEIVE_CODE = "shm_receivecode"

        /**
         * receiveCode and orderId default to "", while order is required. The extra keys match the
         * constants read in onCreate and initView.
         */
        fun launch(
            context: Context,
            receiveCode: String? = "",
            orderId: String? = "",
            order: OrderItemData
        ) {
            val intent = Intent(context, InputShmActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            intent.putExtra(PARAM_RECEIVE_CODE, receiveCode)
            intent.putExtra(PARAM_DATA, order)
            context.safeStartActivity(intent)
        }
    }

}
