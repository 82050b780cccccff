/*
 * Builds the settings screen, where most rows open another screen, show a toast or trigger an
 * action on the shared MainViewModel. onCreate inflates the binding before initView, which wires
 * the click listeners and then observes appCheckUpdateData so a checkVersion result becomes either
 * an update dialog or a toast. Logout goes through a confirmation popup built in showLogoutDialog.
 */
package com.valdeto.app.system.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.lxj.xpopup.XPopup
import com.valdeto.app.account.isLogin
import com.valdeto.app.account.logOut
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.BcwxhActivity
import com.valdeto.app.account.ui.UserProfileActivity
import com.valdeto.app.account.ui.VerfyMsgCodeActivity
import com.valdeto.app.account.ui.XieyiActivity
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivitySettingBinding
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.dialog.CommonDialogPop
import com.valdeto.app.main.dialog.DialogUpdateAppFragment
import com.valdeto.app.main.viewmodel.MainViewModel
import com.valdeto.app.service.WebSocketService
import com.valdeto.app.util.ToastUtil

class SettingActivity : ArchActivity() {

    /**
     * Activity-scoped view model; checkVersion delivers its result through appCheckUpdateData,
     * which initView observes.
     */
    val viewModel by viewModels<MainViewModel>()

    companion object {
        fun launch(context: Context) {
            // Needs no extras, since every row reads its state from the account helpers or the
            // view model at click time.
            context.safeStartActivity(
                Intent(context, SettingActivity::class.java)
            )
        }
    }

    lateinit var viewBinding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()

        super.onCreate(savedInstanceState)

        // Has to run before initView, which touches the lateinit viewBinding right away and would
        // otherwise throw.
        viewBinding = ActivitySettingBinding.inflate(LayoutInflater.from(this))

        setContentView(viewBinding.root, true)

        initView()
    }

    fun initView() {
        viewBinding.apply {
            toolbarContainer.toolbarTitle.text = "设置"
            versionTv.text = "V1.4.5"
            toolbarContainer.back.setOnClickListener { finish() }
            grxxTv.apply {
                setOnClickListener {
                    // Login is checked on each click rather than once at startup, so logging in
                    // elsewhere and coming back works without recreating the screen.
                    if (isLogin()) {
                        UserProfileActivity.launch(this@SettingActivity)
                    } else {
                        ToastUtil.toast("请先登录")
                    }
                }
            }
            setPaswdTv.apply {
                setOnClickListener {
                    // A null phone is treated as logged out; otherwise the phone is forwarded to
                    // the code-verification screen together with the literal 1.
                    val phone = getUserInfo()?.phone
                    if (phone == null) {
                        ToastUtil.toast("请先登录")
                        // Leaves only this click lambda, not initView.
                        return@setOnClickListener
                    }
                    VerfyMsgCodeActivity.launch(
                        this@SettingActivity,
                        phone,
                        1
                    )
                }
            }
            jdszTv.apply {
                setOnClickListener { JiedanSettingActivity.launch(this@SettingActivity) }
            }
            jjlxrTv.apply {
                setOnClickListener { JjlxrSettingActivity.launch(this@SettingActivity) }
            }
            bcwxhTv.apply {
                setOnClickListener { BcwxhActivity.launch(this@SettingActivity) }
            }
            sgdxTv.apply {
                setOnClickListener {

                }
            }
            xieyiTv.apply {
                setOnClickListener {
                    // Rebuilt on every click in a fixed order of six WebUrlParams entries, each
                    // turned into a XieyiData from its desc and url, then shown under the title
                    // "协议" (agreements).
                    val items = arrayListOf<XieyiData>()
                    items.add(XieyiData(WebUrlParams.URL_BZJSM.desc, WebUrlParams.URL_BZJSM.url))
                    items.add(XieyiData(WebUrlParams.URL_YSZC.desc, WebUrlParams.URL_YSZC.url))
                    items.add(XieyiData(WebUrlParams.URL_ZCXY.desc, WebUrlParams.URL_ZCXY.url))
                    items.add(XieyiData(WebUrlParams.URL_TXSM.desc, WebUrlParams.URL_TXSM.url))
                    items.add(XieyiData(WebUrlParams.URL_KKGZ.desc, WebUrlParams.URL_KKGZ.url))
                    items.add(XieyiData(WebUrlParams.URL_YJPSWJP.desc, WebUrlParams.URL_YJPSWJP.url))
                    XieyiActivity.launch(this@SettingActivity, "协议", items)
                }
            }
            logOutTv.apply {
                setOnClickListener {
                    showLogoutDialog()
                }
            }

            tvBackgrounPermission.apply {
                setOnClickListener {
                    SettingPermissionActivity.launch(this@SettingActivity)
                }
            }
            checkVersion.setOnClickListener {
                // Returns nothing here; the outcome arrives later through the appCheckUpdateData
                // observer below.
                viewModel.checkVersion()
            }
        }

        // Registered once per activity. appCheckUpdateData is a SingleLiveEvent, so a recreated
        // activity does not receive the last value again.
        viewModel.appCheckUpdateData.observe(this@SettingActivity) {
            // A null emission means no update and shows the "already the latest version" toast;
            // any other value goes to DialogUpdateAppFragment under the argument key "data", with
            // "检测更新" as the fragment tag.
            it?.let {
                DialogUpdateAppFragment().apply {
                    arguments = bundleOf("data" to it)
                }.show(supportFragmentManager, "检测更新")
            } ?: let {
                ToastUtil.toast("已经是最新版本哦")
            }

        }
    }

    private fun showLogoutDialog() {
        // Title, message, then the "退出" (exit) and "再想想" (think again) button labels are passed to
        // CommonDialogPop in that order.
        XPopup.Builder(this)
            .asCustom(
                CommonDialogPop(
                    this,
                    "温馨提示",
                    "您确定要退出app吗",
                    "退出",
                    "再想想",
                    object : CommonDialogPop.OnDialogClickCallback {
                        override fun onConfirm() {

                        }

                        override fun onCancel() {
                            // Stops the WebSocket service before calling logOut.
                            WebSocketService.stopService()
                            logOut()
                        }
                    }
                )
            ).show()
    }
}
