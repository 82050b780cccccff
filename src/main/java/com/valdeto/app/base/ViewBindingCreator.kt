/*
 * Inflates a ViewBinding by reflection for a class that names its binding type as a generic
 * argument. findBindingClass walks from the given class up the superclass chain. It returns the
 * first concrete ViewBinding class among each generic superclass's type arguments. onCreateView
 * then calls that class's static inflate.
 */
package com.valdeto.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按类声明的泛型参数找到 ViewBinding 类，调用其静态 inflate(LayoutInflater, ViewGroup, boolean)
 */
class ViewBindingCreator<VB : ViewBinding> {

    @Suppress("UNCHECKED_CAST")
    fun onCreateView(clazz: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB {
        // Throws when no class in the chain declares a ViewBinding type argument, for example on a
        // raw subclass.
        val bindingClass = findBindingClass(clazz)
            ?: throw IllegalArgumentException("No ViewBinding type argument on ${clazz.name}")
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Passes attachToParent false: the container only supplies layout params, and the caller
        // adds the view.
        return inflate.invoke(null, inflater, container, false) as VB
    }

    private fun findBindingClass(clazz: Class<*>): Class<*>? {
        var current: Class<*>? = clazz
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    // Type variables and nested parameterized types are not Class instances, so
                    // they are skipped here.
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg
                    }
                }
            }
            current = current.superclass
        }
        return null
    }
}
