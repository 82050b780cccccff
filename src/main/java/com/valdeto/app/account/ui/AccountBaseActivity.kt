/*
 * Gives account screens a shared AccountViewModel and an eye-icon toggle that flips a password
 * field between visible and masked input. The current mode is kept as a string in the EditText's
 * tag, and the icon is swapped to match.
 */
package com.valdeto.app.account.ui

import android.text.InputType
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import com.valdeto.app.R
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.base.BaseLoadingActivity

open class AccountBaseActivity : BaseLoadingActivity() {
    val viewModel:AccountViewModel by viewModels()
    fun changeEyeUiState(eyeImg: ImageView, editText: EditText) {
        // A missing or empty tag is treated like "visibility" (masked), so the first tap on a
        // fresh field reveals the text. Any other tag value matches no branch and the tap does
        // nothing.
        when (editText.tag as? String) {
            "visibility", null, "" -> {
                editText.tag = "gone"
                editText.inputType =
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                eyeImg.setImageResource(R.mipmap.icon_login_ceye_gone) // 切换明文图标
                // Replacing the input type can move the cursor, so the text length is read and
                // then passed to setSelection to put the cursor back at the end.
                val selection: Int = editText.text?.length ?: 0
                editText.setSelection(selection) // 重新设置光标位置（保持选择状态）
            }
            "gone" -> {
                editText.tag = "visibility"
                // 暗文
                val selection: Int = editText.text?.length ?: 0
                eyeImg.setImageResource(R.mipmap.icon_login_ceye_visibility) // 切换暗文图标
                editText.inputType =
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                editText.setSelection(selection) // 重新设置光标位置（保持选择状态）
            }
        }
    }
}
