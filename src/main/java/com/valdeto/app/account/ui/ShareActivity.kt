/*
 * Shows an invitation screen whose body is a ViewPager of three fragments under a MagicIndicator
 * tab bar. initViewModel only builds the pager, so the tabs exist once onCreate finishes. The
 * title array and the fragment list are paired by index. The navigator adapter draws one title for
 * each fragment. ViewPagerHelper and the title click listeners keep the tab bar and the pager in
 * step in both directions.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.valdeto.app.account.ui.fragment.ShareIndivFragment
import com.valdeto.app.account.ui.fragment.ShareTjqsFragment
import com.valdeto.app.account.ui.fragment.ShareTjsjFragment
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityShareBinding
import com.valdeto.app.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ShareActivity : ArchActivity() {
    lateinit var viewBinding  : ActivityShareBinding

    val viewModel : MyTeamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityShareBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root,false)
        initViewModel()
        initView()
    }

    fun initView(){
        // Only the toolbar title and back button are set up here; the pager is built from
        // initViewModel.
        viewBinding.toolbarContainer.toolbarTitle.setText("邀请有奖")
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
    }

    private fun initViewPager() {
        // Titles must stay in the same order as fragmentList. getCount follows the list size, so
        // adding a fragment without a title makes tabTitleArray[index] throw an index error.
        val tabTitleArray = arrayOf("推荐商家","推荐骑手", "推荐个人用户")
        val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
        fragmentList.add(ShareTjsjFragment.newInstance)
        fragmentList.add(ShareTjqsFragment.newInstance)
        fragmentList.add(ShareIndivFragment.newInstance)
        // adapter
        val adapter =
            FragmentViewPagerAdapter(supportFragmentManager, fragmentList, tabTitleArray)
        // The same title array also goes to the adapter, so both the pager and the tab bar draw on
        // it.
        viewBinding.mainViewPager.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // In adjust mode the three titles share the bar width equally instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitleArray[index]
                simplePagerTitleView.normalColor = Color.parseColor("#B1B8BF")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.textSize = 16f
                // Tapping a title selects the matching page, which is one direction of the sync.
                simplePagerTitleView.setOnClickListener { viewBinding.mainViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // 24 and 3 go through DIPUtil.dip2px for this activity and are converted to Float,
                // as the indicator expects.
                indicator.lineWidth = DIPUtil.dip2px(24, this@ShareActivity).toFloat()
                indicator.lineHeight = DIPUtil.dip2px(3, this@ShareActivity).toFloat()
                // MODE_EXACTLY draws the line at exactly lineWidth rather than stretching it to
                // the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#EA5345"))
                indicator.roundRadius = DIPUtil.dip2px(3, this@ShareActivity).toFloat()
                return indicator
            }
        }
        viewBinding.mainMagicIndicator.navigator = commonNavigator
        // This sends pager scroll and selection events to the indicator, so the line follows
        // swipes.
        ViewPagerHelper.bind(viewBinding.mainMagicIndicator, viewBinding.mainViewPager)
    }

    fun initViewModel(){
        initViewPager()
    }

    companion object{
        /**
         * Starts this screen with a plain Intent that carries no extras.
         */
        fun launch(context: Context){
            val intent = Intent(context,ShareActivity::class.java)
            context.safeStartActivity(intent)
        }
    }
}
