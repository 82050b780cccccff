/*
 * Shows a team member's detail screen: the activity takes a user id and a page title from its
 * launching intent, asks MyTeamViewModel for that user's team counts, and on each countData
 * emission fills the header and builds a two-page pager of direct and indirect member lists. A
 * search box and a filter tab write searchKeyWord and memberType, then call onRefresh on whichever
 * of the two fragments exist. The page title decides whether the header and status row are shown
 * and how the referrer line is worded. Status messages from the view model appear as toasts.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.ui.fragment.MyTeamMemberJtFragment
import com.valdeto.app.account.ui.fragment.MyTeamMemberZtFragment
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityMyTeamMemberBinding
import com.valdeto.app.util.SaturnTimeUtil
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 会员搜索
 */
class MyTeamMemberActivity : ArchActivity() {

    lateinit var viewBinding: ActivityMyTeamMemberBinding
    val viewModel by viewModels<MyTeamViewModel>()
    /**
     * Both fragment fields stay null until initViewPager runs, so the search and filter handlers
     * use safe calls and refresh nothing before the first count arrives.
     */
    var ztFragment: MyTeamMemberZtFragment? = null
    var jtFragment: MyTeamMemberJtFragment? = null
    var pageTitle: String? ="骑手详情"
    /**
     * The filter tab sets this to 0, 1 or 3; no tab index maps to 2.
     */
    var memberType = 0//会员类型
    /**
     * Holds the latest search box text; it is written before the fragments are refreshed, so it
     * already holds the new text when onRefresh runs.
     */
    var searchKeyWord: String = ""
    /**
     * Assigned in initViewModel from the intent and used for the team count request.
     */
    var userId: String = ""

    /**
     * PARAM_MEMBER_TYPE carries the page title string, not a number; PARAM_USERID_TYPE carries the
     * user id.
     */
    companion object {
        val PARAM_MEMBER_TYPE = "_param_memb_type"
        val PARAM_USERID_TYPE = "_param_userid_type"

        /**
         * If no id is passed, it defaults to the logged-in user's id, or "" when there is no user
         * info; the title defaults to the text that makes initView show the header.
         */
        fun launch(context: Context,id: String? = getUserInfo()?.id ?:  "", title: String? = "骑手详情") {
            val intent = Intent(context, MyTeamMemberActivity::class.java)
            intent.putExtra(PARAM_USERID_TYPE, id)
            intent.putExtra(PARAM_MEMBER_TYPE, title)
            context.safeStartActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        // The binding is inflated before initViewModel because the count observer writes into
        // these views.
        viewBinding = ActivityMyTeamMemberBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, false)
        // initViewModel runs before initView, so the count request is sent before pageTitle is
        // read from the intent; initCount later compares pageTitle.
        initViewModel()
        initView()
    }


    fun initView() {
        viewBinding.apply {
            val toolbar = toolbarContainer.root
            toolbar.insert(true)
            // A null extra leaves pageTitle null, which counts as a non-default title below and
            // hides the header.
            pageTitle = intent.getStringExtra(PARAM_MEMBER_TYPE)
            toolbarContainer.back.setImageResource(R.mipmap.icon_back_white)
            toolbarContainer.toolbarTitle.text = pageTitle
            toolbarContainer.toolbarTitle.setTextColor(Color.WHITE)
            scrollableLayout.helper.setCurrentScrollableContainer(vpContainer)
            toolbarContainer.back.setOnClickListener {
                finish()
            }
            closeSearchTv.setOnClickListener {
                keySearchEt.setText("")
            }
            tipQsTv.setOnClickListener {

            }
            //搜索
            keySearchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each edit, including the clear from closeSearchTv, refreshes both lists and asks
                // the pager to lay out again.
                override fun afterTextChanged(s: Editable?) {
                    val key = s.toString()
                    searchKeyWord = key
                    ztFragment?.onRefresh()
                    jtFragment?.onRefresh()
                    viewBinding.mainViewPager.requestLayout()
                }
            })

            //会员筛选
            dslTabLayout.dslSelector.dslSelectorConfig.onSelectIndexChange =
                { from, selected, reselect, fromUser ->
                    LogUtils.d("选择:[${from}]->${selected} reselect:${reselect}")
                    when{
                        // An empty selection changes nothing. Otherwise the first selected index
                        // maps 0→0, 1→1 and any other index→3; for example selecting tab 2 sets
                        // memberType to 3 and reloads both lists.
                        selected.isNotEmpty() -> {
                            memberType = when(selected.get(0)){
                                0-> {
                                    0
                                }
                                1->{
                                   1
                                }
                                else -> {
                                    3
                                }
                            }
                            ztFragment?.onRefresh()
                            jtFragment?.onRefresh()
                        }
                        else -> {

                        }
                    }

                }

            // Only the exact default title shows the header and the status row; any other title,
            // or null, hides both.
            if ("骑手详情" != pageTitle) {
                header.visibility = View.GONE
                statusTv.visibility = View.GONE
            } else {
                header.visibility = View.VISIBLE
                statusTv.visibility = View.VISIBLE
            }

            //根据外层滚动状态控制 ViewPager 是否可滑动
            scrollableLayout.setOnMoveListener {
                mainViewPager.calScroll = it
            }
        }

    }


    /**
     * Rebuilds the whole pager on each call, creating new fragments and a new adapter and
     * navigator, and shows the counts in the tab titles and the total line.
     */
    private fun initViewPager(num1: Int, num2: Int) {
        viewBinding.apply {
            // With counts 3 and 5 the tabs read "直推(3)" and "间推(5)" and the total reads "共(8)人".
            val titles = arrayOf("直推(${num1})", "间推(${num2})")
            totalTv.text = "共(${num1 + num2})人"
            val alFragment: ArrayList<Fragment> = ArrayList()
            jtFragment = MyTeamMemberJtFragment()
            ztFragment = MyTeamMemberZtFragment()
            // The direct fragment goes at index 0 and the indirect one at index 1, matching the
            // order of titles.
            alFragment.add(ztFragment!!)
            alFragment.add(jtFragment!!)
            val adapter = FragmentViewPagerAdapter(supportFragmentManager, alFragment, titles)
            mainViewPager.adapter = adapter
            val commonNavigator = CommonNavigator(this@MyTeamMemberActivity)
            // With adjust mode off, the tab titles keep their own widths and are not stretched to
            // fill the bar.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return alFragment.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.normalColor = Color.parseColor("#222222")
                    simplePagerTitleView.selectedColor = Color.parseColor("#22C9C2")
                    simplePagerTitleView.textSize = 16F
                    // Tapping a title jumps the pager to that title's index.
                    simplePagerTitleView.setOnClickListener {
                        mainViewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.lineWidth = DIPUtil.dip2px(24, this@MyTeamMemberActivity).toFloat()
                    indicator.lineHeight = DIPUtil.dip2px(3, this@MyTeamMemberActivity).toFloat()
                    // MODE_EXACTLY draws the underline at the fixed 24dp lineWidth set above, not
                    // at the width of the title.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.setColors(Color.parseColor("#22C9C2"))
                    indicator.roundRadius = DIPUtil.dip2px(3, this@MyTeamMemberActivity).toFloat()
                        .toFloat()
                    return indicator
                }
            }
            mainMagicIndicator.navigator = commonNavigator
            // Binding links the indicator to the pager's scroll and selection events, so the
            // underline follows swipes.
            ViewPagerHelper.bind(mainMagicIndicator, mainViewPager)
            viewBinding.mainViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Makes the pager measure and redraw again once a new page is selected.
                override fun onPageSelected(position: Int) {
                    viewBinding.mainViewPager.requestLayout()
                    viewBinding.mainViewPager.invalidate()
                }

            })
        }

    }


    fun initViewModel() {
        // Falls back first to the logged-in user's id and then to "" when the intent has no id.
        userId = intent.getStringExtra(PARAM_USERID_TYPE) ?: getUserInfo()?.id ?: ""
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
        // Each emission refills the header and rebuilds the pager; a null count becomes 0 in the
        // tab titles.
        viewModel.countData.observeNotSticky(this) {
            initCount(it)
            //初始化view pager
            initViewPager(it.directCount ?: 0, it.indirectCount ?: 0)
        }
        viewModel.getTeamCountInfo(userId)

    }


    /**
     * Fills the header from one count record: avatar, referrer, yesterday's online time, last
     * login, verification icon and online state.
     */
    private fun initCount(countData: MyTeamCountData) {
        viewBinding.apply {
            Glide.with(this@MyTeamMemberActivity).load(countData.iconUrl)
                .placeholder(R.mipmap.icon_myteam_member_search_uicon).into(userIconIv)
            // The referrer line is set only when a name exists; otherwise wdtjrTv keeps its
            // current visibility. A non-default page title changes the prefix to "我的推荐人".
            if (!TextUtils.isEmpty(countData.referrerName)) {
                var tipStr = "推荐人：${countData.referrerName}(${countData.referrerPhone})"
                if ("骑手详情" != pageTitle) {
                    tipStr = "我的推荐人：${countData.referrerName}(${countData.referrerPhone})"
                }
                wdtjrTv.visibility = View.VISIBLE
                wdtjrTv.text = tipStr
            }
            // The prefix is 7 characters and the "小时" suffix is 2, so for an onlineTime of 3.5 the
            // text "昨日在线时长：3.5小时" has length 12 and the span covers indexes 7 to 10, colouring
            // only "3.5".
            val zxscStr = "昨日在线时长：" + "${countData.onlineTime}小时"
            val scdlsj = "上次登录时间为" + SaturnTimeUtil.getBetweenTime(
                countData.lastTimeLogin ?: 0L,
                System.currentTimeMillis()
            )
            val spzxsc = SpannableString(zxscStr)
            // The 7-character prefix "上次登录时间为" stays plain, and the span colours everything after
            // it, from index 7 to the end.
            val spScdlsj = SpannableString(scdlsj)
            val backgroundColor =
                ForegroundColorSpan(Color.parseColor("#00D550"))
            spzxsc.setSpan(backgroundColor, 7, zxscStr.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spScdlsj.setSpan(backgroundColor, 7, scdlsj.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            zrzxscTv.text = spzxsc
            scdlsjTv.text = spScdlsj
            //认证
            when (countData.authentication) {
                0 -> {
                    statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_wsm)
                }
                1 -> {
                    statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_ysm)
                }
                2 -> {
                    statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_shz)
                }
                else -> {

                }
            }
            //是否在线
            if (countData.online == true) {
                // A null online value counts as offline. Online users get their last-login line
                // and divider hidden.
                statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.kicon_zaix, 0)
                scdlsjTv.visibility = View.GONE
                divLineView.visibility = View.GONE
            } else {
                scdlsjTv.visibility = View.VISIBLE
                divLineView.visibility = View.VISIBLE
                statusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ixon_lic, 0)
                // A null or zero last-login time replaces the coloured text with the plain
                // "最近未登录".
                if (countData.lastTimeLogin != null) {
                    if (countData.lastTimeLogin == 0L) {
                        scdlsjTv.text = "最近未登录"
                    }

                } else {
                    scdlsjTv.text = "最近未登录"
                }

            }
            setData(countData)
        }

    }


}
