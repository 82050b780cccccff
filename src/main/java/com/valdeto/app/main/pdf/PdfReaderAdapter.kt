/*
 * Shows each rendered page file as a full-width ImageView in a RecyclerView, with Glide loading
 * the image from its path. addPage appends paths and redraws the whole list.
 */
package com.valdeto.app.main.pdf

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class PdfReaderAdapter : RecyclerView.Adapter<PageViewHolder>() {

    /**
     * Page file paths in display order; each adapter position is an index into this list.
     */
    private val arrayList = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // The item view is a bare ImageView, which is why onBindViewHolder casts itemView.
        val imgPage = ImageView(parent.context)
        imgPage.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return PageViewHolder(imgPage)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Glide ties the request to the view, so a recycled view that is bound again replaces its
        // earlier load.
        Glide.with(holder.itemView)
            .load(arrayList[position])
            .into(holder.itemView as ImageView)
    }

    override fun getItemCount(): Int = arrayList.size

    fun addPage(open: List<String>) {
        // Appends rather than replaces, so passing the same list twice shows its pages twice.
        arrayList.addAll(open)
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        super.onViewRecycled(holder)
    }
}
