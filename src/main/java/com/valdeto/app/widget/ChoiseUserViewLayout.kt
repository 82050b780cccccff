/*
 * Shows a set of selectable user avatars with names inside a LinearLayout that is inflated once in
 * every constructor. setTags rebuilds that container's children from a list. Tapping a child calls
 * resetCircleView to clear every avatar's border, then draws a 3dp border on the tapped avatar and
 * reports its entry. The selection is held only in the border widths of the child views, so each
 * setTags call drops it.
 */
package com.valdeto.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.valdeto.app.R
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.glide.GlideEngine
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable

class ChoiseUserViewLayout : FrameLayout {

    /**
     * Every constructor sets this through initContainer, and all avatar items are added here
     * rather than directly to the FrameLayout.
     */
    private var mContainer: LinearLayout? = null

    constructor(context: Context) : super(context) { initContainer() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initContainer() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initContainer() }

    private fun initContainer() {
        // Inflated with no parent, so the root layout attributes in the XML are ignored and
        // addView gives it FrameLayout's default params.
        mContainer = LayoutInflater.from(context).inflate(R.layout.widget_choiseuser_layout_container, null) as LinearLayout
        addView(mContainer)
    }

    fun setTags(tagList: ArrayList<UserEntry>?, onlickListener: ((UserEntry) -> Unit)? = null) {
        // Clearing comes first so that a null or empty list leaves the widget blank instead of
        // showing the previous users.
        mContainer?.removeAllViews()
        if (tagList.isNullOrEmpty()) return
        mContainer?.let { container ->
            tagList.onEach { tag ->
                val userContainer = LayoutInflater.from(context).inflate(R.layout.widget_item_choiseuser, null)
                val ivAvatar = userContainer.findViewById<CircleImageView>(R.id.circle_mage)
                val tvName = userContainer.findViewById<TextView>(R.id.name)
                // Each listener captures its own avatar and entry, so a tap highlights and reports
                // only that item.
                userContainer.setOnClickListener {
                    // Clearing every border first keeps at most one avatar highlighted.
                    resetCircleView()
                    ivAvatar.setBorderColor(Color.parseColor("#22C9C2"))
                    ivAvatar.setBorderWidth(DIPUtil.dip2px(3, context))
                    ivAvatar.requestLayout()
                    // Runs after the border change, so the avatar is highlighted even when no
                    // listener was passed.
                    onlickListener?.invoke(tag)
                }
                tvName.text = tag.name
                GlideEngine.createGlideEngine().loadImage(context, tag.iconUrl, ivAvatar)
                container.addView(userContainer)
            }
        }
    }

    fun resetCircleView() {
        val childCount = mContainer?.childCount ?: 0
        // The range includes childCount itself. With 3 children, indices 0 to 3 are visited,
        // getChildAt(3) gives null, and continue skips it.
        for (index in 0..childCount) {
            val childView = mContainer?.getChildAt(index) ?: continue
            val itemAvatar = childView.findViewById<CircleImageView>(R.id.circle_mage)
            // Setting only the width to zero hides the border and leaves its colour as it was.
            itemAvatar.setBorderWidth(0)
            itemAvatar.invalidate()
        }
    }

    data class UserEntry(
        var name: String = "",
        var iconUrl: String = "",
        var id: String = ""
    ) : Serializable
}
