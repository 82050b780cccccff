/*
 * Shows the details of one SzmxModel record, passed in as a serializable extra, in either
 * withdrawal mode (TYPE_TX) or earnings mode (TYPE_SY). launch packs the record and the mode into
 * the intent. onCreate builds the data-bound layout and then calls initView, which reads both
 * extras, binds the record to the layout's data variable and switches which views are visible.
 * Withdrawal mode fills in submit and audit times and the rejection reason. Earnings mode hides
 * those and shows a single time view.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valdeto.app.R
import com.valdeto.app.account.data.SzmxModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityMxDetailBinding
import com.valdeto.app.main.data.PayTxStatus

class TxmxDetailActivity : ArchActivity() {

    lateinit var viewBinding: ActivityMxDetailBinding

    companion object {
        private const val PARAM_DATA = "_param_tx_data"
        private const val TYPE_DETAII = "_param_detail_type"
        const val TYPE_TX = 0 //提现
        const val TYPE_SY = 1 //收益

        /**
         * The mode defaults to earnings, so callers must pass TYPE_TX to get the withdrawal
         * layout.
         */
        fun launch(context: Context, data: SzmxModel, type: Int = TYPE_SY) {
            val intent = Intent(context, TxmxDetailActivity::class.java)
            intent.putExtra(PARAM_DATA, data)
            intent.putExtra(TYPE_DETAII, type)
            context.safeStartActivity(intent)
        }
    }

    var type = TYPE_SY

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMxDetailBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root, true)
        }

        // The layout is inflated a second time through DataBindingUtil. This binding, with the
        // activity as its lifecycle owner, replaces both the field and the content view, so
        // initView works on it.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@TxmxDetailActivity),
            R.layout.activity_mx_detail,
            null,
            false
        )
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root, true)
        initView()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "明细详情"
        val data = intent.getSerializableExtra(PARAM_DATA)
        // A missing extra, or one of another type, gives null. Every later access is null-safe, so
        // the fields stay empty and isDSH is false.
        val demoBean = if (data is SzmxModel) data else null
        type = intent.getIntExtra(TYPE_DETAII, TYPE_SY)
        viewBinding.data = demoBean
        // The audit time is hidden while the status equals PayTxStatus.DSH and shown otherwise.
        // Earnings mode hides it further down either way.
        val isDSH = demoBean?.status == PayTxStatus.DSH.status
        if (isDSH) {
            viewBinding.tgTimeTv.visibility = View.GONE
        } else {
            viewBinding.tgTimeTv.visibility = View.VISIBLE
        }
        if (type == TYPE_TX) {
            viewBinding.tijiaoTgTv.text = demoBean?.title1
            // The rejection line is set only when remark is non-empty; otherwise it keeps the
            // layout's own text.
            if (!TextUtils.isEmpty(demoBean?.remark)) {
                viewBinding.bohuiReason.text = "驳回原因:${demoBean?.remark}"
            }
            viewBinding.tgTimeTv.text = demoBean?.auditTimeTimeStr
            viewBinding.tjTimeTv.text = demoBean?.createtime
        } else {
            // Earnings mode shows only the title and timeTv and hides every submit and audit view.
            viewBinding.tixianTv.text = demoBean?.title
            viewBinding.tijiaoTgTv.visibility = View.GONE
            viewBinding.bohuiReason.visibility = View.GONE
            viewBinding.tgTimeTv.visibility = View.GONE
            viewBinding.iconTitle1Iv.visibility = View.GONE
            viewBinding.tijiaoTiTv.visibility = View.GONE
            viewBinding.tjTimeTv.visibility = View.GONE
            viewBinding.iconTitleIv.visibility = View.GONE
            viewBinding.timeTv.visibility = View.VISIBLE
            viewBinding.lineTv.visibility = View.GONE
        }

    }
}
