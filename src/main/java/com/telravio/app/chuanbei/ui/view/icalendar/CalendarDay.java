/*
 * Value type for a calendar day built on java.util.Calendar. Each calculation makes a fresh
 * Calendar at local midnight of the day, and stepping by days goes through Calendar.add and back
 * through the millis constructor. Ordering compares packed numbers rather than instants, and day
 * counts are taken in UTC.
 */
package com.telravio.app.chuanbei.ui.view.icalendar;

import com.telravio.app.chuanbei.util.CommonUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * One calendar day (year, month 1-12, day) in the default time zone. Only setDay changes it; the
 * other day methods return new objects.
 */
public class CalendarDay implements Comparable<CalendarDay> {
    private final int year;
    private final int month;
    private int day;

    public CalendarDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private Calendar toCalendar(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields the fresh instance took from the clock, so the result is
        // midnight. set is lenient, so day 0 rolls back to the previous month's last day and day
        // 32 into the next month.
        calendar.clear();
        calendar.set(year, month - 1, dayOfMonth);
        return calendar;
    }

    /** Local midnight at the start of this day. */
    public long getMillis() {
        return toCalendar(day).getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDaysInMonth() {
        // Asks from the first of the month, so a day set out of range through setDay cannot shift
        // the month being measured.
        return toCalendar(1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Weekday of the month's first day, Sunday = 1. */
    public int getFirstDayOfWeek() {
        return toCalendar(1).get(Calendar.DAY_OF_WEEK);
    }

    public String format(String pattern) {
        return CommonUtils.formatDate(getMillis(), pattern);
    }

    @Override
    public int compareTo(CalendarDay other) {
        // Packs each day into one number: month 3 day 5 of year y becomes y*10000 + 305. This
        // orders like the date while month and day stay below 100.
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    public int compareMonth(CalendarDay other) {
        // year*12 + month counts months, so December of one year (12y+12) sits just below January
        // of the next (12y+13).
        return Integer.compare(year * 12 + month, other.year * 12 + other.month);
    }

    private long epochDay() {
        // UTC midnights lie exactly one day apart for every day, while local midnights across a
        // daylight saving change do not, so the division lands on whole days.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / CommonUtils.millisPerDay;
    }

    /** Whole days between the two days, whichever comes first. */
    public int daysBetween(CalendarDay other) {
        return (int) Math.abs(other.epochDay() - epochDay());
    }

    private CalendarDay plusDays(int days) {
        // Calendar.add carries over month and year ends, so the last day of a month plus 1 becomes
        // the 1st of the next.
        Calendar calendar = toCalendar(day);
        calendar.add(Calendar.DATE, days);
        return new CalendarDay(calendar.getTimeInMillis());
    }

    public CalendarDay previousDay() {
        return plusDays(-1);
    }

    public CalendarDay nextDay() {
        return plusDays(1);
    }

    /** Seven days earlier. */
    public CalendarDay weekEarlier() {
        return plusDays(-7);
    }
}
