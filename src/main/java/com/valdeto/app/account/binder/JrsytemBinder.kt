/*
 * Binds an EarningBean to an earnings row through data binding alone: the item is set as the
 * layout's data variable, and the layout's expressions render it.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.EarningBean
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemJrsyListBinding

class JrsytemBinder :
    ViewDataBindingBinder<EarningBean, ItemJrsyListBinding>(R.layout.item_jrsy_list) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemJrsyListBinding>, item: EarningBean) {
        val binding = holder.viewBinding
        binding.data = item
        binding.root.setOnClickListener {

        }

    }
}
