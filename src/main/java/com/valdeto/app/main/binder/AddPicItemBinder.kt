/*
 * Binds Int items to the ItemAddPicBinding layout, whose content is fixed, so no item value is
 * written into the row.
 */
package com.valdeto.app.main.binder

import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemAddPicBinding

class AddPicItemBinder: ViewBindingBinder<Int, ItemAddPicBinding>(){

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemAddPicBinding>, item: Int) {

    }
}
