/*
 * Binds one order row from an OrderItemNoAuthData, filling price, title, preparation time, source
 * icon and tags the same way as the authenticated row binder. No preempt request is made here: the
 * row button always opens DialogUploadFileFragment in the hosting fragment's child fragment
 * manager, and a row tap opens order details only if isAuth() is true, otherwise showing the same
 * dialog.
 */
package com.valdeto.app.main.binder

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.valdeto.app.R
import com.valdeto.app.account.isAuth
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemTakeTaskNonAuthListBinding
import com.valdeto.app.main.data.OrderItemNoAuthData
import com.valdeto.app.main.data.SourceOrder
import com.valdeto.app.main.dialog.DialogUploadFileFragment
import com.valdeto.app.main.ui.activity.OrderDetailActivity
import com.valdeto.app.main.viewmodel.OrderManagerViewModel
import kotlin.math.ceil

@SuppressLint("SetTextI18n")
class TakeTaskItemNonAuthBinder(val viewModel: OrderManagerViewModel, val frg: Fragment) :
    ViewDataBindingBinder<OrderItemNoAuthData, ItemTakeTaskNonAuthListBinding>(R.layout.item_take_task_non_auth_list) {
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemTakeTaskNonAuthListBinding>,
        item: OrderItemNoAuthData
    ) {
        val binding = holder.viewBinding
        binding.data = item
        //使用spintstring add样式字符串

        val builder by lazy { SpannableStringBuilder() }
        binding.itemBinderPrice.apply {
            builder.clear()
            val proportion = 0.6f
            var startIndex = builder.length
            builder.append("¥ ")
            // Same span setup as the authenticated row: only the currency sign is drawn at 0.6
            // size, and extra earnings of 150 show as 1.5.
            builder.setSpan(RelativeSizeSpan(proportion), startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("${item.earnings?.div(100)}")
            if (item.earningsExtra > 0) {
                builder.append("\n")
                startIndex = builder.length
                builder.append("已加价${item.earningsExtra / 100f}元")
                builder.setSpan(RelativeSizeSpan(proportion), startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString.valueOf(builder)
        }
        binding.itemBinderTitle.text = item.calcTitleTime()
        // prepareTimes of 3 gives ceil(1.5) = 2; the subtitle is hidden when prepareTimes is not
        // positive.
        binding.itemBinderSubtitle.text = "备货时长" + (ceil(item.prepareTimes / 2f).toInt()) + "分钟"
        binding.itemBinderSubtitle.visibility =
            if (item.prepareTimes > 0) View.VISIBLE else View.GONE
        binding.ivOrderSource.setImageResource(SourceOrder.ordinal(item.source).icon)
        OrderView.showTags(binding.tagLayout, item)

        binding.robOrderBtn.setOnClickListener {
            // Using frg's childFragmentManager ties the dialog to the hosting fragment; the string
            // is the fragment tag.
            DialogUploadFileFragment().show(frg.childFragmentManager, "上传证件照")
        }
        binding.root.setOnClickListener {
            // Only isAuth() is checked here, whereas the authenticated binder also requires
            // KtApplication.isAuth().
            if (isAuth()) {
                OrderDetailActivity.launch(binding.root.context, item.id, 0)
            } else {
                DialogUploadFileFragment().show(frg.childFragmentManager, "上传证件照")
            }
        }

    }
}
