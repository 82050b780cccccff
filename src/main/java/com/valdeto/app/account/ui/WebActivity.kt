/*
 * Shows a web page whose URL and title come from a XieyiData passed in the launch intent. Every
 * link is opened inside the same WebView with JavaScript and zoom turned on.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityWebviewBinding
import com.valdeto.app.permission.BasePermission

class WebActivity: BasePermission() {
    lateinit var viewBinding: ActivityWebviewBinding

    companion object{

        const val PARAM_URL = "_params_url"
        fun launch(context: Context, data: XieyiData) {
            context.safeStartActivity(Intent(context,WebActivity::class.java).apply {
                putExtra(PARAM_URL, data)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is handled before super.onCreate runs.
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWebviewBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root,true)
        }
        initView()
    }

    fun initView() {
        // The safe cast leaves data null when the extra is missing or of another type. The run
        // block below is then skipped, and the page and title stay empty.
        val data = intent.getSerializableExtra(PARAM_URL) as? XieyiData
        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.setSupportZoom(true)
        viewBinding.webview.webViewClient = object : WebViewClient() {
            // Returning true after loading the URL here keeps every link inside this WebView
            // instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url!!)
                return true
            }
        }
        data?.run {
            viewBinding.webview.loadUrl(url)
            viewBinding.toolbarContainer.toolbarTitle.text = title.toString()
        }
    }
}
