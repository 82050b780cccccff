/*
 * Binds a MyTeamListItemData into an item_myteam_tuijian row by setting the layout's data
 * variable. It marks the row's type with an icon on the left of typeTv.
 */
package com.valdeto.app.account.binder

import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamListItemData
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemMyteamTuijianBinding

class MyTeanZtBinder(var leverId: Int) :
    ViewDataBindingBinder<MyTeamListItemData, ItemMyteamTuijianBinding>(R.layout.item_myteam_tuijian) {
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMyteamTuijianBinding>,
        item: MyTeamListItemData
    ) {
        holder.viewBinding.apply {
            data = item
            // A subjectType of 0 puts icon_jisodqishou and a subjectType of 1 puts icon_shangjia
            // at the left of typeTv; other values set no drawable here.
            when (item.subjectType) {
                0 -> {
                    // The drawable comes from the application-wide ArchApp.app resources rather
                    // than the row's context. It is drawn at its intrinsic size.
                    var drawable =
                        ArchApp.app.resources.getDrawable(R.mipmap.icon_jisodqishou)
                    typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
                1 -> {
                    var drawable =
                        ArchApp.app.resources.getDrawable(R.mipmap.icon_shangjia)
                    typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            }
            root.setOnClickListener {

            }
        }
    }
}
