/*
 * Shows a list of transfer reasons as radio buttons and reports the user's pick to the
 * activity-scoped OrderDetailViewModel. initData asks the view model to load reasons only when
 * none are cached yet. The reasons arrive through transferReasonLiveData, and each emission
 * rebuilds the radio group. A checked change writes the button's index into
 * transferSelectReasonEvent.
 */
package com.valdeto.app.main.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.valdeto.app.R
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.arch.ui.ArchFragment
import com.valdeto.app.databinding.FragmentTransferReasonBinding
import com.valdeto.app.main.viewmodel.OrderDetailViewModel

class TransferReasonFragment : ArchFragment() {

    companion object {
        fun newInstance(orderId: String): TransferReasonFragment {
            val args = Bundle()
            args.putString("orderId", orderId)
            val fragment = TransferReasonFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var binding: FragmentTransferReasonBinding? = null

    /**
     * Scoping to the activity shares this view model, including the cached reasons and the
     * selection, with the activity and any other fragment that scopes it the same way.
     */
    private val viewModel: OrderDetailViewModel by viewModels({ requireActivity() })

    private var list: List<DictSimpleItemBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransferReasonBinding.inflate(inflater)
        initView()
        initViewModel()
        return binding!!.root
    }

    private fun initView() {
        // checkedId is the list index set in getItemView, so the index can be used to look up the
        // reason in list.
        binding?.rgReason?.setOnCheckedChangeListener { _, checkedId ->
            viewModel.transferSelectReasonEvent.value = checkedId
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            transferReasonLiveData.observe(viewLifecycleOwner) { dictSimpleItemBean ->
                initReasonList(dictSimpleItemBean)
            }
        }
    }

    private fun initReasonList(dictSimpleItemBean: DictSimpleItemBean) {
        // Clearing first keeps a repeated emission, such as one after view recreation, from adding
        // duplicate buttons.
        binding?.rgReason?.removeAllViews()
        list = dictSimpleItemBean.list
        dictSimpleItemBean.list?.forEachIndexed { index, item ->
            binding?.rgReason?.addView(getItemView(index, item))
            // Each reason is followed by a full-width divider 2 pixels high, so three reasons
            // yield six children in the group.
            binding?.rgReason?.addView(View(context).apply {
                setBackgroundResource(R.drawable.shape_line)
            }, ViewGroup.LayoutParams.MATCH_PARENT, 2)
        }
    }

    private fun getItemView(index: Int, item: DictSimpleItemBean): AppCompatRadioButton {
        return AppCompatRadioButton(context).apply {
            text = item.title
            // Hiding the default radio circle leaves the end selector drawable to show the checked
            // state.
            buttonDrawable = null
            background = null
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, 0, 0, R.drawable.selector_cb_1, 0)
            setPadding(0, ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The list position doubles as the id reported as the selected reason
            id = index
        }
    }

    override fun initData() {
        // If the activity-scoped data is already loaded, for example after the view is recreated,
        // no new request is made.
        if (viewModel.transferReasonLiveData.value == null) {
            viewModel.getTransferReason()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held, and the ?. calls
        // elsewhere then do nothing.
        binding = null
    }

}
