/*
 * Shows the user's promotion screen, with a toolbar, links to the team and share screens, and
 * bonus figures from PayViewModel. initView wires the static views, and initViewModel subscribes
 * to wdtgData and to status messages before requesting the data. getWdtgData runs again in every
 * onResume, so the figures refresh whenever the screen comes back into view, for example after
 * returning from the withdrawal screen. Each data emission rewrites the texts and rebinds the
 * withdraw button.
 */
package com.valdeto.app.main.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.valdeto.app.R
import com.valdeto.app.account.ui.MyTeamMemberActivity
import com.valdeto.app.account.ui.ShareActivity
import com.valdeto.app.account.ui.TxsqActivity
import com.valdeto.app.account.viewmodel.PayViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.databinding.ActivityWdtgBinding
import com.valdeto.app.util.ToastUtil

class WdtgActivity: ArchActivity() {
    val viewModel: PayViewModel by viewModels()
    lateinit var viewBinding: ActivityWdtgBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWdtgBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, false)
        initView()
        initViewModel()
    }
    fun initView(){
        viewBinding.apply {
            toolbarContainer.back.setImageResource(R.mipmap.icon_back_white)
            toolbarContainer.back.setOnClickListener { finish() }
            toolbarContainer.toolbarTitle.text= "我的推广"
            toolbarContainer.toolbarTitle.setTextColor(Color.WHITE)
            wdtdTv.setOnClickListener {
                MyTeamMemberActivity.launch(root.context,null,"我的团队" )
            }
            shareTv.setOnClickListener {
                ShareActivity.launch(this@WdtgActivity)
            }
        }
    }

    private fun initViewModel(){
        // This runs once per emission and overwrites all three texts, so the latest response
        // always wins.
        viewModel.wdtgData.observe(this){ data->
            viewBinding.apply {
                kopxaTv.text = data.bonusStr
                jrjljTv.text = "奖励金收益  +"+data.todayEarningsdStr
                // This divides bonus by 100 before showing it. A null bonus skips the division and
                // the text ends in "null".
                jrcountTv.text = "今日 +" + data.bonus?.div(100)
                // The listener is replaced on every emission, so a click always passes the most
                // recent bonus.
                tixianTv.setOnClickListener {
                    TxsqActivity.launch(this@WdtgActivity,1,data.bonus)
                }
            }

        }

        // Every status posted by the view model shows its msg as a toast.
        viewModel.statusLiveData.observeNotSticky(this){
            ToastUtil.toast(it.msg)
        }
        // This request fills wdtgData. The observer above is already registered when it runs, so
        // the result is shown.
        viewModel.getWdtgData()
    }


    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, WdtgActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on first start the data is requested twice.
        viewModel.getWdtgData()
    }
}
