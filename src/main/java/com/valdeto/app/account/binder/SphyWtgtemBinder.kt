/*
 * Registers item_sphy_wtg_list as the row layout for SphyJsonData items via ViewDataBindingBinder.
 * onBindViewHolder writes no item fields to the binding; it only installs a click listener on the
 * row's root view.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.SphyJsonData
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemSphyWtgListBinding

class SphyWtgtemBinder :
    ViewDataBindingBinder<SphyJsonData, ItemSphyWtgListBinding>(R.layout.item_sphy_wtg_list) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemSphyWtgListBinding>, item: SphyJsonData) {
        holder.viewBinding.apply {
            root.setOnClickListener {

            }
        }
    }
}
