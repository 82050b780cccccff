/*
 * Binds a team member row. It loads the avatar with Glide, using a placeholder, and shows the
 * nickname with the phone number and the join time. It picks an icon by authentication state and
 * shows an online or offline label in two colours. A click opens the member screen with the
 * member's ids, name and avatar.
 */
package com.valdeto.app.account.binder

import android.graphics.Color
import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamCountSjData
import com.valdeto.app.account.ui.MyTeamMemberSjActivity
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemMyteamMemberCountSjBinding
import com.valdeto.app.util.getTimeYyyyMMddHHmm

/**
 * 我的-我的团队
 */
class MyTeanMemberSjBinder : ViewDataBindingBinder<MyTeamCountSjData, ItemMyteamMemberCountSjBinding>(R.layout.item_myteam_member_count_sj) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMyteamMemberCountSjBinding>, item: MyTeamCountSjData) {

        val binding = holder.viewBinding
        // Setting data first lets the layout's own expressions run, and the explicit view updates
        // below then set the remaining text, icon and colours.
        binding.data = item

        //icon
        Glide.with(
            binding.root.context
        ).load(item.iconUrl).placeholder(R.mipmap.icon_myteam_member_search_uicon).into(binding.userIcon)

        //姓名
        binding.nameTv.text = item.nickname + "  " + item.phone


    // 授权status:  0 未授权   1已授权  2 审核中
        //授权status
        when (item.authentication) {
            // An authentication value other than 0, 1 or 2 matches no branch, so the icon keeps
            // whatever a recycled view showed before.
            0 -> {
                binding.statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_wsm)
            }

            1 -> {
                binding.statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_ysm)
            }

            2 -> {
                binding.statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_shz)
            }
        }

        //入团时间
        binding.rtsjTv.text = "入团时间：" + getTimeYyyyMMddHHmm(item.joinTime)

        // 上线
        //  Boolean(在线:true 离线:false),
        if (item.online == true) {
            // Only an online value of exactly true reaches here; both false and null fall to the
            // offline branch.
            binding.isonLineTv.text = "在线"
            binding.isonLineTv.setTextColor(Color.parseColor("#ff00df53"))
        } else {
            binding.isonLineTv.text = "离线"
            binding.isonLineTv.setTextColor(Color.parseColor("#FE2B30"))
        }


        // The listener is replaced on every bind, so each click uses the current item rather than
        // one from an earlier bind.
        binding.root.setOnClickListener {
            // Null ids, name or avatar URL are passed as empty strings, so the launched screen
            // always receives non-null values.
            MyTeamMemberSjActivity.launch(binding.root.context, item.id ?: "", item.memberId ?: "", item.nickname ?: "", item.iconUrl ?: "")
        }
    }
}
