/*
 * Shows the user's team screen. On creation it asks MyTeamViewModel for the team list. Each time
 * dataList delivers a result, the screen fills in the header counts and referrer details, then
 * builds a two-tab pager whose titles carry the direct and indirect counts. Status messages from
 * the view model appear as toasts. The tab strip is a MagicIndicator CommonNavigator bound to the
 * same ViewPager, so the tab highlight and the page position move together.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.valdeto.app.account.ui.fragment.MyTeamJtFragment
import com.valdeto.app.account.ui.fragment.MyTeamZtFragment
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityMyTeamBinding
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.valdeto.app.R

class MyTeamActivity : ArchActivity() {

    companion object {
        /**
         * Starts this screen through safeStartActivity with a plain Intent carrying no extras, so
         * all shown data comes from the view model request made in onCreate.
         */
        fun launch(context: Context){
            val intent = Intent(context, MyTeamActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    lateinit var viewBinding: ActivityMyTeamBinding
    val viewModel: MyTeamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // handleStatusBar runs before super.onCreate. The binding is inflated and set as content
        // before initViewModel and initView, because both read viewBinding, which would otherwise
        // still be uninitialized.
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyTeamBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root,false)
        initViewModel()
        initView()
    }

    fun initView(){
        viewBinding.toolbarContainer.back.setImageResource(R.mipmap.icon_back_white)
        viewBinding.toolbarContainer.toolbarTitle.text = "我的团队"
        viewBinding.toolbarContainer.toolbarTitle.setTextColor(Color.WHITE)
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Called from the dataList observer, so every emission builds a fresh adapter and navigator.
     * num1 and num2 only go into the tab titles: 3 direct and 0 indirect give 直推(3) and 间推(0).
     * Title order matches fragment list order, indexes 0 and 1.
     */
    private fun initViewPager(num1:Int, num2:Int) {
        val tabTitles = arrayOf("直推($num1)", "间推($num2)")
        val fragmentList = arrayListOf<Fragment>(
            MyTeamZtFragment.newInstance,
            MyTeamJtFragment.getNewInstance()
        )

        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragmentList,
            tabTitles
        )

        val with = viewBinding

        with.mainViewPager.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the indicator width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = fragmentList.size

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context)
                commonPagerTitleView.text = tabTitles[index]
                commonPagerTitleView.normalColor = Color.parseColor("#B1B8BF")
                commonPagerTitleView.selectedColor = Color.parseColor("#333333")
                commonPagerTitleView.textSize = 16f
                // Clicking a title moves the pager to the same index, and the bound indicator
                // follows the page change.
                commonPagerTitleView.setOnClickListener {
                    with.mainViewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineWidth = DIPUtil.dip2px(24, this@MyTeamActivity).toFloat()
                linePagerIndicator.lineHeight = DIPUtil.dip2px(3, this@MyTeamActivity).toFloat()
                // MODE_EXACTLY keeps the underline at the fixed 24dp lineWidth, whatever the width
                // of the title text.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(Color.parseColor("#FFBA83"))
                linePagerIndicator.roundRadius = DIPUtil.dip2px(3, this@MyTeamActivity).toFloat()
                return linePagerIndicator
            }
        }
        with.mainMagicIndicator.navigator = commonNavigator
        // Binding forwards pager scroll and selection events to the indicator, so the line and the
        // title colors track swipes.
        ViewPagerHelper.bind(with.mainMagicIndicator, with.mainViewPager)
    }

    fun initViewModel() {
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        viewModel.getTjList()
        viewModel.dataList.observeNotSticky(this){
            // A null list counts as zero, so a missing indirect list with 5 direct entries shows
            // 总人数：5.
            val count1 = it.direct?.size ?: 0
            val count2 = it.indirect?.size ?: 0
            viewBinding.zrsTv.text = "总人数：${count1+count2}"
            viewBinding.jrxzTv.text = "今日新增：+${it.added}"
            //上级
            val referrer = it.referrer
            // When referrer is null, the referrer, phone and WeChat views are not written and keep
            // whatever text they already hold.
            if (referrer != null) {
                viewBinding.tjrTv.text = "我的推荐人：${referrer.realname}"
                viewBinding.honeTv.text = referrer.phone
                viewBinding.wechatTv.text = referrer.wechatId
            }
            initViewPager(count1,count2)
        }
    }
}
