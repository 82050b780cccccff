// Stand-in for DslTabLayout's DslTabLayout (com.angcyo.tablayout, not served by Maven Central).
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs (its child views, equal widths). Tapping a tab selects it; the selected tab gets
 * tabSelectColor and the indicator line, the others tabDeselectColor, and the selector callbacks
 * run. With a ViewPager1Delegate installed, a tap also turns the pager. When nothing was selected
 * before the first layout, the first tab is.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val tabLayoutConfig = DslTabLayoutConfig()
    val tabIndicator = DslTabIndicator(this)
    val dslSelector = DslSelector(this)
    var currentItemIndex = -1
        private set
    internal var onTabClick: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        styleItems()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val lp = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        lp.gravity = Gravity.CENTER_VERTICAL
        super.addView(child, index, lp)
        child.setOnClickListener {
            val i = indexOfChild(it)
            setCurrentItem(i, fromUser = true)
            onTabClick?.invoke(i)
        }
    }

    /** Selects the tab at index and runs the selector callbacks. */
    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        styleItems()
        dslSelector.dslSelectorConfig.onSelectIndexChange(from, listOf(index), from == index, fromUser)
        invalidate()
    }

    private fun styleItems() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val select = i == currentItemIndex
            (child as? TextView)?.setTextColor(if (select) tabLayoutConfig.tabSelectColor else tabLayoutConfig.tabDeselectColor)
            child.isSelected = select
            dslSelector.dslSelectorConfig.onStyleItemView(child, i, select)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (currentItemIndex < 0 && childCount > 0) setCurrentItem(0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        tabIndicator.draw(canvas)
    }
}
