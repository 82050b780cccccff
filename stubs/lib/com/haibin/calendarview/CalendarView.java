// Stand-in for CalendarView's CalendarView (com.haibin.calendarview, not served by Maven Central).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A week bar over a month grid, starting at the current month. The grid is drawn by a MonthView:
 * the class named by the layout's month_view attribute (instantiated with its (Context)
 * constructor), or DefaultMonthView. Also read from the layout by name: current_day_text_color,
 * current_month_text_color, other_month_text_color, scheme_text_color, scheme_theme_color.
 * scrollToNext/scrollToPre page between months and report onMonthChange (month 1 to 12).
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final Map<String, Calendar> schemes = new HashMap<>();
    OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    int curDayTextColor = 0xFFFFFFFF;
    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFCCCCCC;
    int schemeTextColor = 0xFFFFFFFF;
    int schemeThemeColor = 0xFF22C9C2;
    private final MonthView monthView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "month_view":
                        monthViewClass = attrs.getAttributeValue(i);
                        break;
                    case "current_day_text_color":
                        curDayTextColor = readColor(attrs, i, curDayTextColor);
                        break;
                    case "current_month_text_color":
                        curMonthTextColor = readColor(attrs, i, curMonthTextColor);
                        break;
                    case "other_month_text_color":
                        otherMonthTextColor = readColor(attrs, i, otherMonthTextColor);
                        break;
                    case "scheme_text_color":
                        schemeTextColor = readColor(attrs, i, schemeTextColor);
                        break;
                    case "scheme_theme_color":
                        schemeThemeColor = readColor(attrs, i, schemeThemeColor);
                        break;
                    default:
                        break;
                }
            }
        }
        MonthView view;
        if (monthViewClass == null || monthViewClass.isEmpty()) {
            view = new DefaultMonthView(context);
        } else {
            try {
                view = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + monthViewClass + " cannot be created", e);
            }
        }
        monthView = view;
        monthView.setup(this);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        // The week bar is a fixed Sunday-first row of Chinese labels in this stub. The library's
        // week bar follows its week-start setting and can be replaced by a custom class.
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(curMonthTextColor);
            tv.setPadding(0, pad, 0, pad);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        column.addView(weekBar);
        // Only scrollToNext and scrollToPre change the month here. In the library, the month grid
        // also pages when the user swipes.
        column.addView(monthView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        shownYear = today.get(java.util.Calendar.YEAR);
        shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        monthView.setMonth(shownYear, shownMonth);
    }

    private int readColor(AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) return getResources().getColor(res, getContext().getTheme());
        return attrs.getAttributeIntValue(index, fallback);
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Today's year. */
    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    /**
     * This stub sets no lower or upper limit on the shown month. The library pages only within its
     * configured minimum and maximum year range.
     */
    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        monthView.setMonth(year, month);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** The marked days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        monthView.invalidate();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }
}
