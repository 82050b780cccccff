/*
 * Shows a list of report reasons fetched through a ReportViewModel shared with the activity, and
 * sends a tapped reason to the next screen. initData asks the view model to load. The list arrives
 * through reportItemListLiveData and goes into the ReasonAdapter, while each statusLiveData
 * message is shown as a toast. A reason with no sub-items opens the content screen with that item.
 * A reason with sub-items opens the sub-reason screen with its list and title.
 */
package com.valdeto.app.main.ui.report

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.R
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentReportBinding
import com.valdeto.app.viewmodel.StatusData
import com.valdeto.app.widget.DividerDecoration

class ReportFragment : BaseBindingFragment<FragmentReportBinding>() {
    /**
     * The activity owns this view model, so ReportSubReasonFragment gets the same ReportViewModel
     * instance.
     */
    val vm by viewModels<ReportViewModel>({requireActivity()})
    val adapter by lazy { ReasonAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), 1))
        adapter.onClickListener = { _, data ->
            showContentInput(data)
        }
        vm.reportItemListLiveData.observe(viewLifecycleOwner) { onReasonLoaded(it) }
        vm.statusLiveData.observe(viewLifecycleOwner) { onLoadError(it) }
    }

    private fun onLoadError(data: StatusData) {
        ToastUtils.showShort(data.msg)
    }

    private fun onReasonLoaded(list: List<DictSimpleItemBean>) {
        // Passes a new copy, so the adapter never holds the list object that the view model
        // emitted.
        adapter.submitList(list.toMutableList())
    }

    override fun initData() {
        vm.getItemList()
    }

    private fun showContentInput(data: DictSimpleItemBean) {
        // A null list and an empty list both count as a final reason, so both go to the content
        // screen.
        if (data.list.isNullOrEmpty()) {
            findNavController().navigate(
                R.id.action_reportFragment_to_reportContentFragment,
                bundleOf("item" to data)
            )
        } else {
            findNavController().navigate(
                R.id.action_reportFragment_to_reportSubReasonFragment,
                bundleOf("items" to data.list, "title" to data.title)
            )
        }
    }

}
