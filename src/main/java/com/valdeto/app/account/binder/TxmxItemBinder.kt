/*
 * Binds a SzmxModel record into an item_txmx_list row by assigning it to the layout's data
 * variable. Tapping the row opens TxmxDetailActivity for that same record.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.account.ui.TxmxDetailActivity
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemTxmxListBinding

class TxmxItemBinder(val viewModel: PayViewModel) :
    ViewDataBindingBinder<SzmxModel, ItemTxmxListBinding>(R.layout.item_txmx_list) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemTxmxListBinding>, item: SzmxModel) {
        holder.viewBinding.apply {
            data = item
            root.setOnClickListener {
                // The whole SzmxModel is passed to launch, so the detail screen receives the item
                // as bound rather than an id.
                TxmxDetailActivity.launch(root.context, item)
            }
        }
    }
}
