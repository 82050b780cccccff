/*
 * Shows report reasons as full-width text rows with a trailing arrow and, when the item has an
 * icon URL, a small Glide-loaded icon. ListAdapter diffs submitted lists with the companion's
 * callback. Each row reports taps to onClickListener with its current position and item.
 */
package com.valdeto.app.main.ui.report

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.DictSimpleItemBean
import com.valdeto.app.widget.TextViewTarget

class ReasonAdapter: ListAdapter<DictSimpleItemBean, ReasonViewHolder>(diffCallback) {

    /**
     * Receives the tapped row's adapter position and item; while null, taps do nothing.
     */
    var onClickListener: ((Int, DictSimpleItemBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val context = parent.context
        val textView = AppCompatTextView(context).also {
            it.setPadding(0, ConvertUtils.dp2px(20f), 0, ConvertUtils.dp2px(20f))
            it.compoundDrawablePadding = ConvertUtils.dp2px(10f)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
            // fits the text.
            it.layoutParams = ViewGroup.LayoutParams(-1, -2)
            it.textSize = 14f
            it.setTextColor(0xff000000.toInt())
        }
        val holder = ReasonViewHolder(textView)
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured here, because a holder is
            // reused for different rows. It is NO_POSITION when the row was removed or is not yet
            // laid out.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onClickListener?.invoke(pos, getItem(pos))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val r = getItem(position)
        // Sets the arrow at the end and clears the start, top and bottom drawables on every bind.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.textView, 0, 0, R.mipmap.icon_arrow_back, 0)

        if (r.iconUrl.isNotEmpty()) {
            // The icon is scaled to fit a 14dp square and handed to TextViewTarget with START
            // gravity.
            Glide.with(holder.textView)
                .load(r.iconUrl)
                .override(ConvertUtils.dp2px(14f), ConvertUtils.dp2px(14f))
                .centerInside()
                .into(
                    TextViewTarget.Builder(holder.textView)
                        .setGravity(Gravity.START)
                        .build()
                )

        }
        holder.textView.text = r.title
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DictSimpleItemBean>() {
            // Rows are matched by id, so a reordered list moves existing rows instead of
            // recreating them.
            override fun areItemsTheSame(oldItem: DictSimpleItemBean, newItem: DictSimpleItemBean) = oldItem.id == newItem.id

            // A changed title or icon for an existing id triggers a rebind.
            override fun areContentsTheSame(oldItem: DictSimpleItemBean, newItem: DictSimpleItemBean) =
                oldItem.title == newItem.title && oldItem.iconUrl == newItem.iconUrl
        }
    }
}
