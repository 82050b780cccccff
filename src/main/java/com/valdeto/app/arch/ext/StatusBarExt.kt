/*
 * Extension helpers for edge-to-edge screens, one-shot LiveData observation and lifecycle-bound
 * RxJava disposal. Activity and Fragment insert turn off decor fitting, optionally color the
 * system bars, then call View.insert, which pads or margins a view by the chosen system-bar
 * insets.
 */
package com.valdeto.app.arch.ext

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 设置状态栏颜色，视图填充状态栏高度
 * @receiver FragmentActivity
 * @param color 状态栏颜色
 * @param view 填充状态栏高度视图 null时默认使用decorView占位，可能导致将页面元素置于顶部遮盖状态栏
 * @param useMargin 占位view不使用padding 而是使用margin
 * @return FragmentActivity
 */
fun FragmentActivity.insert(
    @ColorInt color: Int = Color.TRANSPARENT,
    view: View? = null,
    statusBars: Boolean = true,
    navigationBars: Boolean = true,
    useMargin: Boolean = false,

    ): FragmentActivity {
    // Lets content draw under the system bars; without the later inset step, content can sit under
    // the status bar.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // The default, transparent, leaves both bar colors untouched; otherwise one color is used for
    // both bars.
    if (color != Color.TRANSPARENT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = color
        window.navigationBarColor = color
    }
    (view ?: window?.decorView)?.insert(useMargin, statusBars, navigationBars)
    return this
}
fun FragmentActivity.navigationBar(): FragmentActivity {


    // Pads decorView by the status-bar inset only, skipping the decor-fitting and color steps of
    // insert.
    window?.decorView?.applyInsetter {
        type(statusBars = true) {
            padding()
        }
    }


    return this
}

fun Fragment.insert(
    @ColorInt color: Int = Color.TRANSPARENT,
    view: View? = null,
    statusBars: Boolean = true,
    navigationBars: Boolean = true,
    useMargin: Boolean = false
) {
    requireActivity().insert(color, view, statusBars, navigationBars,useMargin)
}

fun View.insert(useMargin: Boolean = false, statusBars: Boolean = true, navigationBars: Boolean =false) {
    applyInsetter {
        type(navigationBars = navigationBars, statusBars = statusBars) {
            if (useMargin) {
                margin()
            } else {
                padding()
            }
        }
    }
}


fun <T> LiveData<T>.first(lifecycleOwner: LifecycleOwner, observer: Observer<T?>) {
    observe(lifecycleOwner, object : Observer<T?> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // Removing itself inside onChanged forwards only the first value delivered after
            // observe, which is the current value if one is already set.
            removeObserver(this)
        }
    })
}

/**
 * 生命周期后置
 * @receiver Disposable 有效时生命到页面被销毁 则执行
 */
fun Disposable.disposeLifecycle(lifecycleOwner: LifecycleOwner) {
    val disposable = CompositeDisposable()
    disposable.add(this)
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Clearing disposes the wrapped subscription once the owner reaches ON_DESTROY.
            disposable.clear()
        }
    })
}
