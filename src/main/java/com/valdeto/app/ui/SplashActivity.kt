/*
 * A launch screen that checks a stored privacy-consent flag before any startup work. Without
 * consent, it shows a dialog with clickable agreement links. Agreeing stores the flag and
 * continues, and declining closes the screen. Continuing runs initUM. A logged-in user then gets a
 * user-info refresh whose result on statusLiveData opens MainActivity; anyone else goes to the
 * login screen.
 */
package com.valdeto.app.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.app.KtApplication
import com.valdeto.app.account.isLogin
import com.valdeto.app.account.ui.LoginForMobileActivity
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.databinding.ActivitySplashBinding
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.ui.MainActivity
import com.valdeto.app.util.showConfirm
import com.valdeto.app.widget.UrlClickSpan

class SplashActivity : ArchActivity() {


    private lateinit var viewBbinding: ActivitySplashBinding

    val viewModel by viewModels<AccountViewModel>()

    private fun isPrivacyGranted(): Boolean {
        // The flag lives under the "privacy" key in SPUtils' default store and reads false until
        // consent is saved.
        return SPUtils.getInstance().getBoolean("privacy", false)
    }

    private fun setPrivacyGranted(need: Boolean) {
        SPUtils.getInstance().put("privacy", need)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBbinding = ActivitySplashBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBbinding.root)

        if (isPrivacyGranted()) {
            initData()
        } else {
            showPrivacyDialog()
        }
    }

    private fun initData() {
        // Reached only after consent is stored or has just been given, so initUM never runs while
        // the dialog is pending.
        KtApplication.instance.initUM()
        if (isLogin()) {
            refreshUserInfo()
            // The refresh result arrives through statusLiveData, which initObserver watches to
            // decide when to leave this screen.
            initObserver()
        } else {
            LoginForMobileActivity.launch(this)
            finish()
        }
    }

    private fun showPrivacyDialog() {
        val spanstr =
                SpannableStringBuilder()
        spanstr.append("感谢您选择使用送个东西骑手端!\n")
        spanstr.append("在使用我们的服务前， 请您阅读")

        val span1 = UrlClickSpan(WebUrlParams.URL_YSZC)
        // Each link span covers only its own appended text, so only those parts of the message are
        // clickable.
        spanstr.append("《隐私协议》", span1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val span2 = UrlClickSpan(WebUrlParams.URL_ZCXY)
        spanstr.append("《注册服务协议》", span2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spanstr.append("和")

        val span3 = UrlClickSpan(WebUrlParams.URL_UM)
        spanstr.append(
                "友盟SDK《隐私协议》",
                span3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spanstr.append("的全部内容, 了解您的个人信息的使用情况与自主选择的权力。\n 我们将严格按照协议指引为您提供服务。点击”同意“即表示您已阅读并同意全部条款。")


        // The builder is copied into a SpannedString, which keeps the link spans. The first
        // callback saves consent before calling initData, so later launches skip the dialog; the
        // second callback closes the activity.
        showConfirm(
                "用户协议及隐私保护",
                SpannedString(spanstr),
                "不同意",
                "同意",
                {
                    setPrivacyGranted(true)
                    initData()
                },
                {
                    finish()
                }
        )
    }

    private fun initObserver() {
        viewModel.statusLiveData.observe(this) {
            // A non-200 status only shows its message; the app still moves on to MainActivity.
            if (it.code != 200) {
                ToastUtils.showShort(it.msg)
            }
            // Passes the launching intent's data URI on to MainActivity.
            MainActivity.launch(this, intent.data)
            finish()
        }
    }


    private fun refreshUserInfo() {
        viewModel.refreshUserInfo()
    }
}
