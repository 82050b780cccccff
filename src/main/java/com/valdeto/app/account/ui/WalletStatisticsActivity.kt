/*
 * Shows a driver's wallet income and deductions for either one chosen day or one chosen month. The
 * day/month radio group decides which picker the title text opens, and both pickers store their
 * choice in selectDay or selectMonth and call the matching update method. Each update method
 * writes the title, shows the loading state and asks StatisticsViewModel for data. The observers
 * in addObservers then fill the amount views or show a toast, and either path ends the loading
 * state.
 */
package com.valdeto.app.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.valdeto.app.R
import com.valdeto.app.account.data.StatisticsData
import com.valdeto.app.account.dialog.DialogSelectDate
import com.valdeto.app.account.viewmodel.StatisticsViewModel
import com.valdeto.app.arch.ext.insert
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityWalletStatisticsBinding
import com.valdeto.app.viewmodel.StatusData
import java.util.Calendar
import java.util.Date

class WalletStatisticsActivity:BaseLoadingActivity(), TimePickerListener{

    private val timePickerPopup by lazy { TimePickerPopup(this) }
    private val dateSelect by lazy { DialogSelectDate(this) }
    /**
     * Both selections start at the current time, so the first load covers today or the current
     * month. Each mode keeps its own value when the user switches modes.
     */
    private var selectDay = System.currentTimeMillis()
    private var selectMonth = System.currentTimeMillis()

    private val vm by viewModels<StatisticsViewModel>()

    companion object{
        fun launch(context:Context){
            context.startActivity(Intent(context, WalletStatisticsActivity::class.java))
        }
    }
    lateinit var binding:ActivityWalletStatisticsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleStatusBar()
        insert()
        dateSelect.setOnSelectFunc {
            onSelectDay(it)
        }


        timePickerPopup.setMode(TimePickerPopup.Mode.YM)
        timePickerPopup.setTimePickerListener(this)
        // The binding is inflated only after the pickers are set up, but it must exist before
        // rgDataType is touched, because the checked-change listener reads binding.
        binding = ActivityWalletStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener{finish()}
        binding.rgDataType.setOnCheckedChangeListener { group, checkedId -> updateDate() }
        // Checking the day button fires the listener above, so this call already runs updateDate
        // and starts a daily load.
        binding.rgDataType.check(R.id.rb_day)
        binding.tvPicker.setOnClickListener {
            if(binding.rgDataType.checkedRadioButtonId==R.id.rb_day){
                showMonthDay()
            } else {
                showYearMonth()
            }
        }
        updateDate()
        // Observers attach after the first request is sent. LiveData hands the latest value to a
        // new observer, so a result posted before this point is still shown.
        addObservers()
    }

    private fun addObservers() {
        vm.statisticsLiveData.observe(this) { showData(it) }
        vm.statusLiveData.observe(this) { handleErrorData(it) }
    }

    private fun updateDate() {
        if(binding.rgDataType.checkedRadioButtonId==R.id.rb_day){
           updateDayText()
        }else{
           updateMonthText()
        }
    }

    private fun showData(statisticsData: StatisticsData) {
        dismissLoading()
        // All amounts are divided by 100 as floats for display; for example, earnings 1000 and
        // award 250 give "+12.5".
        binding.tvStatsAdd.setText("+${(statisticsData.earnings + statisticsData.profit +statisticsData.compensate+ statisticsData.award).toFloat() / 100}")
        binding.tvStatsMinus.setText("-${(statisticsData.forfeit + statisticsData.withdraw).toFloat() / 100}")

        binding.tvStatsAddDetail.setText(buildString {
            append("订单收入: ${statisticsData.earnings.toFloat() / 100}元")
            append("\n")
            // Profit and award are shown together as a single activity-reward line.
            append("活动奖励: ${(statisticsData.profit+statisticsData.award).toFloat() / 100}元")
            // The compensation line appears only when the value is positive.
            if(statisticsData.compensate>0){
                append("\n")
                append("订单取消补偿: ${statisticsData.compensate.toFloat() / 100}元")
            }
        })

        binding.tvStatsMinusDetail.setText(buildString {
            append("违规处罚: ${(statisticsData.forfeit).toFloat() / 100}元")
        })

        binding.tvWithdraw.setText("${(statisticsData.withdraw).toFloat()/100}元")

    }

    private fun handleErrorData(statusData: StatusData) {
        dismissLoading()
        ToastUtils.showShort(statusData.msg)
    }

    private fun showMonthDay() {
        dateSelect.apply {

            XPopup.Builder(this@WalletStatisticsActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(this@WalletStatisticsActivity.dateSelect).show()
        }
    }

    private fun showYearMonth() {
        timePickerPopup.apply {
            XPopup.Builder(this@WalletStatisticsActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(timePickerPopup).show()
        }
    }

    /**
     * Scrolling the picker does nothing; only a confirmed choice in onTimeConfirm reloads.
     */
    override fun onTimeChanged(date: Date) {

    }

    override fun onTimeConfirm(date: Date, view: View) {
        selectMonth = date.time
        updateMonthText()

    }

    private fun onSelectDay(millis: Long) {
        selectDay = millis
        updateDayText()
    }

    private fun updateMonthText(){
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectMonth
        // Calendar.MONTH is zero-based, so the label adds 1; month index 2 is shown as 3.
        val month: Int = calendar[Calendar.MONTH]
        val nowCalendar = Calendar.getInstance().apply { timeInMillis = Date().time }
        // The current-month label is used only when both year and month match the present, so the
        // same month in another year gets a numeric label.
        val cur = calendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR] &&
                month == nowCalendar[Calendar.MONTH]
        binding.tvPicker.text = if (cur) "本月" else "${calendar[Calendar.YEAR]}年${month + 1}月"
        showLoading()
        // The request carries the selected instant as a yyyy-MM-dd string, not the first day of
        // the month.
        vm.loadMonthStatistics(TimeUtils.millis2String(selectMonth,"yyyy-MM-dd"))
    }

    private fun updateDayText(){
        // The day label says today only for the current calendar day. Any other day is formatted
        // with year, month and day.
        val today:Boolean = TimeUtils.isToday(selectDay)
        if (today) {
            binding.tvPicker.text = "今天"
        } else {
            binding.tvPicker.text = TimeUtils.millis2String(selectDay, "yyyy年M月d日")
        }
        showLoading()
        vm.loadDailyStatistics(TimeUtils.millis2String(selectDay,"yyyy-MM-dd"))
    }

}
