/*
 * Runs initData once per view: on the first resume when lazyLoad is true, otherwise right after
 * the view is created. dataInitialized blocks repeats and is reset in onDestroyView. A fragment
 * whose view is rebuilt, for example on return from the back stack, therefore loads again.
 */
package com.valdeto.app.arch.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * initData 默认在页面首次 onResume 时执行（懒加载）；lazyLoad = false 时在 onViewCreated 执行。
 */
abstract class ArchFragment : Fragment() {
    /**
     * Read in onViewCreated, so an override must return its final value by then.
     */
    open var lazyLoad = true

    private var dataInitialized = false

    /** 宿主 activity，未依附时为 null */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!lazyLoad) {
            dataInitialized = true
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataInitialized = false
    }
}
