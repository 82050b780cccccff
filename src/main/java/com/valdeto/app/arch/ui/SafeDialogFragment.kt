/*
 * DialogFragment that shows and dismisses without letting fragment state errors escape. show
 * flushes pending transactions, removes this fragment if it is still added, then tries the normal
 * show and falls back to an add that allows state loss. onStart and dismiss swallow their errors,
 * and onDismiss also forwards to a listener set through setOnDismissListener.
 */
package com.valdeto.app.arch.ui

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class SafeDialogFragment: DialogFragment() {
    /**
     * 安全地显示弹窗：先执行挂起的事务并移除已添加的自身，
     * super.show 失败时改用 commitAllowingStateLoss 添加。
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A dialog that is already on screen is left as is, so repeated calls do not stack copies.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            // Running pending transactions first makes isAdded reflect earlier show or remove
            // calls that are still queued.
            manager.executePendingTransactions()
        } catch (e: Throwable) { }
        try {
            if (isAdded) {
                //remove 参数 fragment 的二次弹窗
                manager.beginTransaction().remove(this).commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            /**
             * 防止重复元素 加入fragment泄露
             */
            super.show(manager, tag)
        } catch (e: Exception) {
            // The fallback skips the state check, so it still adds after onSaveInstanceState, and
            // the addition may be lost if state is restored.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }
    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Throwable) { }
    }
    /**
     * 关闭时回调外部设置的监听
     * @param dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }
    /**
     * Every dismiss allows state loss, so it works after the host has saved its state.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) { }
    }

    private var onDismissListener: OnDismissListener? = null ;
    /**
     * Returns this so the listener can be set in a chain before show.
     */
    fun setOnDismissListener(dismissListener: OnDismissListener?): SafeDialogFragment {
        this.onDismissListener = dismissListener
        return this;
    }
}
