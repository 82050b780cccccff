/*
 * Order-statistics screen with three tabs (completed, cancelled, transferred), each a fragment in
 * a ViewPager tied to a DslTabLayout. Tapping the time label opens a bottom date picker. A chosen
 * date updates the label and is pushed to every fragment that implements IDateListener. Counts
 * flow back through the setTotal methods into the tab labels. A new intent carrying a page query
 * parameter switches the visible tab.
 */
package com.valdeto.app.account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.valdeto.app.account.dialog.DialogSelectDate
import com.valdeto.app.account.ui.fragment.JrcdTransferFragment
import com.valdeto.app.account.ui.fragment.JrcdYqxFragment
import com.valdeto.app.account.ui.fragment.JrcdYwcFragment
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityJrcdBinding

@SuppressLint("SetTextI18n")
class JrsyActivity : ArchActivity() {

    companion object {
        fun launch(context: Context) {
            context.safeStartActivity(Intent(context, JrsyActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate; the setTotal methods check isInitialized so calls made before
     * inflation are ignored.
     */
    lateinit var viewBinding: ActivityJrcdBinding
    /**
     * Index-aligned with the titles array: 0 completed, 1 cancelled, 2 transferred.
     */
    val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityJrcdBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        initView()
        initViewPager()
    }

    fun initView() {
        viewBinding.run {
            back.setOnClickListener { finish() }
            toolbarTitle.text = "订单统计"
            selectTimeTv.setOnClickListener {
                showBottomDate()
            }
        }
    }

    /**
     * Built on the first tap and kept, so later taps re-show the same popup and its single select
     * callback.
     */
    private var mDialogSelectDate: DialogSelectDate? = null

    //底部显示日期选择器
    private fun showBottomDate() {
        // Reusing the stored popup avoids registering a second select callback.
        mDialogSelectDate?.let {
            it.show()
            return
        }
        val view = DialogSelectDate(this)
        view.setOnSelectFunc {
            onSelectDate(it)
        }
        mDialogSelectDate = XPopup.Builder(this)
            .enableDrag(false)
            .asCustom(view)
            .show() as DialogSelectDate
    }

    private fun onSelectDate(millis: Long) {
        // Only month and day are compared; for example, a pick of 03-15 on a day that is not 03-15
        // shows "03-15", otherwise "今天".
        var cur = TimeUtils.millis2String(millis, "MM-dd")
        var curDate = TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd")
        viewBinding.selectTimeTv.text = if (cur == curDate) {
            "今天"
        } else {
            cur
        }

        // Fragments that do not implement IDateListener keep their current date.
        fragmentList.forEach {
            if (it is IDateListener) {
                it.onDateChange(millis)
            }
        }
    }

    private fun initViewPager() {
        val titles: Array<String> = arrayOf("已完成", "已取消", "已转单")
        fragmentList.add(JrcdYwcFragment.newInstance())
        fragmentList.add(JrcdYqxFragment.newInstance())
        fragmentList.add(JrcdTransferFragment.newInstance())
        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager, fragmentList, titles, 1
        )
        viewBinding.run {
            // With three pages and a limit of 3, all fragments stay created while swiping between
            // tabs.
            mainViewPager.offscreenPageLimit = 3
            mainViewPager.adapter = adapter
            ViewPager1Delegate.install(mainViewPager, dslTabLayout)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing data URI or parameter becomes the string "null", which fails toIntOrNull
            // and falls back to 1. The value is used as a zero-based index, so "page=2" opens the
            // third tab and no parameter opens the second.
            val page = it.data?.getQueryParameter("page").toString().toIntOrNull() ?: 1
            viewBinding.mainViewPager.currentItem = page
        }
    }

    /**
     * For example, a count of 5 shows "已完成(5)".
     */
    fun setTotalDoneOrder(count: Int) {
        if (this::viewBinding.isInitialized) {
            viewBinding.tvDone.text = "已完成($count)"
        }
    }

    fun setTotalCancelOrder(count: Int) {
        if (this::viewBinding.isInitialized) {
            viewBinding.tvCanceled.text = "已取消($count)"
        }
    }

    fun setTotalTransferOrder(size: Int) {
        if (this::viewBinding.isInitialized) {
            viewBinding.tvTransfer.text = "已转单($size)"
        }
    }

    //定义一个接口，监听时间选择触发
    interface IDateListener {
        fun onDateChange(millis: Long)
    }
}
