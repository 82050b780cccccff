/*
 * Binds SzmxModel rows for wallet detail lists: it stamps each item with this binder's recordType
 * before binding and opens a detail screen with that item on click.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.ui.TxmxDetailActivity
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemMxAllListBinding

/**
 * 钱包列表, 充值,提现等明细列表
 */
class MxAllItemBinder(val recordType: Int = 0) :
    ViewDataBindingBinder<SzmxModel, ItemMxAllListBinding>(R.layout.item_mx_all_list) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMxAllListBinding>, item: SzmxModel) {
        // This writes into the item itself, so the same model object carries this binder's type, 0
        // by default, into both the layout and TxmxDetailActivity.
        item.recordType = recordType
        val binding = holder.viewBinding
        binding.data = item
        binding.root.setOnClickListener {
            TxmxDetailActivity.launch(binding.root.context, item)
        }
        // Forces the binding to apply at once, so the row is laid out with this item's values
        // before it is shown.
        binding.executePendingBindings()
    }
}
