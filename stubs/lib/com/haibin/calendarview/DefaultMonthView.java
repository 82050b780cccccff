// Stand-in for CalendarView's DefaultMonthView (com.haibin.calendarview, not served by Maven Central).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** The month view used when the layout names none: numbers, a dot under marked days, today in a circle. */
public class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float r = mItemHeight / 16f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 2 * r, r, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        if (calendar.isCurrentDay()) {
            canvas.drawCircle(cx, y + mItemHeight / 2f, mItemHeight / 3f, mSchemePaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine, mCurDayTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
