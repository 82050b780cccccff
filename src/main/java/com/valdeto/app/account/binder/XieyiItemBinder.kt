/*
 * Binds a XieyiData record into an item_xieyi row via the layout's data variable. Tapping the row
 * opens WebActivity with that record.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemXieyiBinding

class XieyiItemBinder :
    ViewDataBindingBinder<XieyiData, ItemXieyiBinding>(R.layout.item_xieyi) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemXieyiBinding>, item: XieyiData) {
        holder.viewBinding.apply {
            data = item
            root.setOnClickListener {
                // The closure captures item, and each bind replaces the row's listener, so a
                // recycled row always opens its current record.
                WebActivity.launch(root.context, item)
            }
        }
    }
}
