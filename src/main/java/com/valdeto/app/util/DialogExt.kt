/*
 * Shows confirm popups through XPopup. showConfirm wraps the optional Kotlin callbacks in XPopup
 * listeners that do nothing when the callback is null. showConfirmNormal forwards to it with two
 * buttons and layout 0.
 */
package com.valdeto.app.util

import android.app.Activity
import androidx.annotation.LayoutRes
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.valdeto.app.R

/**
 * 应用样式的确认弹窗，默认布局 dialog_app_confirm；singleButton 时隐藏取消按钮
 */
fun Activity.showConfirm(
    title: CharSequence,
    content: CharSequence,
    cancelText: CharSequence? = "取消",
    confirmText: CharSequence? = "确定",
    confirmListener: (() -> Unit)? = null,
    cancelListener: (() -> Unit)? = null,
    singleButton: Boolean = false,
    @LayoutRes customLayout: Int = R.layout.dialog_app_confirm
) {
    // The popup is destroyed on dismiss rather than kept for reuse, so each call builds a fresh
    // one.
    XPopup.Builder(this)
        .isDestroyOnDismiss(true)
        .asConfirm(
            title, content, cancelText, confirmText,
            OnConfirmListener { confirmListener?.invoke() },
            OnCancelListener { cancelListener?.invoke() },
            singleButton,
            customLayout
        )
        .show()
}

/**
 * XPopup 默认样式的确认弹窗
 */
fun Activity.showConfirmNormal(
    title: CharSequence,
    content: CharSequence,
    negativeText: CharSequence? = "取消",
    positiveText: CharSequence? = "确定",
    confirm: (() -> Unit)? = null,
    cancel: (() -> Unit)? = null
) {
    // layout 0 keeps XPopup's own confirm layout
    showConfirm(title, content, negativeText, positiveText, confirm, cancel, false, 0)
}
