/*
 * Bottom-sheet popup that inflates the wheel picker layout and exposes its view binding, which can
 * only be used after onCreate has run.
 */
package com.valdeto.app.account.dialog

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.app.R
import com.valdeto.app.databinding.DialogWheelPickerBinding

class DialogDayPicker(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogWheelPickerBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wheel_picker
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogWheelPickerBinding.bind(popupImplView)
    }
}
