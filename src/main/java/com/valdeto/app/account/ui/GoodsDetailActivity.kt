/*
 * Shows a white toolbar above a swipeable pager of three DetailGoodsMoneyFragment pages, each
 * built with its index, and a row of text tabs built from the same titles array. onCreate inflates
 * the binding before initView and initViewPager, because both read views from it.
 * ViewPager1Delegate then connects the tab row to the pager.
 */
package com.valdeto.app.account.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.valdeto.app.account.ui.fragment.DetailGoodsMoneyFragment
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityZyemxBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class GoodsDetailActivity: BaseLoadingActivity() {
    lateinit var viewBinding: ActivityZyemxBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityZyemxBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
        initViewPager()
    }

    private fun initViewPager() {
        // Titles, fragments and tab views are matched by position, so a new category must be added
        // to all three in the same order.
        val titles = arrayOf<String?>("全部", "入账", "提现")
        val fragments = ArrayList<Fragment>()
        fragments.add(DetailGoodsMoneyFragment.newInstance(0))
        fragments.add(DetailGoodsMoneyFragment.newInstance(1))
        fragments.add(DetailGoodsMoneyFragment.newInstance(2))
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles, 1)
        viewBinding.mainViewPager.setAdapter(adapter)
        // With only three pages and a limit of 3, every page is kept once created, so switching
        // tabs does not rebuild a fragment.
        viewBinding.mainViewPager.setOffscreenPageLimit(3)

        for(title in titles) {
            val tabView = TextView(this)
            tabView.text = title
            tabView.gravity = Gravity.CENTER
            // Only horizontal padding is set: 12dp on each side, converted to pixels for the
            // current screen.
            tabView.setPadding(AutoSizeUtils.dp2px(tabView.context, 12f), 0, AutoSizeUtils.dp2px(tabView.context, 12f), 0)
            viewBinding.dslTabLayout.addView(tabView)
        }
        // Runs after the adapter is set and every tab view is added, so both sides exist when they
        // are connected.
        ViewPager1Delegate.install(viewBinding.mainViewPager, viewBinding.dslTabLayout)
    }

    private fun initView() {
        viewBinding.toolbarContainer.root.setBackgroundColor(Color.WHITE)
        viewBinding.toolbarContainer.toolbarTitle.text = "货款明细"
        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
    }
}
