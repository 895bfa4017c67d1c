// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves: the date arithmetic that
// unnamed/CalendarLayoutHelper uses to lay out a month or week page, on joda-time's LocalDate.
// firstDayOfWeek is a joda day-of-week number (DateTimeConstants.MONDAY = 1 ... SUNDAY = 7).
package com.necer.utils;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {

    private static final int DAYS_PER_WEEK = 7;

    private CalendarUtil() {
    }

    /**
     * The days shown on the month page of {@code date}: whole weeks from the week holding the 1st of the month to the
     * week holding its last day (4 to 6 rows), or always 6 rows (42 days) when {@code allSixLine} is set.
     */
    public static List<LocalDate> getMonthCalendar(LocalDate date, int firstDayOfWeek, boolean allSixLine) {
        checkFirstDayOfWeek(firstDayOfWeek);
        LocalDate firstOfMonth = date.withDayOfMonth(1);
        int daysInMonth = firstOfMonth.dayOfMonth().getMaximumValue();
        int leading = daysBeforeInWeek(firstOfMonth, firstDayOfWeek);
        int cells = allSixLine ? 6 * DAYS_PER_WEEK
                : ((leading + daysInMonth + DAYS_PER_WEEK - 1) / DAYS_PER_WEEK) * DAYS_PER_WEEK;
        LocalDate start = firstOfMonth.minusDays(leading);
        List<LocalDate> days = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            days.add(start.plusDays(i));
        }
        return days;
    }

    /** The seven days of the week that holds {@code date}, starting on {@code firstDayOfWeek}. */
    public static List<LocalDate> getWeekCalendar(LocalDate date, int firstDayOfWeek) {
        checkFirstDayOfWeek(firstDayOfWeek);
        LocalDate start = date.minusDays(daysBeforeInWeek(date, firstDayOfWeek));
        List<LocalDate> days = new ArrayList<>(DAYS_PER_WEEK);
        for (int i = 0; i < DAYS_PER_WEEK; i++) {
            days.add(start.plusDays(i));
        }
        return days;
    }

    /** Whether {@code date} lies in the month before the month of {@code pageDate}. */
    public static boolean isLastMonth(LocalDate date, LocalDate pageDate) {
        return isEqualsMonth(date, pageDate.minusMonths(1));
    }

    /** Whether {@code date} lies in the month after the month of {@code pageDate}. */
    public static boolean isNextMonth(LocalDate date, LocalDate pageDate) {
        return isEqualsMonth(date, pageDate.plusMonths(1));
    }

    /** Whether both dates lie in the same month of the same year. */
    public static boolean isEqualsMonth(LocalDate date1, LocalDate date2) {
        return date1.getYear() == date2.getYear() && date1.getMonthOfYear() == date2.getMonthOfYear();
    }

    /** How many days of the same week precede {@code date} when weeks start on {@code firstDayOfWeek} (0..6). */
    private static int daysBeforeInWeek(LocalDate date, int firstDayOfWeek) {
        return (date.getDayOfWeek() - firstDayOfWeek + DAYS_PER_WEEK) % DAYS_PER_WEEK;
    }

    private static void checkFirstDayOfWeek(int firstDayOfWeek) {
        if (firstDayOfWeek < DateTimeConstants.MONDAY || firstDayOfWeek > DateTimeConstants.SUNDAY) {
            throw new IllegalArgumentException("firstDayOfWeek must be 1 (Monday) .. 7 (Sunday): " + firstDayOfWeek);
        }
    }
}
