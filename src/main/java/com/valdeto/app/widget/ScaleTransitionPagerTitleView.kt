package com.valdeto.app.widget

import android.animation.ArgbEvaluator
import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab title that grows to full size and selectedColor as its page comes in, and shrinks to
 * minScale and normalColor as it goes out.
 */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    var minScale = 0.8f
    private val argbEvaluator = ArgbEvaluator()

    private fun applyFraction(fraction: Float) {
        val scale = minScale + (1f - minScale) * fraction
        scaleX = scale
        scaleY = scale
        setTextColor(argbEvaluator.evaluate(fraction, normalColor, selectedColor) as Int)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        applyFraction(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        applyFraction(0f)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        applyFraction(enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        applyFraction(1f - leavePercent)
    }
}
