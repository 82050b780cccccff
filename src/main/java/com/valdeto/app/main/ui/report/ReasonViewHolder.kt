/*
 * Row holder that exposes its root TextView directly for binding.
 */
package com.valdeto.app.main.ui.report

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ReasonViewHolder(val textView: TextView): RecyclerView.ViewHolder(textView)
