/*
 * Holds one page ImageView for PdfReaderAdapter and adds no state of its own.
 */
package com.valdeto.app.main.pdf

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PageViewHolder(view: View) : RecyclerView.ViewHolder(view)
