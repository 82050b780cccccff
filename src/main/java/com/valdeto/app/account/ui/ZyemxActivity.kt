/*
 * Opens a screen with a toolbar and a three-page pager, whose pages are the MxAllFragment,
 * MxSrFragment and MxzcFragment lists. onCreate inflates the binding and then sets up the toolbar
 * and the pager. The pager adapter and the tab strip are both built from one titles array, and
 * ViewPager1Delegate then ties the tab layout to the pager.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.valdeto.app.account.ui.fragment.MxAllFragment
import com.valdeto.app.account.ui.fragment.MxSrFragment
import com.valdeto.app.account.ui.fragment.MxzcFragment
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityZyemxBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class ZyemxActivity : ArchActivity() {

    companion object {

        /**
         * 总余额明细
         *
         * @param context context
         */
        fun launch(context: Context) {
            val intent = Intent(context, ZyemxActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityZyemxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        // Inflated before initView and initViewPager because both of them read views through this
        // binding.
        viewBinding = ActivityZyemxBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
        initViewPager()
    }

    fun initView() {
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "总余额明细"
    }

    /**
     * 切换tab
     */
    private fun initViewPager() {
        // Order matters: the adapter gets titles and fragmentList side by side, and the tabs below
        // are built from this same array, so tab i, title i and fragment i line up.
        val titles = arrayOf("全部", "收入", "支出")
        val fragmentList: ArrayList<Fragment> = arrayListOf()
        fragmentList.add(MxAllFragment.newInstance())
        fragmentList.add(MxSrFragment.newInstance())
        fragmentList.add(MxzcFragment.newInstance())
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the other pages stop at STARTED.
        val mainAdapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragmentList,
            titles,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        viewBinding.mainViewPager.adapter = mainAdapter

        // Adds one centered tab view per title in array order, with 12dp of left and right padding
        // converted to pixels by AutoSizeUtils.
        titles.forEach {
            val textView = TextView(this)
            textView.text = it
            textView.gravity = Gravity.CENTER
            textView.setPadding(
                AutoSizeUtils.dp2px(this, 12f),
                0,
                AutoSizeUtils.dp2px(this, 12f),
                0
            )
            viewBinding.dslTabLayout.addView(textView)
        }

        // Called only once the adapter and all tab views exist, so the tab layout and the pager
        // have matching counts when they are linked.
        ViewPager1Delegate.install(viewBinding.mainViewPager, viewBinding.dslTabLayout)
    }

}
