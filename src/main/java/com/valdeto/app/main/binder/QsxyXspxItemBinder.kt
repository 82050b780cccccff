/*
 * Binds a QsItemData to ItemQsxyXspxBinding by setting the layout's data variable, then tints
 * tvLearn's compound drawables according to the item's taskStatus.
 */
package com.valdeto.app.main.binder

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.widget.TextViewCompat

import com.valdeto.app.R
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.base.ViewDataBindingBinder
import com.valdeto.app.databinding.ItemQsxyXspxBinding
import com.valdeto.app.main.viewmodel.QsItemData

class QsxyXspxItemBinder: ViewDataBindingBinder<QsItemData, ItemQsxyXspxBinding>(R.layout.item_qsxy_xspx){

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemQsxyXspxBinding>, item: QsItemData) {
        holder.viewBinding.run {
            data = item
            // taskStatus 2 and 4 get the #999999 tint, and every other status, including unknown
            // ones, gets #22C9C2. Because both branches set a tint, a recycled row never keeps the
            // previous item's colour.
            if (item.taskStatus == 2 || item.taskStatus == 4) {
                TextViewCompat.setCompoundDrawableTintList(tvLearn, ColorStateList.valueOf(Color.parseColor("#999999")))
            } else {
                TextViewCompat.setCompoundDrawableTintList(tvLearn, ColorStateList.valueOf(Color.parseColor("#22C9C2")))
            }
        }
    }
}
