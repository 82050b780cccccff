/*
 * Lets the user search for another deliveryman by keyword and pick one from a list of radio
 * buttons. Input is limited to letters and digits, and each edit is checked by checkIsValid: a
 * passing query asks the activity-scoped OrderDetailViewModel to load deliverymen, and the
 * LiveData result rebuilds the RadioGroup. Each button's id is its index in the loaded list, and
 * that id is written to transferSelectDeliveryManEvent, where -1 means nothing is selected. The
 * selection is reset to -1 whenever the list is cleared or rebuilt, so an index never points into
 * an old list.
 */
package com.valdeto.app.main.transfer

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.valdeto.app.R
import com.valdeto.app.account.data.PageInfoBean
import com.valdeto.app.base.BaseBindingFragment
import com.valdeto.app.databinding.FragmentDeliverymanBinding
import com.valdeto.app.main.data.DeliveryManData
import com.valdeto.app.main.viewmodel.OrderDetailViewModel

/**
 * 关键字查找骑手
 */
class DeliveryManSearchFragment :
        BaseBindingFragment<FragmentDeliverymanBinding>() {

    //骑手列表
    private var deliveryManList: List<DeliveryManData>? = null

    /**
     * Scoped to the activity, so the hosting screen sees the same list and selection events as
     * this fragment.
     */
    val viewModel: OrderDetailViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun initData() {

    }

    companion object {
        /**
         * The order id is kept in the fragment arguments under the key "orderId".
         */
        fun newInstance(orderId: String): DeliveryManSearchFragment {
            val args = Bundle()
            val fragment = DeliveryManSearchFragment()
            args.putString("orderId", orderId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // 只允许输入字母和数字
            deliveryManEt.filters = arrayOf(object : InputFilter {
                // Returning null keeps the inserted text, while returning "" drops the whole
                // inserted chunk if any one of its characters is not a letter or digit; pasting
                // "ab-1" inserts nothing.
                override fun filter(
                        source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int
                ): CharSequence? {
                    if (source.isNullOrEmpty()) {
                        return null
                    }
                    for (i in start until end) {
                        if (!Character.isLetterOrDigit(source[i])) {
                            return ""
                        }
                    }
                    return null
                }
            })
            val searchTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }

                // Each edit either clears the list and selection or starts a request; "ab" passes
                // with two letters, while "123" and "a12" fail and clear the list.
                override fun afterTextChanged(s: Editable?) {
                    val searchText = s.toString()
                    ivClear.visibility =
                            if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
                    val isValid = checkIsValid(searchText)
                    if (searchText.isBlank() || !isValid) {
                        viewModel.transferSelectDeliveryManEvent.value = -1
                        rgReason.removeAllViews()
                    } else {
                        viewModel.getTransferDeliveryManList(searchText)
                    }
                }

            }
            deliveryManEt.addTextChangedListener(searchTextWatcher)
            // checkedId is the list index set as the button id in getItemView.
            rgReason.setOnCheckedChangeListener { group, checkedId ->
                viewModel.transferSelectDeliveryManEvent.value = checkedId
            }
            ivClear.setOnClickListener {
                deliveryManEt.setText("")
            }
        }

        initObservable()
    }

    /***
     * 规则
     * 字符串包含至少4个数字如：2333,4556,7788，或字符串含有字母至少2个如：abc,slkdf,dlkfg
     */
    private fun checkIsValid(content: String): Boolean {
        // Counts digits and letters separately: "1234" passes with four digits, "a123" fails with
        // one letter and three digits.
        var numberCount = 0
        var letterCount = 0
        for (i in content.indices) {
            if (Character.isDigit(content[i])) {
                numberCount++;
            }
            if (Character.isLetter(content[i])) {
                letterCount++;
            }
        }
        return numberCount >= 4 || letterCount >= 2;
    }

    private fun initObservable() {
        // Reset to null before observing so a list from an earlier search is not redrawn; the
        // observer skips null.
        viewModel.transferDeliveryManListLiveData.value = null
        viewModel.transferDeliveryManListLiveData.observe(viewLifecycleOwner) { bean ->
            if (bean == null) return@observe
            showDeliveryManList(bean)
        }
    }

    private fun showDeliveryManList(res: PageInfoBean<DeliveryManData>) {
        // The check is cleared before the buttons are removed, so no stale checked id is left
        // behind.
        viewBinding.rgReason.clearCheck()
        viewBinding.rgReason.removeAllViews()
        deliveryManList = res.list

        // The old selection index would refer to the previous list, so it is reset.
        viewModel.transferSelectDeliveryManEvent.value = -1
        res.list?.forEachIndexed { index, deliveryManData ->
            val view = getItemView(index, deliveryManData)
            viewBinding.rgReason.addView(view)
        }
    }


    /**
     * Builds one row whose text is nickname, phone and "开工" or "收工" from isOnLine, and whose id is
     * its index, so a checked id maps back to a position in deliveryManList.
     */
    private fun getItemView(index: Int, deliveryManData: DeliveryManData): AppCompatRadioButton {
        val itemView = AppCompatRadioButton(context)
        val builder = StringBuilder().append(deliveryManData.nickname)
                .append("\t\t\t")
                .append(deliveryManData.phone)
                .append("\t\t")
                .append(if (deliveryManData.isOnLine) "开工" else "收工")
        itemView.text = builder.toString()
        // Hides the default radio circle; the check mark is drawn instead as the end drawable set
        // below.
        itemView.setButtonDrawable(null)
        itemView.setBackgroundResource(R.drawable.selector_deliveryman)
        // Offline deliverymen are shown but disabled, so they cannot be selected.
        itemView.isEnabled = deliveryManData.isOnLine
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                itemView,
                0,
                0,
                R.drawable.selector_cb_1,
                0
        )
        itemView.setPadding(
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(14f),
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(14f)
        )
        val lp = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = ConvertUtils.dp2px(10f)
        itemView.layoutParams = lp
        //记录该数据在表中的位置
        itemView.id = index
        return itemView
    }
}
