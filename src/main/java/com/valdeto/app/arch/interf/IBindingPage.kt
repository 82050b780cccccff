/*
 * Declares the contract for a page that exposes its view binding of type T.
 */
package com.valdeto.app.arch.interf

import androidx.viewbinding.ViewBinding

interface IBindingPage <T : ViewBinding?>{
    fun getBinding(): T
}
