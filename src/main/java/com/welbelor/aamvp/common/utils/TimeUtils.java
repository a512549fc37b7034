/*
 * Produces and shifts date strings, mostly in yyyy-MM-dd, and opens date pickers. Date arithmetic
 * goes through getCalendar, which parses the leading yyyy-MM-dd. Empty or unparseable input
 * quietly becomes the current moment, so shift and compare helpers then work from today instead of
 * failing. Formatting makes a new SimpleDateFormat each time, because instances are not safe to
 * share.
 */
package com.welbelor.aamvp.common.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 日期处理, 日期统一为 yyyy-MM-dd
 */
public class TimeUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 解析 yyyy-MM-dd 开头的日期, 不能解析时为今天
     */
    private static Calendar getCalendar(String date) {
        // The calendar starts at now, and a successful parse replaces it with midnight of the
        // given date. On failure the current time of day remains, which getTimeInMillis then
        // zeroes.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                // parse(String) reads from the start and ignores trailing text, so "2020-01-02
                // 08:00:00" parses as 2020-01-02. The parse is lenient, so "2020-13-01" rolls over
                // to 2021-01-01.
                calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    private static String addDays(String date, int days) {
        Calendar calendar = getCalendar(date);
        // Calendar.add crosses month and year boundaries, so adding 1 day to 2020-02-29 gives
        // 2020-03-01. An unparseable date shifts today.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(DATE_FORMAT, calendar.getTime());
    }

    public static String getToday() {
        return format(DATE_FORMAT, new Date());
    }

    public static String getTodayTime() {
        return format(DATE_TIME_FORMAT, new Date());
    }

    /**
     * 本月第一天
     */
    public static String getThisMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day is changed, so the result is the first of the current month in the device's
        // time zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(DATE_FORMAT, calendar.getTime());
    }

    public static String getYearMonth() {
        return format("yyyy-MM", new Date());
    }

    public static String getOneMonthAgo() {
        Calendar calendar = Calendar.getInstance();
        // When the earlier month is shorter, Calendar clamps the day, so 2020-03-31 gives
        // 2020-02-29.
        calendar.add(Calendar.MONTH, -1);
        return format(DATE_FORMAT, calendar.getTime());
    }

    public static String getPreviousToday(String date) {
        return addDays(date, -1);
    }

    public static String getNextToday(String date) {
        return addDays(date, 1);
    }

    public static String getPreviousSevenToday(String date) {
        return addDays(date, -7);
    }

    public static String getPreviousThirtyToday(String date) {
        return addDays(date, -30);
    }

    /**
     * 不晚于今天的日期为历史日期
     */
    public static boolean isHistoryDate(String date) {
        // Both sides are normalised to midnight, so any time on today counts as history. An
        // unparseable date falls back to today and also returns true.
        return getTimeInMillis(date) <= getTimeInMillis(getToday());
    }

    /**
     * DatePicker 的月份从0开始, 这里加1, 如 (2020, 0, 2) 得 "2020-01-02"
     */
    public static String getFormatDate(int year, int month, int day) {
        // The format pads fields with zeros, which keeps results the same width so string
        // comparisons order them by date.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
    }

    public static String substringDate(String date) {
        return StringUtils.substringDate(date);
    }

    /**
     * 当天零点的毫秒数
     */
    public static long getTimeInMillis(String date) {
        Calendar calendar = getCalendar(date);
        // All four time fields are cleared so that two dates on the same day compare as equal.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getMsFromTime(String date) {
        return getTimeInMillis(date);
    }

    public static String getMonthDayFromMs(long ms) {
        return format(DATE_FORMAT, new Date(ms));
    }

    public static String getTimeFromMs(long ms) {
        return format("HH:mm", new Date(ms));
    }

    public static String getFormatTime(long ms) {
        return format(DATE_TIME_FORMAT, new Date(ms));
    }

    /**
     * 选择日期, 从今天开始
     */
    public static DatePickerDialog showDateDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        // Only the initial selection is set to today; no minimum or maximum is set.
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }

    /**
     * 选择日期, 最晚到今天
     */
    public static DatePickerDialog showDateLimitMaxDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum is the current moment, so today can still be selected but later days cannot.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
        return dialog;
    }
}
