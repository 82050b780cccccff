/*
 * Binds OrderDetailInfoModel items to the ItemOrderDetailInfoBinding layout. The
 * OrderManagerViewModel constructor argument is a plain parameter rather than a property, so the
 * binder keeps no reference to it.
 */
package com.valdeto.app.main.binder

import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemOrderDetailInfoBinding
import com.valdeto.app.main.viewmodel.OrderDetailInfoModel
import com.valdeto.app.main.viewmodel.OrderManagerViewModel

class OrderDetailInfoItemBinder(viewModel: OrderManagerViewModel) : ViewBindingBinder<OrderDetailInfoModel, ItemOrderDetailInfoBinding>(){

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemOrderDetailInfoBinding>, item: OrderDetailInfoModel) {
        val viewBinding = holder.viewBinding
    }
}
