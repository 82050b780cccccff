/*
 * Shows a centered popup where the user reads two agreements in a web view and then signs them.
 * Selecting a tab loads one of two URLs from agreementData into the same WebView, while a
 * countdown keeps the confirm button disabled. Confirming calls agreeAgreement on the account API
 * and shows a lazily built loading popup around the request. On a 200 code it notifies
 * onSignListener and records the signing through signAgreement. Both subscriptions are tied to
 * this popup's lifecycle through disposeLifecycle.
 */
package com.valdeto.app.main.dialog

import android.content.Context
import android.webkit.WebSettings
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.valdeto.app.Injection
import com.valdeto.app.R
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.AgreementData
import com.valdeto.app.account.signAgreement
import com.valdeto.app.arch.ext.disposeLifecycle
import com.valdeto.app.databinding.DialogProtocolSignBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DialogProtocolSign(context: Context) : CenterPopupView(context) {


    /**
     * Must be assigned before a tab is selected, because the tab callback reads it and an unset
     * lateinit throws.
     */
    lateinit var agreementData: AgreementData


    private val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(context)
            .asLoading()
    }

    /**
     * Invoked only when the server answers with code 200, before the popup dismisses itself.
     */
    var onSignListener: (() -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        val binding = DialogProtocolSignBinding.bind(popupImplView)
        // Position 0 loads qszcxy and any other position loads qsptfwxy; deselection callbacks do
        // nothing.
        binding.dslTabLayout.dslSelector.dslSelectorConfig.onStyleItemView = { _, pos, select ->
            if (select) {
                if (pos == 0) {
                    binding.webContent.loadUrl(agreementData.qszcxy)
                } else {
                    binding.webContent.loadUrl(agreementData.qsptfwxy)
                }
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Debounced so that rapid taps do not start several agreement requests.
        ClickUtils.applySingleDebouncing(binding.tvConfirm) {
            agree()
        }

        binding.webContent.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webContent.settings.javaScriptEnabled = true
        // Counts down 20 seconds before the confirm button becomes clickable
        Observable.intervalRange(1L, 20L, 0L, 1L, TimeUnit.SECONDS).map {
            // intervalRange emits 1 through 20 with the first value at once, so the label counts
            // from 19s down to 0s; completion follows about 19 seconds in.
            20L - it
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.tvConfirm.isEnabled = false
            }
            .subscribe({
                binding.tvConfirm.text = "确认签署(${it}s)"
            }, {
            }, {
                binding.tvConfirm.text = "确认签署"
                binding.tvConfirm.isEnabled = true
            }).disposeLifecycle(this)

    }

    private fun agree() {
        Injection.getApiService(AccountApiService::class.java).agreeAgreement()
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }.subscribe({
                if (it.code == 200) {
                    onSignListener?.invoke()
                    ToastUtils.showShort("签署成功")
                    signAgreement(true)
                } else {
                    ToastUtils.showShort(it.msg)
                }
                // Dismisses on any server reply, success or not, whereas a network error leaves
                // the popup open so the user can retry.
                dismiss()
            }, {
                ToastUtils.showShort("网络错误，请重试")
                showLoading(false)
            }, { showLoading(false) }).disposeLifecycle(this)
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow)
            loadingDialog.show()
        else
            loadingDialog.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_protocol_sign
    }


    override fun getMaxHeight(): Int {
        // Caps the height at two thirds of the screen; for example, a 2400 px screen gives 1600.
        return (ScreenUtils.getScreenHeight() / 1.5f).toInt();
    }

}
