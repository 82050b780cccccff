/*
 * Shows short toasts through utilcode ToastUtils, and showToast ignores its context and forwards
 * to toast.
 */
package com.valdeto.app.util

import android.content.Context

import com.blankj.utilcode.util.ToastUtils

class ToastUtil {

    companion object {
        fun showToast(context: Context, text: String) = toast(text)
        fun toast(text: String) = ToastUtils.showShort(text)
    }
}
