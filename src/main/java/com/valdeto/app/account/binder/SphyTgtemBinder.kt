/*
 * Registers item_sphy_tg_list as the row layout for SphyJsonData items via ViewDataBindingBinder.
 * onBindViewHolder writes no item fields to the binding; it only installs a click listener on the
 * row's root view.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemSphyTgListBinding

class SphyTgtemBinder :
    ViewDataBindingBinder<SphyJsonData, ItemSphyTgListBinding>(R.layout.item_sphy_tg_list) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemSphyTgListBinding>, item: SphyJsonData) {
        holder.viewBinding.apply {
            root.setOnClickListener {

            }
        }
    }
}
