/*
 * Link text span: a tap opens WebActivity with the params' desc and url wrapped in XieyiData.
 */
package com.valdeto.app.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.valdeto.app.R
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.main.data.WebUrlParams

class UrlClickSpan(private val url: WebUrlParams) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        WebActivity.launch(context, XieyiData(url.desc, url.url))
    }

    override fun updateDrawState(ds: TextPaint) {
        // The link is drawn in main_theme with no underline.
        ds.color = ColorUtils.getColor(R.color.main_theme)
        ds.isUnderlineText = false
    }
}
