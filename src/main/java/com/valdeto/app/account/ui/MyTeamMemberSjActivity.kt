/*
 * Shows merchant statistics for one team member: a header with name, avatar, referrer,
 * verification and online state, and a tabbed pager of per-period fragments. launch packs an id, a
 * member id, a name and a logo into the Intent extras. onCreate inflates the binding, then
 * initViewModel subscribes to the view model and requests yesterday's counts, and initView fills
 * the header from the extras. When count data arrives, initCount refreshes the header and
 * initViewPager rebuilds the five period pages and their tab strip. The selected tab's title gains
 * a smaller date-range suffix built by getTabTitleSpanner.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.valdeto.app.account.data.MyTeamCountData
import com.valdeto.app.account.ui.fragment.MyTeamMemberSjFragment
import com.valdeto.app.account.viewmodel.MyTeamViewModel
import com.valdeto.app.arch.ui.ArchActivity
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityMyTeamMemberSjBinding
import com.valdeto.app.main.data.CountParams
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.ScaleTransitionPagerTitleView

import java.util.Calendar

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MyTeamMemberSjActivity : ArchActivity() {
    /**
     * Assigned in onCreate before initViewModel and initView run; both read it, so moving the
     * assignment after them would throw UninitializedPropertyAccessException.
     */
    lateinit var viewBinding : ActivityMyTeamMemberSjBinding
    /**
     * Created lazily by the viewModels delegate on first access and kept across configuration
     * changes of this activity.
     */
    val viewModel: MyTeamViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)

        viewBinding = ActivityMyTeamMemberSjBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root,false)

        // Observers are registered and the count request sent before the header is filled;
        // initView's avatar load can later be replaced by initCount's iconUrl load into the same
        // image view.
        initViewModel()
        initView()
    }

    fun initView() {
        // The header uses a white back icon and a white title; tapping back only finishes this
        // activity.
        viewBinding.toolbarContainer.back.setImageResource(R.mipmap.icon_back_white)
        viewBinding.toolbarContainer.toolbarTitle.text = "商家统计"
        viewBinding.toolbarContainer.toolbarTitle.setTextColor(Color.WHITE)
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }

        // Either extra may be absent and come back null; a null name leaves the name view empty.
        val name = intent.getStringExtra(PARAM_NAME)
        val logo = intent.getStringExtra(PARAM_LOGO)

        viewBinding.usernameTv.text = name
        Glide.with(this).load(logo).placeholder(R.mipmap.icon_ucente).into(viewBinding.userIconIv)

        viewBinding.userIconIv.setOnClickListener {

        }
    }

    private fun initViewPager(){
        // Tab order here must match the fragment order below and the strings tested in
        // getTabTitleSpanner, since titles[index] is both the label and the key for the date
        // suffix.
        val titles = arrayOf("昨日","本周", "上周", "本月", "上月")

        val fragmentList: MutableList<Fragment> = ArrayList()

        // A missing extra becomes an empty id, which is still passed to every fragment.
        val userId = intent.getStringExtra(PARAM_MANAGERID) ?: ""

        // One fragment per period type, in the same order as titles, so page i shows the period
        // labelled titles[i].
        fragmentList.add(MyTeamMemberSjFragment(CountParams.Yesterday.type, userId))
        fragmentList.add(MyTeamMemberSjFragment(CountParams.ThisWeek.type, userId))
        fragmentList.add(MyTeamMemberSjFragment(CountParams.LastWeek.type, userId))
        fragmentList.add(MyTeamMemberSjFragment(CountParams.ThisMonth.type, userId))
        fragmentList.add(MyTeamMemberSjFragment(CountParams.LastMonth.type, userId))

        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titles)

        val binding = viewBinding

        //设置适配器
        binding.mainViewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)

        // With adjust mode off, titles keep their own width and the strip can scroll, instead of
        // the width being split evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)

                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#222222")
                simplePagerTitleView.textSize = 16.0f

                // Tapping a title selects its page, which then fires onPageSelected to restyle the
                // titles.
                simplePagerTitleView.setOnClickListener { binding.mainViewPager.currentItem = index }

                return simplePagerTitleView
            }
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)

                // The line is 24dp wide and 3dp tall with 3dp rounded ends, converted to pixels
                // for this screen's density; MODE_EXACTLY draws it at that fixed width rather than
                // at the title's width.
                indicator.lineWidth = DIPUtil.dip2px(24, this@MyTeamMemberSjActivity).toFloat()
                indicator.lineHeight = DIPUtil.dip2px(3, this@MyTeamMemberSjActivity).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#22C9C2"))
                indicator.roundRadius = DIPUtil.dip2px(3, this@MyTeamMemberSjActivity).toFloat()

                return indicator
            }
        }

        binding.mainMagicIndicator.navigator = commonNavigator

        // Links pager scroll and selection events to the indicator, so the line follows swipes.
        ViewPagerHelper.bind(binding.mainMagicIndicator, binding.mainViewPager)

        viewBinding.mainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

            // Puts every title back to plain text, then gives only the newly selected one its
            // dated span, so at most one tab shows a date at a time.
            override fun onPageSelected(position: Int) {

                //修改前面选中的为未选中
                for (i in 0..titles.size) {
                    val tmpView = commonNavigator.getPagerTitleView(i)
                    if (tmpView is TextView) {
                        tmpView.text = titles[i]
                    }
                }

                val view = commonNavigator.getPagerTitleView(position)
                if(view is TextView){
                    view.text = getTabTitleSpanner(titles[position])
                }
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })

        //初始化第一个title为选中效果
        val view = commonNavigator.getPagerTitleView(0)
        // ViewPager does not call onPageSelected for its starting page, so page 0 gets its dated
        // title here.
        if(view is TextView){
            view.text = getTabTitleSpanner(titles[0])
        }
    }
    fun initViewModel(){
        // An error status shows only its message, as a toast.
        viewModel.statusLiveData.observeNotSticky(this){
            ToastUtil.toast(it.msg)
        }
        viewModel.dataList.observeNotSticky(this){

        }
        // Each count result refreshes the header and rebuilds the pager, on top of the build done
        // at the end of this method.
        viewModel.countData.observeNotSticky(this){
            initCount(it)
            initViewPager()
        }

        val userId = intent.getStringExtra(PARAM_MANAGERID) ?: ""
        val memberId = intent.getStringExtra(PARAM_MEMBERID) ?: ""
        // Only the yesterday totals are requested for the header; the pages receive their own
        // period types through their constructors.
        viewModel.getTeamSjDetailCountList(CountParams.Yesterday.type, userId, memberId)

        initViewPager()
    }

    /**
     * Replaces the referrer line text; initCount may overwrite it when count data with a referrer
     * name arrives.
     */
    fun setTjr(textStr : String){
        viewBinding.wdtjrTv.text = textStr
    }

    private fun initCount(countData: MyTeamCountData){
        val binding = viewBinding

        Glide.with(this).load(countData.iconUrl).placeholder(R.mipmap.icon_myteam_member_search_uicon).into(binding.userIconIv)
        // The referrer line is written only when a name exists; otherwise the view keeps its
        // earlier text, including anything set through setTjr.
        if(!TextUtils.isEmpty(countData.referrerName)){
            viewBinding.wdtjrTv.text = "我的推荐人：${countData.referrerName}(${countData.referrerPhone})"
        }
        // Authentication codes 0, 1 and 2 each map to a status icon; any other value leaves the
        // current icon unchanged.
        when (countData.authentication) {
            0 -> binding.statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_wsm)
            1 -> binding.statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_ysm)
            2 -> binding.statusIv.setImageResource(R.mipmap.icon_myteam_member_search_status_shz)
        }

        // A null online flag counts as offline, since only an explicit true takes the first
        // branch.
        if (countData.online == true) {
            binding.isonLineTv.text = "在线"
            binding.isonLineTv.setTextColor(Color.parseColor("#ff00df53"))
        } else {
            binding.isonLineTv.text = "离线"
            binding.isonLineTv.setTextColor(Color.parseColor("#FE2B30"))
        }

        // Hands the whole object to the layout's data-binding variable, so bound expressions pick
        // up the remaining fields.
        binding.data = countData
    }

    /**
     * Builds the title plus a parenthesised period suffix and shrinks that suffix to 0.6 of the
     * text size. The span runs from index 2, the opening parenthesis after the two-character
     * title, to 4 plus the suffix length, which is the full text length: for a 3-character suffix
     * the text has 7 characters and the span covers 2 to 7. A title not matched returns null.
     */
    fun getTabTitleSpanner(title : String): Spannable? {
        val calendar = Calendar.getInstance()
        val textSize = 0.6f
        when(title){
            "昨日" ->{
                // Subtracting a day through Calendar rolls back across month and year ends, and
                // MONTH is zero-based, hence the +1.
                val yesterday = Calendar.getInstance()
                yesterday.add(Calendar.DAY_OF_MONTH, -1)
                val dayStr = "${yesterday.get(Calendar.MONTH)+1}.${yesterday.get(Calendar.DAY_OF_MONTH)}"
                val titleStr = "$title($dayStr)"
                return SpannableString(titleStr).apply {
                    setSpan(RelativeSizeSpan(textSize),2,4+dayStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            "本周" ->{
                val calendarBegin = Calendar.getInstance()
                calendarBegin.add(Calendar.WEEK_OF_MONTH,0)
                // The WEEK_OF_MONTH add of 0 leaves the date unchanged. Setting DAY_OF_WEEK moves
                // to the Monday of the current week, with weeks taken to start on Monday whatever
                // the default locale.
                calendarBegin.firstDayOfWeek = Calendar.MONDAY
                calendarBegin.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY)

                // The range runs from that Monday to today, both written as month.day.
                val dayStr = "${calendarBegin.get(Calendar.MONTH)+1}.${calendarBegin.get(Calendar.DAY_OF_MONTH)}-${calendar.get(Calendar.MONTH)+1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
                val titleStr = "$title($dayStr)"
                return SpannableString(titleStr).apply {
                    setSpan(RelativeSizeSpan(textSize),2,4+dayStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            "上周" ->{
                val calendarBegin = Calendar.getInstance()
                // Begin is the Monday one week back and end the Sunday after it, with weeks taken
                // to start on Monday whatever the default locale.
                calendarBegin.firstDayOfWeek = Calendar.MONDAY
                calendarBegin.add(Calendar.WEEK_OF_MONTH,-1)
                calendarBegin.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY)

                val calendarEnd = Calendar.getInstance()
                calendarEnd.firstDayOfWeek = Calendar.MONDAY
                calendarEnd.add(Calendar.WEEK_OF_MONTH,-1)
                calendarEnd.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY)

                val dayStr = "${calendarBegin.get(Calendar.MONTH)+1}.${calendarBegin.get(Calendar.DAY_OF_MONTH)}-${calendarEnd.get(Calendar.MONTH)+1}.${calendarEnd.get(Calendar.DAY_OF_MONTH)}"
                val titleStr = "$title($dayStr)"
                return SpannableString(titleStr).apply {
                    setSpan(RelativeSizeSpan(textSize),2,4+dayStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            "本月" ->{
                // Uses only the current month number, so the suffix is 2 or 3 characters long and
                // the span end follows it.
                val dayStr = "${calendar.get(Calendar.MONTH)+1}月"
                val titleStr = "$title($dayStr)"
                return SpannableString(titleStr).apply {
                    setSpan(RelativeSizeSpan(textSize),2,4+dayStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            "上月" ->{
                // MONTH is zero-based, so the current index equals the previous month's one-based
                // number: index 4 gives 4, while index 0 has no earlier month in the same year and
                // is shown as 12.
                val month = calendar[Calendar.MONTH]
                val m = if(month == 0) 12 else month

                val dayStr = "${m}月"
                val titleStr = "$title($dayStr)"
                return SpannableString(titleStr).apply {
                    setSpan(RelativeSizeSpan(textSize),2,4+dayStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return null
    }

    companion object {
        /**
         * Extra keys shared by launch and the reads in initView, initViewPager and initViewModel;
         * the value under PARAM_MANAGERID is the id argument of launch.
         */
        val PARAM_NAME = "param_name"
        val PARAM_LOGO = "param_logo"
        val PARAM_MANAGERID = "_param_userid_type"
        val PARAM_MEMBERID = "param_memberid"

        /**
         * Starts the screen through safeStartActivity with all four values as string extras; id is
         * later read back as the user id for both the count request and each page.
         */
        fun launch(
            context: Context,
            id: String,
            memberId: String,
            name: String,
            logo: String
        ) {
            val intent = Intent(context, MyTeamMemberSjActivity::class.java)
            intent.putExtra(PARAM_MANAGERID, id)
            intent.putExtra(PARAM_MEMBERID, memberId)
            intent.putExtra(PARAM_NAME, name)
            intent.putExtra(PARAM_LOGO, logo)
            context.safeStartActivity(intent)
        }
    }
}
