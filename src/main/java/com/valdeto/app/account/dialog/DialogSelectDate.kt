package com.valdeto.app.account.dialog

import android.content.Context
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BottomPopupView
import com.valdeto.app.R
import com.valdeto.app.databinding.DialogSelectDateBinding

/**
 * Bottom calendar for picking one day. A tap on a day, or on "back to today", hands that day's
 * start (local time, in milliseconds) to the select callback and closes the dialog.
 */
class DialogSelectDate(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogSelectDateBinding
    private var onSelectFunc: ((Long) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_date
    }

    fun setOnSelectFunc(func: (Long) -> Unit) {
        onSelectFunc = func
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectDateBinding.bind(popupImplView)
        binding.tvTitle.text = "选择日期"
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvBackTody.setOnClickListener { select(System.currentTimeMillis()) }
        // Every day is intercepted so that each tap reaches onCalendarInterceptClick.
        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean = true

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                calendar ?: return
                val day = java.util.Calendar.getInstance().apply {
                    clear()
                    set(calendar.year, calendar.month - 1, calendar.day)
                }
                select(day.timeInMillis)
            }
        })
    }

    private fun select(millis: Long) {
        onSelectFunc?.invoke(millis)
        dismiss()
    }
}
