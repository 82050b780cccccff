/*
 * Centered popup showing the accumulated sign-in day count; its button dismisses it.
 */
package com.valdeto.app.main.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.valdeto.app.R

class DialogSignIn(context: Context) : CenterPopupView(context) {
    /**
     * Read once in onCreate, so it must be set before the popup is first shown.
     */
    var signCount: Int = 0
    override fun onCreate() {
        super.onCreate()
        contentView.findViewById<Button>(R.id.btn_know).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_sign_count).text =
            "已累计签到${signCount}天，每日签到\n可得10积分"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in
    }
}
