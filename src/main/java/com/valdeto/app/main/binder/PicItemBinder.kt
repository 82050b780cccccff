/*
 * Shows one picture Uri per row, loaded by Glide and center-cropped into ivPic. Clicks on
 * ivPicRemove are routed through the base binder's child-click handling.
 */
package com.valdeto.app.main.binder

import android.net.Uri

import com.bumptech.glide.Glide
import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemPicBinding

class PicItemBinder: ViewBindingBinder<Uri, ItemPicBinding>(){

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemPicBinding>, item: Uri) {
        bindChildClickListener(holder, holder.viewBinding.ivPicRemove)

        // Glide ties the load to the row view and replaces any earlier request on ivPic, so a
        // rebound row shows only its current Uri.
        Glide.with(holder.itemView)
            .load(item)
            .centerCrop()
            .into(holder.viewBinding.ivPic)
    }
}
