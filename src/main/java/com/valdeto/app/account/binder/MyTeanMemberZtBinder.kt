/*
 * Binds one MyTeamCountData record into an item_myteam_member_tuijian row, in the same way as the
 * MyTeamSjCountData binder, plus an online marker and a different detail screen. onBindViewHolder
 * sets the layout's data variable, loads the avatar, fills the name and join-time text, chooses
 * the status and online icons, and wires a click that opens MyTeamMemberActivity with the item id.
 */
package com.valdeto.app.account.binder

import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.ui.MyTeamMemberActivity
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemMyteamMemberTuijianBinding
import com.valdeto.app.util.getTimeYyyyMMdd

class MyTeanMemberZtBinder :
    ViewDataBindingBinder<MyTeamCountData, ItemMyteamMemberTuijianBinding>(R.layout.item_myteam_member_tuijian) {
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMyteamMemberTuijianBinding>,
        item: MyTeamCountData
    ) {
        holder.viewBinding.apply {
            data = item
            // Shows icon_myteam_member_search_uicon while iconUrl loads.
            Glide.with(root.context)
                .load(item.iconUrl)
                .placeholder(R.mipmap.icon_myteam_member_search_uicon)
                .into(this.userIcon)
            nameTv.text = item.nickname + "  " + item.phone
            rtsjTv.text ="入团时间：" + getTimeYyyyMMdd(item.joinTime)
            // Codes 0, 1 and 2 map to three status images; other values set none.
            when (item.authentication) {
                0 -> {
                    statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_wsm)
                }
                1 -> {
                    statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_ysm)
                }
                2 -> {
                    statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_shz)
                }
            }
            // Because the check compares with true, both false and null take the else branch and
            // show ixon_lic to the right of the name.
            if (item.online == true) {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.kicon_zaix,0)
            } else {
                nameTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ixon_lic,0)
            }
            root.setOnClickListener {
                // A null id becomes an empty string; the second argument is a fixed text value.
                MyTeamMemberActivity.launch(root.context, item.id ?: "", "骑手详情")
            }
        }
    }
}
