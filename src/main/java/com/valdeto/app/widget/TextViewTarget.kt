/*
 * Glide target that puts the loaded Drawable into one compound-drawable slot of a TextView.
 * onResourceReady, onLoadFailed and onResourceCleared all end in setDrawable. setDrawable picks
 * the slot from gravity, sizes and tints the drawable, and keeps the other three slots. Animatable
 * results are started and remembered so a later clear can stop them. The Builder supplies defaults
 * of start slot, intrinsic size and 5dp padding.
 */
package com.valdeto.app.widget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.Px
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 适用于请求失败显示普通图片，成功显示Gif的场景
 */
class TextViewTarget : CustomViewTarget<TextView, Drawable>, Transition.ViewAdapter {

    /**
     * Size in pixels. A value of 0 or less means the drawable keeps its intrinsic bounds.
     */
    val iconSize: Int
    /**
     * Only LEFT/START, TOP, RIGHT/END and BOTTOM are mapped; any other value goes to the start
     * slot.
     */
    val gravity: Int
    val padding: Int
    private var animatable: Animatable? = null

    constructor(textView: TextView, iconSize: Int, gravity: Int, padding: Int) : super(textView) {
        this.iconSize = iconSize
        this.gravity = gravity
        this.padding = padding
    }

    /**
     * The first call clears the slot and forgets the animatable. The error drawable is then set
     * without going through maybeUpdateAnimatable, so it is not started.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        setResourceInternal(null)
        setResource(errorDrawable)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // With no transition, or one that declines, the drawable is set directly. Otherwise the
        // transition has already placed it through this ViewAdapter, so only the animation is
        // started here.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource)
        } else {
            maybeUpdateAnimatable(resource)
        }
    }

    /**
     * Stops any animation and shows the placeholder in place of the cleared icon.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        // Stopped before the slot is replaced, since the cleared resource may still be animating.
        animatable?.stop()
        setResourceInternal(placeholder)
    }

    private fun setResourceInternal(res: Drawable?) {
        setResource(res)
        maybeUpdateAnimatable(res)
    }

    private fun maybeUpdateAnimatable(res: Drawable?) {
        if (res is Animatable) {
            // Kept so that onResourceCleared can stop it later.
            animatable = res
            res.start()
        } else {
            animatable = null
        }
    }

    protected fun setResource(resource: Drawable?) {
        setDrawable(resource)
    }

    /**
     * Transitions read the current icon through this. It uses the same slot mapping as setDrawable
     * on the [start, top, end, bottom] array.
     */
    override fun getCurrentDrawable(): Drawable? {
        val drawables = TextViewCompat.getCompoundDrawablesRelative(view)
        val res = when (gravity) {
            Gravity.LEFT, Gravity.START -> 0
            Gravity.TOP -> 1
            Gravity.RIGHT , Gravity.END -> 2
            Gravity.BOTTOM -> 3
            else -> 0
        }
        return drawables.getOrNull(res)
    }

    override fun setDrawable(drawable: Drawable?) {
        val res = when(gravity) {
            Gravity.LEFT, Gravity.START -> 0
            Gravity.TOP -> 1
            Gravity.RIGHT , Gravity.END -> 2
            Gravity.BOTTOM -> 3
            else -> 0
        }
        // Bounds must be set before setCompoundDrawablesRelative, which uses each drawable's
        // existing bounds.
        if (iconSize > 0) {
            drawable?.setBounds(0, 0, iconSize, iconSize)
        }
        // Tinting with the text's colour state list makes the icon follow the text colour.
        drawable?.let { DrawableCompat.setTintList(it, view.textColors) }
        val drawables = TextViewCompat.getCompoundDrawablesRelative(view)
        // For example, gravity TOP gives res 1, so only the top slot is replaced and the other
        // three are passed back unchanged.
        val left = if (res == 0) drawable else drawables[0]
        val top = if (res == 1) drawable else drawables[1]
        val end = if (res == 2) drawable else drawables[2]
        val bottom = if (res == 3) drawable else drawables[3]
        if (padding > 0) view.compoundDrawablePadding = padding
        if (iconSize > 0) {
            TextViewCompat.setCompoundDrawablesRelative(view, left, top, end, bottom)
        } else {
            // The intrinsic-bounds call is applied to all four slots, so the kept drawables are
            // also resized to their intrinsic sizes.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, left, top, end, bottom)
        }
    }


    class Builder(val textView: TextView) {

        private var iconSize: Int = 0
        private var gravity: Int = Gravity.START
        /**
         * Converted to pixels when the Builder is created.
         */
        private var padding: Int = ConvertUtils.dp2px(5f)

        /**
         * 设置gravity
         */
        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * 设置图标宽高
         */
        fun setIconSize(@Px iconSize: Int): Builder {
            this.iconSize = iconSize
            return this
        }

        /**
         * 设置图标与文字间距
         */
        fun setDrawablePadding(@Px padding: Int): Builder {
            this.padding = padding
            return this
        }

        /**
         * Values that were never set keep the defaults above.
         */
        fun build(): TextViewTarget {
            return TextViewTarget(textView, iconSize, gravity, padding)
        }
    }
}
