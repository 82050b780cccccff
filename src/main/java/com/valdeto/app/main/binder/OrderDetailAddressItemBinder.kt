/*
 * Binds OrderDetailAddressModel items to the ItemOrderDetailAddressBinding layout. The
 * OrderManagerViewModel constructor argument is a plain parameter rather than a property, so the
 * binder keeps no reference to it.
 */
package com.valdeto.app.main.binder

import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemOrderDetailAddressBinding
import com.valdeto.app.main.viewmodel.OrderDetailAddressModel
import com.valdeto.app.main.viewmodel.OrderManagerViewModel

class OrderDetailAddressItemBinder(viewModel: OrderManagerViewModel) : ViewBindingBinder<OrderDetailAddressModel, ItemOrderDetailAddressBinding>(){

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemOrderDetailAddressBinding>, item: OrderDetailAddressModel) {
        val viewBinding = holder.viewBinding
    }
}
