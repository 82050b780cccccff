/*
 * An activity screen that inflates its layout through view binding, sets the toolbar title, wires
 * the back arrow to finish the screen and wires one row to open the system notification settings
 * through startNotifySetting. It then fills a description text from a string resource. In onCreate
 * the binding must be assigned before setContentView and initView, because both read it. The class
 * also builds a confirm dialog whose onCancel callback stops the socket service, clears the
 * account and opens the mobile login screen.
 */
package com.valdeto.app.system.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.lxj.xpopup.XPopup
import com.valdeto.app.R
import com.valdeto.app.account.logOut
import com.valdeto.app.account.ui.LoginForMobileActivity
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivitySettingBatteryBinding
import com.valdeto.app.main.dialog.CommonDialogPop
import com.valdeto.app.service.WebSocketService
import com.valdeto.app.util.startNotifySetting

class SettingBatteryActivity : ArchActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen, so any Context can open it without holding a
         * reference to the activity.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SettingBatteryActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivitySettingBatteryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base class onCreate, so the status bar handling is applied before the
        // base setup.
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySettingBatteryBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
    }

    /**
     * Suppresses the lint warning raised when literal text is set on a TextView.
     */
    @SuppressLint("SetTextI18n")
    fun initView(){
        viewBinding.apply {
            toolbarContainer.toolbarTitle.text = "权限设置"

            toolbarContainer.back.setOnClickListener {
                finish()
            }

            dcyhszTv.setOnClickListener {

            }
            xttzTv.setOnClickListener {
                // Inside apply, this is the binding, so the activity is passed explicitly with a
                // label.
                startNotifySetting(this@SettingBatteryActivity)
            }
            htyxszTv.setOnClickListener {

            }
            htwxzTv.setOnClickListener {

            }
        }
        // Runs after the click listeners are set, so the description is filled on every creation
        // of the screen.
        setDesc()
    }

    fun setDesc(){
        viewBinding.descTv.text = getString(R.string.what_string)
    }

    private fun showLogoutDialog(){
        XPopup.Builder(this)
            .asCustom(
                CommonDialogPop(
                    this, "温馨提示",
                    "您确定要退出app吗",
                    "退出","再想想",
                    object : CommonDialogPop.OnDialogClickCallback {
                        override fun onConfirm() {

                        }

                        // The order matters: the socket service stops and the session is cleared
                        // before the login screen opens.
                        override fun onCancel() {
                            WebSocketService.stopService()
                            logOut()
                            LoginForMobileActivity.launch(this@SettingBatteryActivity)
                        }
                    }
                )
            )
            .show()
    }
}
