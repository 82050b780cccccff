/*
 * Runs a two-step order-transfer wizard: step 0 asks for a reason and step 1 for a rider, each
 * shown by swapping a fragment into one container. Selections and loaded lists arrive as LiveData
 * from OrderDetailViewModel, and the activity keeps the chosen positions plus its own copies of
 * both lists. Next checks the current step, then advances or submits; back steps backward or
 * cancels. The submit result re-enables the button, hides loading, and on success records the
 * order with TransferHelper and finishes with RESULT_OK.
 */
package com.valdeto.app.main.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.R
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityOrderTransferBinding
import com.valdeto.app.main.data.DeliveryManData
import com.valdeto.app.main.viewmodel.OrderDetailViewModel
import com.valdeto.app.util.TransferHelper

/**
 * @See [TransferHelper]
 */
class OrderTransferActivity : BaseLoadingActivity() {
    companion object {
        /**
         * An Activity caller launches with request code 100, so it receives RESULT_OK or
         * RESULT_CANCELED; any other context needs FLAG_ACTIVITY_NEW_TASK and gets no result back.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, OrderTransferActivity::class.java)
            intent.putExtra("orderId", orderId)
            if (context is Activity) {
                context.startActivityForResult(intent, 100)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    private lateinit var binding: ActivityOrderTransferBinding
    private val viewModel: OrderDetailViewModel by viewModels()

    private var orderId = ""
    /**
     * Current wizard page: 0 is the reason page and 1 the rider page.
     */
    private var stepIndex = 0
    /**
     * This and deliveryManId are positions in reasonList and deliveryList, with -1 meaning nothing
     * chosen yet.
     */
    private var reasonId = -1
    private var deliveryManId = -1
    private val reasonList = ArrayList<DictSimpleItemBean>()
    private val deliveryList = ArrayList<DeliveryManData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStatusBar(true)
        binding = ActivityOrderTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarContainer.root.insert(statusBars = true)
        // Without the extra, orderId keeps its empty default.
        orderId = intent.getStringExtra("orderId") ?: orderId
        binding.toolbarContainer.back.setOnClickListener {
            // From step 1, back gives 0 and shows the reason page again; from step 0 it gives -1,
            // so the activity cancels.
            --stepIndex
            if (stepIndex < 0) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                enterInStep(stepIndex)
            }
        }
        enterInStep(stepIndex)
        binding.btnNext.setOnClickListener {
            // A true result means the current step has no selection, so the index stays where it
            // is.
            if (checkRule(stepIndex)) return@setOnClickListener
            ++stepIndex
            if (stepIndex >= 2) {
                // The rider screen stays visible while submitting, so the wizard remains at step 1.
                stepIndex = 1
                // Disabling the button blocks a second submit; the result observer or a failed
                // lookup turns it back on.
                it.isEnabled = false
                showLoading()
                startTransferOrder()
            } else {
                enterInStep(stepIndex)
            }
        }
        initViewObservable()
    }

    private fun startTransferOrder() {
        // getOrNull returns null for an index outside the current list, so a bad position ends in
        // the error toast, not an exception.
        val deliveryManData = deliveryList.getOrNull(deliveryManId)
        val reasonData = reasonList.getOrNull(reasonId)
        if (deliveryManData == null || reasonData == null) {
            ToastUtils.showShort("数据异常")
            binding.btnNext.isEnabled = true
            dismissLoading()
            return
        }
        viewModel.transferOrder(deliveryManData.id, orderId, reasonData)
    }

    /**
     * Returns true to block advancing; any step other than 0 or 1 always passes.
     */
    private fun checkRule(stepIndex: Int): Boolean {
        when (stepIndex) {
            0 -> {
                if (reasonId < 0) {
                    ToastUtils.showShort("请选择转单原因")
                    return true
                }
            }

            1 -> {
                if (deliveryManId < 0) {
                    ToastUtils.showShort("请选择骑手")
                    return true
                }
            }
        }
        return false
    }

    private fun initViewObservable() {
        viewModel.transferOrderLiveData.observe(this) {
            binding.btnNext.isEnabled = true
            dismissLoading()
            if (it.first) {
                TransferHelper.addTransferring(orderId)
                ToastUtils.showShort("转单申请已提交!")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // second carries the failure text that is shown after the prefix; the wizard stays
                // on the rider page.
                ToastUtils.showShort("转单申请失败," + it.second)
            }
        }
        viewModel.transferSelectReasonEvent.observe(this) {
            reasonId = it
        }
        viewModel.transferReasonLiveData.observe(this) {
            // The list is replaced, not appended to, so reasonId is read against the latest list.
            reasonList.clear()
            it.list?.let { list -> reasonList.addAll(list) }
        }
        viewModel.transferSelectDeliveryManEvent.observe(this) {
            deliveryManId = it
        }
        viewModel.transferDeliveryManListLiveData.observe(this) {
            // A null list or a total of 0 hides next only while on the rider page; on the reason
            // page the button stays visible.
            if (it == null) {
                if (stepIndex == 1) {
                    binding.btnNext.visibility = View.GONE
                }
                return@observe
            }
            if (it.total == 0) {
                if (stepIndex == 1) {
                    binding.btnNext.visibility = View.GONE
                }
            } else {
                deliveryList.clear()
                it.list?.let { list -> deliveryList.addAll(list) }
                // A non-empty list shows next whatever the current step.
                binding.btnNext.visibility = View.VISIBLE
            }
        }
    }

    /**
     * commitNow swaps the fragment at once, before this method returns. The rider page starts with
     * next hidden until a non-empty rider list arrives.
     */
    private fun enterInStep(stepIndex: Int) {
        when (stepIndex) {
            0 -> {
                binding.toolbarContainer.toolbarTitle.text = "发起转单"
                binding.btnNext.text = "下一步"
                binding.btnNext.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container_view,
                        TransferReasonFragment.newInstance(orderId)
                    )
                    .commitNow()
            }

            1 -> {
                //请选择骑手
                binding.toolbarContainer.toolbarTitle.text = ""
                binding.btnNext.text = "转给TA"
                binding.btnNext.visibility = View.GONE
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container_view,
                        DeliveryManSearchFragment.newInstance(orderId)
                    )
                    .commitNow()
            }
        }
    }
}
