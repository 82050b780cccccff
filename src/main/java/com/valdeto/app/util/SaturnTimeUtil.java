/*
 * Turns the gap between two millisecond timestamps into a Chinese relative-time label.
 * getBetweenTime tries its cases in a fixed order: under five minutes, under an hour, same
 * calendar day, previous day, within a week, and otherwise a month-day or full date. isTheSameDay,
 * isYesterday and sameYearDayDiff supply the calendar checks. The first works from the zone's raw
 * offset, while the other two use Calendar in the default zone.
 */
package com.valdeto.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <p/>
 * 获取两个时间戳之间的差值
 * <p/>
 */
public class SaturnTimeUtil {
    /**
     * 获取两个时间戳之间的差值
     *
     * @param minTime 小时间
     * @param maxTime 大时间
     * @return 之间的差值
     */
    public static String getBetweenTime(long minTime, long maxTime) {
        String timeString = "";
        // A value below 1000 ms on either side counts as unset and yields an empty string.
        if (minTime < 1000 || maxTime < 1000) {
            return timeString;
        }

        long dis = maxTime - minTime;
        // Integer division truncates: a gap of 299,999 ms gives 299 s and 4 minutes, so the label
        // is still 刚刚. A negative gap, when minTime is the later stamp, also lands in the first
        // case.
        int seconds = (int) (dis / 1000);
        int minute = seconds / 60;

        // 不到5分钟 刚刚
        if (minute < 5) {
            timeString = "刚刚";
        }
        // 1小时之内 N分钟前
        else if (minute >= 5 && minute < 60) {
            timeString = minute + "分钟前";
        }
        // 大于60分钟了 而且是当天
        else if (minute >= 60 && isTheSameDay(new Date(minTime),
                new Date(maxTime))) {
            // Hours are truncated: a gap of 150 minutes gives 2小时前.
            timeString = (minute / 60) + "小时前";
        }
        // 昨天
        else if (isYesterday(minTime, maxTime)) {
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.setTimeInMillis(minTime);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "HH:mm", Locale.CHINA);
            timeString = "昨天 "
                    + sdf.format(minTime);
        }
        // 在一周之内 N天前
        else if (!isTheSameDay(new Date(minTime), new Date(maxTime))
                && minute <= 7 * 24 * 60) {

            // The calendar-day gap: Monday to Thursday is a gap of 3, shown as
            // "3天前".
            int delta = sameYearDayDiff(minTime, maxTime);
            timeString = delta + "天前";
        } else {
            // Handles gaps over 10080 minutes (seven days) that are not yesterday. In the same
            // year the label shows month and day; otherwise it shows the full date. Both are taken
            // from minTime.
            Calendar minCalendar = Calendar.getInstance();
            Calendar maxCalendar = Calendar.getInstance();

            minCalendar.setTimeInMillis(minTime);
            maxCalendar.setTimeInMillis(maxTime);
            Date minDate = minCalendar.getTime();
            if (minCalendar.get(Calendar.YEAR) == maxCalendar
                    .get(Calendar.YEAR)) {
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "MM月dd日", Locale.CHINA);
                timeString = sdf.format(minDate);

            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy年MM月dd日", Locale.CHINA);
                timeString = sdf.format(minDate);
            }
        }
        return timeString;
    }

    /**
     * Comparing the year as well as the day of year stops a match between the same day number in
     * different years.
     */
    private static boolean isYesterday(long minTime, long maxTime) {
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(minTime);
        maxCalendar.setTimeInMillis(maxTime);

        boolean isYesterday = false;

        // 小时间往后推一天，与大时间同一天即为昨天（跨月、跨年同样适用）
        minCalendar.add(Calendar.DAY_OF_MONTH, 1);
        if ((maxCalendar.get(Calendar.DAY_OF_YEAR) == minCalendar
                .get(Calendar.DAY_OF_YEAR))
                && (maxCalendar.get(Calendar.YEAR) == minCalendar
                .get(Calendar.YEAR))) {
            isYesterday = true;
        }
        return isYesterday;
    }

    /**
     * Counts calendar days between the two stamps from their day-of-year numbers. When maxTime
     * falls in a later year, the length of minTime's year is added: in a 365-day year, day 364 to
     * day 2 of the next year gives 2 - 364 + 365 = 3. Only one year's length is added, which is
     * enough for the week-long gaps it is used for.
     */
    private static int sameYearDayDiff(long minTime, long maxTime) {
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(minTime);
        maxCalendar.setTimeInMillis(maxTime);
        int diff = maxCalendar.get(Calendar.DAY_OF_YEAR)
                - minCalendar.get(Calendar.DAY_OF_YEAR);
        // 跨年时补上前一年的天数
        if (maxCalendar.get(Calendar.YEAR) > minCalendar.get(Calendar.YEAR)) {
            diff += minCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return diff;
    }

    /**
     * Shifts both instants by the default zone's raw offset, which leaves out daylight saving,
     * then divides by 86,400,000 ms per day; equal whole-day numbers mean the same day. With an
     * offset of 28,800,000 ms, two stamps an hour apart across local midnight get different day
     * numbers. Either date being null gives false.
     */
    public static boolean isTheSameDay(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            TimeZone tz = TimeZone.getDefault();
            long i = tz.getRawOffset();
            long dx = date1.getTime() + i;
            long dy = date2.getTime() + i;
            if (dx / 86400000L == dy / 86400000L) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
