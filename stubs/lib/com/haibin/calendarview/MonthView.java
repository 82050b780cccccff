// Stand-in for CalendarView's MonthView (com.haibin.calendarview, not served by Maven Central).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one month as a 7-column grid (weeks start on Sunday; days of the neighbour months fill
 * the first and last rows). For each cell the subclass draws the selection (onDrawSelected), the
 * mark of a day in the scheme map (onDrawScheme) and the text (onDrawText). A tap on a day the
 * intercept listener refuses is reported to it; a tap on another day of the month selects it.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarView calendarView;
    private final List<Calendar> items = new ArrayList<>();
    private Calendar selected;

    public MonthView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * sp);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        mCurDayTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(Color.WHITE);
        mSchemePaint.setColor(0xFF22C9C2);
        mSelectedPaint.setColor(0x3322C9C2);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        mCurMonthTextPaint.setColor(calendarView.curMonthTextColor);
        mOtherMonthTextPaint.setColor(calendarView.otherMonthTextColor);
        mCurDayTextPaint.setColor(calendarView.curDayTextColor);
        mSchemeTextPaint.setColor(calendarView.schemeTextColor);
        mSchemePaint.setColor(calendarView.schemeThemeColor);
    }

    /** Lays out the days of year/month (1 to 12). */
    void setMonth(int year, int month) {
        items.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday here, while the library lets the layout choose the first
        // day of the week.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            day.setCurrentDay(day.getYear() == today.get(java.util.Calendar.YEAR)
                    && day.getMonth() == today.get(java.util.Calendar.MONTH) + 1
                    && day.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        // Drops a last row made only of next month's days.
        if (!items.get(35).isCurrentMonth()) items.subList(35, 42).clear();
        requestLayout();
        invalidate();
    }

    int getRowCount() {
        return items.size() / 7;
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the intercept listener refuses this day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.interceptListener != null
                && calendarView.interceptListener.onCalendarIntercept(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = (int) (46 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemHeight * Math.max(1, getRowCount()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / getRowCount();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendarView != null && calendarView.schemes.containsKey(day.toString());
            if (hasScheme) day.setScheme(calendarView.schemes.get(day.toString()).getScheme());
            boolean isSelected = selected != null && selected.toString().equals(day.toString());
            if (isSelected) onDrawSelected(canvas, day, x, y, hasScheme);
            if (hasScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || mItemWidth == 0 || mItemHeight == 0) return false;
        int col = Math.min(6, (int) (event.getX() / mItemWidth));
        int row = (int) (event.getY() / mItemHeight);
        int index = row * 7 + col;
        if (index < 0 || index >= items.size()) return false;
        Calendar day = items.get(index);
        if (onCalendarIntercept(day)) {
            calendarView.interceptListener.onCalendarInterceptClick(day, true);
        } else if (day.isCurrentMonth()) {
            // The chosen day is kept only in this view and no select listener is told, unlike the
            // library, where a tap on a day is reported to the calendar's select listener.
            selected = day;
            invalidate();
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
