/*
 * Fills one list row from a MyTeamSjCountData record, using the item_myteam_membersj_tuijian
 * layout through the ViewDataBindingBinder base. onBindViewHolder gives the record to the layout's
 * data variable and loads the avatar with Glide. It then writes the name and join-time text, picks
 * a status icon and sets a row click that opens MyTeamMemberSjActivity.
 */
package com.valdeto.app.account.binder

import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamSjCountData
import com.valdeto.app.account.ui.MyTeamMemberSjActivity
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemMyteamMembersjTuijianBinding
import com.valdeto.app.util.getTimeYyyyMMdd

class MyTeanMemberSjZtBinder :
    ViewDataBindingBinder<MyTeamSjCountData, ItemMyteamMembersjTuijianBinding>(
        R.layout.item_myteam_membersj_tuijian
    ) {
    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemMyteamMembersjTuijianBinding>,
        item: MyTeamSjCountData
    ) {
        holder.viewBinding.apply {
            data = item
            // Glide ties the request to the row's context and shows icon_ucente until iconUrl has
            // loaded.
            Glide.with(root.context)
                .load(item.iconUrl)
                .placeholder(R.mipmap.icon_ucente)
                .into(this.userIcon)
            nameTv.text = item.nickname + "  " + item.phone
            // getTimeYyyyMMdd formats joinTime, and the result is appended after a fixed label
            // prefix.
            rtsjTv.text ="入团时间：" + getTimeYyyyMMdd(item.joinTime)
            // Only codes 0, 1 and 2 set a status image; any other value leaves statusIv unchanged
            // here.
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
            // A null id, memberId, nickname or iconUrl is passed as an empty string, so launch
            // always receives four non-null strings.
            root.setOnClickListener {
                MyTeamMemberSjActivity.launch(
                    root.context,
                    item.id ?: "",
                    item.memberId ?: "",
                    item.nickname ?: "",
                    item.iconUrl ?: ""
                )
            }
        }
    }
}
