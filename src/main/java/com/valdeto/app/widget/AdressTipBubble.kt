/*
 * Shows text set by the caller in a bubble popup attached to a view.
 */
package com.valdeto.app.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.valdeto.app.R

//简陋的文本展示pop
class AdressTipBubble(context: Context) : BubbleAttachPopupView(context) {
    /**
     * Must be set before the popup is created, because onCreate reads it and an unset lateinit
     * throws.
     */
    lateinit var tipText: CharSequence
    override fun onCreate() {
        super.onCreate()
        // The cast needs the layout root to be a TextView; LinkMovementMethod lets clickable spans
        // in tipText respond to taps.
        getPopupImplView().let { it as TextView }.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = tipText
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.textview;
    }
}
