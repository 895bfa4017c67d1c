// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves: the calendar view that
// unnamed/CalendarLayoutHelper lays out and forwards taps to. The library's calendar pages through months in a
// ViewPager; this stand-in is a single-page FrameLayout that keeps the checked dates, the selectable date range
// and the painter objects a page asks for. Having no pages to turn, it checks a tapped day of the previous or next
// month like a day of the shown month.
// firstDayOfWeek is a joda day-of-week number (DateTimeConstants.MONDAY = 1 ... SUNDAY = 7), as com.necer.utils.CalendarUtil takes it.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.necer.painter.CalendarAdapter;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class BaseCalendar extends FrameLayout {

    private final int firstDayOfWeek = DateTimeConstants.SUNDAY;
    private final boolean allMonthSixLine = false;
    private final LocalDate startDate = new LocalDate(1901, 1, 1);
    private final LocalDate endDate = new LocalDate(2099, 12, 31);
    private final List<LocalDate> totalCheckedDateList = new ArrayList<>();
    private CalendarAdapter calendarAdapter;
    private CalendarBackground calendarBackground;
    private CalendarPainter calendarPainter;

    public BaseCalendar(Context context) {
        super(context);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    /** Whether every month page shows six weeks, whatever the month needs. */
    public boolean isAllMonthSixLine() {
        return allMonthSixLine;
    }

    /** The checked dates; the list is live and changes when a date is tapped. */
    public List<LocalDate> getTotalCheckedDateList() {
        return totalCheckedDateList;
    }

    /** Whether {@code date} lies in the selectable range (both ends included). */
    public boolean isAvailable(LocalDate date) {
        return date != null && !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    /** A tap on a day of the shown month or week: that day becomes the checked date. */
    public void onClickCurrectMonthOrWeekDate(LocalDate localDate) {
        check(localDate);
    }

    /** A tap on a day of the previous month shown on a month page: that day becomes the checked date. */
    public void onClickLastMonthDate(LocalDate localDate) {
        check(localDate);
    }

    /** A tap on a day of the next month shown on a month page: that day becomes the checked date. */
    public void onClickNextMonthDate(LocalDate localDate) {
        check(localDate);
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }


    public CalendarBackground getCalendarBackground() {
        return calendarBackground;
    }


    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }


    /** Single-choice checking: a selectable date replaces the checked one; an unselectable date is ignored. */
    private void check(LocalDate localDate) {
        if (!isAvailable(localDate)) {
            return;
        }
        totalCheckedDateList.clear();
        totalCheckedDateList.add(localDate);
        invalidate();
    }
}
