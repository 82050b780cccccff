/*
 * Shows a horizontally scrolling row of tags built from a list of TagEntry values. Each
 * constructor inflates one LinearLayout and adds it as the scroll view's only child; setTags and
 * clearTags empty and refill that child. Tapping a tag restyles every tag as unselected, then
 * marks the tapped one as selected, and only after that calls the caller's listener. Selection
 * exists only in the views' styling; no index is stored, so any new setTags call resets it.
 */
package com.valdeto.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.valdeto.app.R
import java.io.Serializable

class YjfkTagViewLayout : HorizontalScrollView {

    /**
     * Holds the single row of tag views; the safe calls below tolerate it being null before
     * initContainer has run.
     */
    private var mContainer: LinearLayout? = null

    constructor(context: Context) : super(context) {
        initContainer()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initContainer()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initContainer()
    }

    private fun initContainer() {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_tag_layout_container, null)
        mContainer = view as LinearLayout
        this.addView(mContainer)
    }

    fun setTags(
        tagList: ArrayList<TagEntry>?,
        textColor: Int = Color.parseColor("#666666"),
        backgroundRes: Int = R.drawable.shape_item_tag_bg,
        tagClickListener: ((TagEntry) -> Unit)? = null
    ) {
        // Clearing happens before the empty check, so passing null or an empty list leaves an
        // empty row.
        mContainer?.removeAllViews()

        if (tagList.isNullOrEmpty()) return

        mContainer?.let { container ->
            for (tag in tagList) {
                val tagView = LayoutInflater.from(context)
                    .inflate(R.layout.widget_item_tag_a, null)

                val textView = tagView.findViewById<TextView>(R.id.tag_text)
                textView.setTextColor(textColor)
                textView.setBackgroundResource(backgroundRes)
                textView.text = tag.name
                // Captures this text view and tag; the restyling runs before the callback, so the
                // callback runs with the new selection already drawn.
                textView.setOnClickListener {
                    clearSelected(textView)
                    tagClickListener?.invoke(tag)
                }
                container.addView(tagView)
            }
        }
    }

    private fun clearSelected(textView: TextView) {
        // Resets every tag to the unselected background and default grey text; the safe calls skip
        // any index that has no child or no tag text view.
        val count = mContainer?.childCount ?: 0
        for (i in 0..count) {
            mContainer?.getChildAt(i)?.findViewById<TextView>(R.id.tag_text)?.apply {
                setBackgroundResource(R.drawable.shape_unselected_item_tag_bg)
                setTextColor(Color.parseColor("#666666"))
            }
        }
        // Styled after the loop so that only the tapped tag ends up with white text on the
        // selected background.
        textView.setTextColor(Color.WHITE)
        textView.setBackgroundResource(R.drawable.shape_selected_item_tag_bg)
    }

    fun clearTags() {
        mContainer?.removeAllViews()
    }

    data class TagEntry(
        var name: String = "",
        var type: String = ""
    ) : Serializable
}
