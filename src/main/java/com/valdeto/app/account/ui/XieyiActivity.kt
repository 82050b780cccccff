/*
 * Shows a fixed list of XieyiData rows passed in the intent, under an inflated header that carries
 * the title. launch packs the list as a Serializable extra, and initViewModel reads it back into
 * the adapter's items. getRefreshConfig turns off pull-to-refresh and load-more, so the list never
 * reloads after that.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valdeto.app.R
import com.valdeto.app.account.binder.XieyiItemBinder
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseRefreshActivity
import com.valdeto.app.base.RefreshConfig

class XieyiActivity : BaseRefreshActivity() {

    companion object {
        const val PARAMS_DATAS = "_params_datalist"
        const val PARAMS_TITLE = "_params_title"
        fun launch(context: Context, title: String = "", datas: ArrayList<XieyiData>) {
            val intent = Intent(context, XieyiActivity::class.java)
            intent.putExtra(PARAMS_DATAS, datas)
            intent.putExtra(PARAMS_TITLE, title)
            context.safeStartActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        val title = intent.getStringExtra(PARAMS_TITLE)
        // The toolbar title is left blank because the title is shown in the header view instead.
        viewBinding.toolbarContainer.toolbarTitle.text = ""
        val head = View.inflate(this, R.layout.title_xieyi, null)
        head.findViewById<TextView>(R.id.content).text = title + ""
        addHeaderView(head)
    }

    override fun initViewModel() {
        // If the extra is missing or is not an ArrayList, the list is left as it was.
        val intent = intent.getSerializableExtra(PARAMS_DATAS)
        (intent as? ArrayList<*>)?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRegisterItemBinder() {
        adapter.register(XieyiData::class.java, XieyiItemBinder())
    }

    /**
     * Empty; getRefreshConfig switches off both refresh and load-more.
     */
    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    override fun getRefreshConfig(): RefreshConfig {
        return RefreshConfig().also {
            it.enableLoadMore = false
            it.enableRefresh = false
        }
    }
}
