/*
 * Service-center screen that wires each row to an action: placing a phone call, opening one web
 * page, or opening a titled list of agreement pages. It also loads the user's recommender from
 * AccountViewModel and fills in a hidden section when the data arrives. onCreate must inflate
 * viewBinding before calling initView and initViewModel, because both read it. initViewModel
 * registers its observer before it requests data, so the result of getMyRecomind reaches the
 * observer.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.WebActivity
import com.valdeto.app.account.ui.XieyiActivity
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityFwzxBinding
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.util.callPhone
import com.valdeto.app.util.copyContentToClip

/**
 * 服务中心
 */
class FwzxActivity: BaseLoadingActivity(){
    /**
     * Created lazily by the viewModels delegate and scoped to this activity. It supplies
     * minRecomindListData and the request that fills it.
     */
    val viewModel by viewModels<AccountViewModel>()
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityFwzxBinding

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, FwzxActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFwzxBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        // These calls must follow the inflation above, because both dereference viewBinding.
        initView()
        initViewModel()
    }

    fun initView() {
        viewBinding.also {
            it.toolbarContainer.back.setOnClickListener {
                finish()
            }
            it.toolbarContainer.toolbarTitle.text = "服务中心"

            it.lxkfTv.setOnClickListener {
                callPhone()
            }
            it.xswtTv.setOnClickListener {
                // Each single-page row passes the WebUrlParams entry's desc and url, paired as
                // XieyiData, to WebActivity.
                WebActivity.launch(this@FwzxActivity, XieyiData(WebUrlParams.URL_XSWT.desc, WebUrlParams.URL_XSWT.url))

            }
            it.jljTv.setOnClickListener {
                WebActivity.launch(this@FwzxActivity, XieyiData(WebUrlParams.URL_JLJSM.desc, WebUrlParams.URL_JLJSM.url))
            }
            //安全须知
            it.aqxzTv.setOnClickListener {
                // The list screen shows the entries in the order they are added here: four safety
                // documents under the title "安全须知".
                val list  = ArrayList<XieyiData>()
                list.add(XieyiData(WebUrlParams.URL_BMJTSG.desc, WebUrlParams.URL_BMJTSG.url))
                list.add(XieyiData(WebUrlParams.URL_WHX.desc, WebUrlParams.URL_WHX.url))
                list.add(XieyiData(WebUrlParams.URL_JTGZZYSJ.desc, WebUrlParams.URL_JTGZZYSJ.url))
                list.add(XieyiData(WebUrlParams.URL_AQYHSB.desc, WebUrlParams.URL_AQYHSB.url))
                XieyiActivity.launch(this, "安全须知", list)
            }

            it.gzsmTv.setOnClickListener {
                // The same pattern as the safety row, but with six agreement entries under the
                // title "协议".
                val list = ArrayList<XieyiData>()
                list.add(XieyiData(WebUrlParams.URL_BZJSM.desc, WebUrlParams.URL_BZJSM.url))
                list.add(XieyiData(WebUrlParams.URL_YSZC.desc, WebUrlParams.URL_YSZC.url))
                list.add(XieyiData(WebUrlParams.URL_ZCXY.desc, WebUrlParams.URL_ZCXY.url))
                list.add(XieyiData(WebUrlParams.URL_TXSM.desc, WebUrlParams.URL_TXSM.url))
                list.add(XieyiData(WebUrlParams.URL_KKGZ.desc, WebUrlParams.URL_KKGZ.url))
                list.add(XieyiData(WebUrlParams.URL_YJPSWJP.desc, WebUrlParams.URL_YJPSWJP.url))
                XieyiActivity.launch(this, "协议", list)
            }



        }
    }

    fun initViewModel() {
         // Runs on every emission and reveals tjrLin, so the recommender section stays hidden
         // until data first arrives.
         viewModel.minRecomindListData.observe(this) {
             viewBinding.also { binding ->
                 binding.tjrLin.visibility = View.VISIBLE
                 binding.nameTv.text = it.realname
                 binding.telTv.text = it.phone
                 binding.wchatTv.text = it.wechatId?: "暂无微信号"
                 // Each emission sets a new listener that replaces the old one, so copying always
                 // uses the latest wechatId. A null id copies an empty string, yet the toast still
                 // appears.
                 binding.clipTv.setOnClickListener { _ ->
                     copyContentToClip(it.wechatId ?: "")
                     ToastUtil.toast("已复制到粘贴板")
                 }
             }
         }
        viewModel.getMyRecomind()

    }



    fun callPhone() {

        // This two-argument call resolves to the imported top-level callPhone(Context, String),
        // not to this zero-argument member, so there is no recursion.
        callPhone(this,"13000000000")
    }


}
