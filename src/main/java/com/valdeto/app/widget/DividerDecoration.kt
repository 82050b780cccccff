/*
 * Uses the app's shape_line drawable as the divider for a RecyclerView in the given orientation,
 * instead of the default divider.
 */
package com.valdeto.app.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.valdeto.app.R

class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        // The !! throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_line)!!
        setDrawable(drawable)
    }
}
