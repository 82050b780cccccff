/*
 * Narrows the binding-page contract to data binding types and adds no members.
 */
package com.valdeto.app.arch.interf

import androidx.databinding.ViewDataBinding

interface IDataBindingPage<T : ViewDataBinding?> : IBindingPage<T> {
    
}
