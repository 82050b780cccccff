/*
 * Binds one MessageData to a message-center row by handing it to the layout's data variable.
 * Tapping a row opens MessageDetailActivity for that item and then sets the read label from
 * item.readed; binding alone never changes that label's visibility.
 */
package com.valdeto.app.system.binder

import android.view.View
import com.valdeto.app.R
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemMessageCenterBinding
import com.valdeto.app.system.data.MessageData
import com.valdeto.app.system.ui.activity.MessageDetailActivity
import com.valdeto.app.system.viewmodel.MessageCenterViewModel

class MessageCenterItemBinder(val viewModel: MessageCenterViewModel) :
    ViewDataBindingBinder<MessageData, ItemMessageCenterBinding>(R.layout.item_message_center) {
    override fun onBindViewHolder(holder: ViewBindingHolder<ItemMessageCenterBinding>, item: MessageData) {
        val binding= holder.viewBinding
        binding.data = item

        binding.root.setOnClickListener {
            MessageDetailActivity.launch(binding.root.context,item)
            // A null readed counts as unread, so the label is shown.
            if(item.readed==true){
                binding.hadReadTv.visibility = View.GONE
            } else{
                binding.hadReadTv.visibility = View.VISIBLE
            }
        }
    }
}
