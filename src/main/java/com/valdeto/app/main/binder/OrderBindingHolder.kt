/*
 * A view holder over any ViewBinding type that adds an applySending hook taking an OrderItemData.
 */
package com.valdeto.app.main.binder

import androidx.viewbinding.ViewBinding

import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.main.data.OrderItemData

class OrderBindingHolder<T : ViewBinding> (binding: T) : ViewBindingHolder<T>(binding) {
    fun applySending(item: OrderItemData) {
    }
}
