/*
 * Lists the sub-reasons passed in by the parent screen and, once the user confirms in a dialog,
 * reports the chosen one as an order error through the shared ReportViewModel. initData loads the
 * "items" argument into the adapter, and each tap opens the confirmation that leads to report. A
 * successful reply sends a Messenger code, sets RESULT_OK and finishes the host activity, so the
 * whole report flow closes. A rejected reply or a network error only shows a toast.
 */
package com.valdeto.app.main.ui.report

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentReportBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.util.showConfirm
import com.valdeto.app.widget.DividerDecoration

class ReportSubReasonFragment : BaseBindingFragment<FragmentReportBinding>() {
    val adapter by lazy { ReasonAdapter() }
    val vm by viewModels<ReportViewModel>({requireActivity()})
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the parent screen's layout but hides its title view.
        viewBinding.title.isGone = true
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), 1))
        adapter.onClickListener = { _, data ->
            requireActivity().showConfirm("", "订单上报异常后，订单时间将会暂停，后续解决完异常可恢复配送", confirmText = "确认上报", confirmListener = {
                report(data)
            })
        }
    }

    private fun report(data: DictSimpleItemBean) {
        vm.reportError(data.id, data.title).subscribe({
            // Success needs both an ok status and non-null data, so an ok reply with null data
            // counts as a failure.
            if (it.isOk() && it.data != null) {
                Messenger.sendCode(3, OrderParamStatus.YQH.value)
                ToastUtils.showShort("提交成功")
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                ToastUtils.showShort("提交失败,请检查订单状态")
            }
        }, {
            ToastUtils.showShort("网络错误, 提交失败")
        }).disposeLifecycle(viewLifecycleOwner)
    }

    /**
     * The list comes from the "items" key that ReportFragment puts in the navigation bundle.
     */
    override fun initData() {
        // The cast is unchecked. If the argument is missing, null is passed to submitList as it
        // is.
        adapter.submitList(requireArguments()["items"] as MutableList<DictSimpleItemBean>?)
    }


}
