/*
 * Shows a daily sign-in screen with the user's point total, the sign-in streak, a calendar marking
 * signed days and a list of rider activities. onCreate inflates the binding and builds the views
 * in initView. It then shows any IntegralData passed in the intent, and initData subscribes to
 * SignInViewModel's LiveData and starts the loads. Sign-in days from the current, previous and
 * next month all merge into the single schemeMap that the calendar reads. Pressing the sign-in
 * button calls the ViewModel, and the result it posts updates the totals, disables the button and
 * opens a dialog.
 */
package com.valdeto.app.main.ui.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.valdeto.app.account.data.RiderActivity
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivitySignInBinding
import com.valdeto.app.main.binder.RiderActivityItemBinder
import com.valdeto.app.main.data.IntegralData
import com.valdeto.app.main.data.SignInData
import com.valdeto.app.main.dialog.DialogSignIn
import com.valdeto.app.main.viewmodel.SignInViewModel
import com.valdeto.app.util.ToastUtil
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date

class SignInActivity : BaseLoadingActivity() {
    private lateinit var binding: ActivitySignInBinding
    /**
     * Assigned only when the launching intent carries IntegralData, so reading it in any other
     * case throws.
     */
    private lateinit var signData: IntegralData
    private val adapter = MultiTypeAdapter()
    private val vm by viewModels<SignInViewModel>()
    /**
     * Keyed by the calendar library's string form of each day. It is shared by all three month
     * lists and never cleared, so each setSchemeDate call passes every day loaded so far.
     */
    private val schemeMap = HashMap<String, Calendar>()

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SignInActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before setContentView.
        handleStatusBar(false)
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Intent data is optional and is shown only when an IntegralData was put under "data".
        val extraData = intent.getSerializableExtra("data") as? IntegralData
        // Runs before any data is shown, so the adapter and the calendar listeners are in place
        // when observers first fire.
        initView()
        if (extraData != null) {
            signData = extraData
            showIntegral(signData)
        }
        initData()
    }

    private fun initData() {
        // The ViewModel is retained across configuration changes, so these observers receive the
        // last value again when the activity is recreated.
        vm.userIntegralLiveData.observe(this) {
            showIntegral(it)
        }
        vm.signInLiveData.observe(this) {
            showSignInResult(it)
        }
        vm.currentMonthLiveData.observe(this) {
            currentMonthData(it)
        }
        // The previous month and the next month feed the same merge as the current month. Marks
        // only accumulate and are never removed.
        vm.lastMonthLiveData.observe(this) { lastList ->
            currentMonthData(lastList)
        }
        vm.nextMonthLiveData.observe(this) { nextList ->
            currentMonthData(nextList)
        }

        vm.statusLiveData.observe(this) {
            ToastUtil.toast(it.msg)
        }
        vm.riderAcLiveData.observe(this) {
            // The task section is hidden whenever the activity list is empty.
            binding.flTask.isVisible = it.isNotEmpty()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        vm.getUserIntegral()
        vm.getSignMonthList()
        // These two requests are made only when their LiveData is still empty, so a recreated
        // activity does not fetch them again.
        getLastMonthData()
        getNextMonthData()
        vm.getRiderActivity()
    }

    /**
     * Each entry is parsed as epoch milliseconds, so a non-numeric string makes toLong throw.
     * java.util.Calendar months are 0-based, so 1 is added to match the calendar library's 1-based
     * month. A day that appears twice yields the same key and overwrites its earlier entry.
     */
    private fun currentMonthData(dateList: List<String>) {
        dateList.forEach {
            val jcalendar = java.util.Calendar.getInstance().apply {
                time = Date(it.toLong())
            }
            val calendar = Calendar().apply {
                day = jcalendar.get(DAY_OF_MONTH)
                year = jcalendar.get(YEAR)
                month = jcalendar.get(MONTH) + 1
                scheme = "签到"
            }
            schemeMap[calendar.toString()] = calendar
        }
        binding.calendarView.setSchemeDate(schemeMap)
    }

    /**
     * Expects userIntegralLiveData to already hold a value. It patches that object in place
     * (streak +1, signed today, sign points +10) so the screen updates at once, then asks the
     * server for fresh totals. For example, order 30 and sign 50 display as 80 before and 90
     * after.
     */
    private fun showSignInResult(signInData: SignInData) {
        val iData = vm.userIntegralLiveData.value!!
        iData.signNum += 1
        iData.signToday = true
        iData.sign += 10
        // Lets a caller that started this screen for a result know that a sign-in happened.
        setResult(Activity.RESULT_OK)
        showSignInSuccess(iData)
        showSignBtn()
        showIntegral(iData)
        vm.getUserIntegral()

    }

    private fun showIntegral(integralData: IntegralData) {
        // The displayed total is the sum of order and sign points, the same figure passed to the
        // record screen below.
        binding.tvMyIntegral.text = "我的积分: ${integralData.order + integralData.sign}"
        binding.tvSignCount.text = "${integralData.signNum}天"
        if (integralData.signToday) {
            showSignBtn()
        }
        // Each call replaces the earlier listeners, so the record screen always opens with the
        // total from the latest data.
        binding.flSignIn.setOnClickListener {
            SignInRecordActivity.launch(
                this,
                integralData.order + integralData.sign
            )
        }
        binding.tvMyIntegral.setOnClickListener {
            SignInRecordActivity.launch(
                this,
                integralData.order + integralData.sign
            )
        }
    }

    private fun initView() {
        binding.toolbarContainer.run {
            this.root.insert(true)
            back.imageTintList = ColorStateList.valueOf(Color.WHITE)
            back.setOnClickListener { this@SignInActivity.finish() }
            toolbarTitle.setTextColor(Color.WHITE)
            toolbarTitle.text = "签到有礼哦~"
        }
        // The toolbar becomes opaque once the page has scrolled 100 pixels or more, and turns
        // transparent again above that point.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 100) {
                binding.fltoolbar.setBackgroundColor(Color.parseColor("#22C9C2"))
            } else {
                binding.fltoolbar.setBackgroundColor(Color.TRANSPARENT)
            }
        })
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter.register(RiderActivity::class.java, RiderActivityItemBinder())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.placeholderView.insert(true)
        binding.tvDay.text = TimeUtils.millis2String(System.currentTimeMillis(), "dd")
        // The first span colours only the weekday. The second span shrinks only the year-and-month
        // text that follows the newline, because each start index is taken from the builder's
        // length just before its append.
        binding.tvMonth.text = SpannableStringBuilder().apply {
            val color = Color.parseColor("#333333")
            val start = length
            append(TimeUtils.getChineseWeek(System.currentTimeMillis()))
            setSpan(
                ForegroundColorSpan(color),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("\n")
            val pos2 = this.length
            append(
                "${
                    TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "yyyy年MM月"
                    )
                }"
            )
            setSpan(
                RelativeSizeSpan(0.8F), pos2, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)
        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Blocks days later than today's day in the calendar's current month and year.
            override fun onCalendarIntercept(calendar: Calendar): Boolean =
                calendar.day > binding.calendarView.curDay && calendar.month == binding.calendarView.curMonth &&
                        calendar.year == binding.calendarView.curYear

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            }
        })
        // The map is still empty here, and data loaded later is applied by currentMonthData.
        binding.calendarView.setSchemeDate(schemeMap)
        // Rebuilds the header for the month now on display, while the weekday always stays
        // today's. The next button is disabled when the displayed month is today's month: with
        // today in month 5 of year Y, a change to (Y, 5) disables it and (Y, 4) enables it.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvMonth.text = SpannableStringBuilder().apply {
                val color = Color.parseColor("#333333")
                val start = length
                append(TimeUtils.getChineseWeek(System.currentTimeMillis()))
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("\n")
                val pos2 = this.length
                append("${year}年$month" + "月")
                setSpan(
                    RelativeSizeSpan(0.8F), pos2, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let(::SpannedString)
            binding.rbNext.isEnabled = !(month == todayCalendar.get(MONTH) + 1
                    && year == todayCalendar.get(YEAR))
        }
        binding.rbLast.setOnClickListener {
            binding.calendarView.scrollToPre()//上一个月
        }
        binding.rbNext.setOnClickListener {
            binding.calendarView.scrollToNext()//下一个月
        }
        binding.btnSignIn.setOnClickListener { signIn() }
    }

    /**
     * Property initializers run when the activity is constructed, so this holds the creation-time
     * date before initView's listener can read it, even though it is declared after initView.
     */
    private val todayCalendar = java.util.Calendar.getInstance()

    private fun setMonthText() {
        binding.tvMonth.text = SpannableStringBuilder().apply {
            val color = Color.parseColor("#333333")
            val start = length
            append(TimeUtils.getChineseWeek(System.currentTimeMillis()))
            setSpan(
                ForegroundColorSpan(color),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("\n")
            val pos2 = this.length
            append("${todayCalendar.get(YEAR)}年${binding.calendarView.curMonth}月")
            setSpan(
                RelativeSizeSpan(0.8F), pos2, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)
    }

    private fun getNextMonthData() {
        if (vm.nextMonthLiveData.value == null) {
            vm.getNextMontList()
        }
    }

    private fun getLastMonthData() {
        if (vm.lastMonthLiveData.value == null) {
            vm.getLastMontList()
        }
    }

    private fun signIn() {
        // The outcome arrives through signInLiveData, which leads to showSignInResult, or through
        // statusLiveData as a toast.
        vm.userSignIn()
    }

    /**
     * The dialog receives the already incremented streak and is destroyed when it is dismissed.
     */
    private fun showSignInSuccess(signInData: IntegralData) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(DialogSignIn(this).apply {
                signCount = signInData.signNum
            }).show()
    }

    /**
     * Puts the button in its signed-today state. It is disabled and tinted, and the null-safe call
     * skips the tint when the button has no background.
     */
    private fun showSignBtn() {
        binding.btnSignIn.text = "今日已签到"
        binding.btnSignIn.setTextColor(Color.WHITE)
        binding.btnSignIn.isEnabled = false
        binding.btnSignIn.background?.setTint(Color.parseColor("#94E0D5"))
    }
}
