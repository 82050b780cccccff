/*
 * Builds a horizontal row of text tags from TagEntry items. setTags clears the row, then inflates
 * one widget_item_tag per entry. It styles that item's text from the entry's colour, background,
 * size and right margin, and sends taps to the callback. clearTags only empties the row.
 */
package com.valdeto.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.valdeto.app.R
import java.io.Serializable

class TagViewLayout : LinearLayout {

    constructor(context: Context) : super(context) { initContainer() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initContainer() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initContainer() }

    private fun initContainer() {
        // Set after the super call, so this overrides any orientation given in XML.
        orientation = HORIZONTAL
    }

    fun setTags(tagList: ArrayList<TagEntry>?, tagClickListener: ((TagEntry) -> Unit)? = null) {
        // A null or empty list leaves the row empty.
        removeAllViews()
        if (tagList.isNullOrEmpty()) return
        tagList.onEach { tag ->
            val tagView = LayoutInflater.from(context).inflate(R.layout.widget_item_tag, this, false)
            val tagTextView = tagView.findViewById<TextView>(R.id.tag_text)
            tagTextView.setTextColor(ContextCompat.getColor(context, tag.textColorRes))
            tagTextView.setBackgroundResource(tag.drawableRes)
            // TextView's float textSize setter uses sp. A value of 0 or less keeps the size from
            // the layout.
            if (tag.textSize > 0) tagTextView.textSize = tag.textSize.toFloat()
            // Any text containing 寸 gets the cake icon at the start with a 2dp gap.
            if (tag.text.contains("寸")) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tagTextView, R.mipmap.ic_cake_small, 0, 0, 0)
                tagTextView.compoundDrawablePadding = ConvertUtils.dp2px(2f)
            }

            tagTextView.text = tag.text
            (tagView.layoutParams as MarginLayoutParams).rightMargin = tag.marginRight
            // Only the text view is clickable, not the whole inflated item. A null listener makes
            // taps do nothing.
            tagTextView.setOnClickListener { tagClickListener?.invoke(tag) }
            addView(tagView)
        }
    }

    fun clearTags() {
        removeAllViews()
    }

    /**
     * The colour and background are resource ids that setTags resolves. marginRight is assigned
     * directly as pixels.
     */
    data class TagEntry(
        var text: String = "",
        var id: String = "",
        val drawableRes: Int = R.drawable.shape_item_tag_bg,
        val textColorRes: Int = R.color.main_theme,
        val textSize: Int = 0,
        val marginRight: Int = 0
    ) : Serializable
}
