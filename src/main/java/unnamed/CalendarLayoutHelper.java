/*
 * Lays out one page of a month or week calendar as a grid of seven-column cells and maps taps on
 * those cells back to dates. The constructor builds the page's day list around the initial date,
 * one empty rectangle per day, and a gesture detector. Rectangles get real coordinates only when
 * updateRects or getCellRect runs, so those need the calendar already measured. Taps passed
 * through onTouchEvent are hit-tested against the rectangles and sent to the calendar's click
 * callbacks. The remaining methods give painters the page's dates, checked dates, row offsets and
 * drawing collaborators.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarType;
import com.necer.painter.CalendarAdapter;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarLayoutHelper {

    private BaseCalendar calendar;
    private CalendarType mode;
    private List<LocalDate> days;
    private List<RectF> rects;
    private GestureDetector gestureDetector;
    private LocalDate initialDate;
    private List<LocalDate> checkedDates;  // 处于选中状态的日期
    private Rect bounds;
    private int rowCount;

    public CalendarLayoutHelper(BaseCalendar baseCalendar, LocalDate initialDate, CalendarType calendarType) {
        this.calendar = baseCalendar;
        this.mode = calendarType;
        this.initialDate = initialDate;
        this.days = calendarType == CalendarType.MONTH ?
                CalendarUtil.getMonthCalendar(initialDate, baseCalendar.getFirstDayOfWeek(), calendar.isAllMonthSixLine()) :
                CalendarUtil.getWeekCalendar(initialDate, baseCalendar.getFirstDayOfWeek());
        // Seven days per row, so 42 days gives 6 rows, 35 gives 5 and a week's 7 gives 1.
        this.rowCount = this.days.size() / 7;
        this.rects = createRectList();
        this.checkedDates = this.calendar.getTotalCheckedDateList();
        // Snapshot of the measured size at construction; it is not refreshed if the calendar is
        // measured again later.
        this.bounds = new Rect(0, 0, baseCalendar.getMeasuredWidth(), baseCalendar.getMeasuredHeight());

        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Rects and days share indices, so the first rectangle hit names the tapped date;
                // before the rects are computed they are empty and nothing matches.
                for (int i = 0; i < CalendarLayoutHelper.this.rects.size(); i++) {
                    if (CalendarLayoutHelper.this.rects.get(i).contains((int) e.getX(), (int) e.getY())) {
                        LocalDate selectDate = CalendarLayoutHelper.this.days.get(i);
                        handleDateClick(selectDate);
                        break;
                    }
                }
                return true;
            }
        };
        this.gestureDetector = new GestureDetector(baseCalendar.getContext(), listener);
    }

    /**
     * Fills outRect in place. Five-row months and one-row weeks split the full height evenly. Any
     * other row count uses a fifth of the height as the pitch, makes cells 4/5 of that, stacks
     * them at cell height and shifts each down by half the leftover. Example: height 500 with six
     * rows gives a pitch of 100, cells of 80 and an offset of 10, so row 2 spans 170 to 250.
     */
    private RectF computeCellRect(RectF outRect, int row, int column) {
        float width = (float) calendar.getMeasuredWidth();
        float height = (float) calendar.getMeasuredHeight();
        float left;
        float top;
        if (rowCount == 5 || rowCount == 1) {  // 周视图和月视图高度占满日历
            height /= (float) rowCount;  // 计算单个Cell的高度
            left = (width * (float) column) / 7.0f;
            top = (float) row * height;
            outRect.set(left, top, ((width / 7.0f) + left), (top + height));
        } else {
            height /= 5.0f;  // 计算单个Cell的高度默认为5行
            float cellHeight = (4.0f * height) / 5.0f;  // Cell高度为行高的4/5
            left = (column * width) / 7.0f; // Cell的left
            top = cellHeight * row;  // Cell的top
            float offset = (height - cellHeight) / 2; // 垂直偏移实现居中
            outRect.set(left, top + offset, ((width / 7.0f) + left), (top + cellHeight + offset));
        }
        return outRect;
    }

    /**
     * ====================================================================================
     * 事件处理
     */

    private void handleDateClick(LocalDate selectedDate) {
        // In month view, taps on days from the previous or next month get their own handling; all
        // other taps go to onClickCurrectMonthOrWeekDate.
        if (this.mode == CalendarType.MONTH && CalendarUtil.isLastMonth(selectedDate, initialDate)) {
            calendar.onClickLastMonthDate(selectedDate);
        } else if (this.mode == CalendarType.MONTH && CalendarUtil.isNextMonth(selectedDate, initialDate)) {
            calendar.onClickNextMonthDate(selectedDate);
        } else {
            calendar.onClickCurrectMonthOrWeekDate(selectedDate);
        }
    }

    /**
     * 创建RectList
     */
    private List<RectF> createRectList() {
        List<RectF> rectFList = new ArrayList<>();
        for (int i = 0; i < this.days.size(); i++) {
            rectFList.add(new RectF());
        }
        return rectFList;
    }

    public boolean onTouchEvent(MotionEvent e) {
        return gestureDetector.onTouchEvent(e);
    }

    /**
     * Must run after measurement; recomputes every cell rectangle in row-major order at index
     * row*7+column.
     */
    public void updateRects() {
        for (int row = 0; row < this.rowCount; row++) {
            for (int column = 0; column < 7; column++) {
                RectF rect = rects.get(row * 7 + column);
                computeCellRect(rect, row, column);
            }
        }
    }

    public List<LocalDate> getCheckedDates() {
        return checkedDates;
    }

    public Rect getBounds() {
        return bounds;
    }

    public CalendarAdapter getAdapter() {
        return calendar.getCalendarAdapter();
    }

    public CalendarBackground getBackground() {
        return calendar.getCalendarBackground();
    }

    public int getHeight() {
        return calendar.getMeasuredHeight();
    }

    public CalendarPainter getPainter() {
        return calendar.getCalendarPainter();
    }

    public CalendarType getMode() {
        return mode;
    }

    /**
     * Month pages report the first of the month even when the grid starts with spillover days from
     * the previous month.
     */
    public LocalDate getFirstDate() {
        return mode == CalendarType.MONTH ? new LocalDate(initialDate.getYear(), initialDate.getMonthOfYear(), 1) : days.get(0);
    }

    public List<LocalDate> getDays() {
        return this.days;
    }

    /**
     * Returns the checked dates that appear on this page, in grid order; a null checked list
     * yields an empty result.
     */
    public List<LocalDate> getCheckedDatesInView() {
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < this.days.size(); i++) {
            LocalDate date = this.days.get(i);
            if (checkedDates != null && checkedDates.contains(date)) {
                dates.add(date);
            }
        }
        return dates;
    }

    public List<LocalDate> getDayList() {
        return days;
    }

    /**
     * Gives the integer pixel top of the date's row, using the same pitch as computeCellRect:
     * height/5 for five rows, otherwise 4/5 of that. A date not on the page makes indexOf return
     * -1, and -1/7 truncates to 0, so it maps to row 0.
     */
    public int getRowOffset(LocalDate date) {
        int rowIndex = days.indexOf(date) / 7;  // 确定当前日期所在行
        int rowHeight = rowCount == 5 ? calendar.getMeasuredHeight() / 5 :  // 5行时每行占五分之一高度
                (calendar.getMeasuredHeight() / 5) * 4 / 5; // 其他情况行高为五分之一高度的4/5
        return rowIndex * rowHeight;
    }

    public int getMaxRowHeight() {
        return calendar.getMeasuredHeight() * 4 / 5;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * Index size/2+1 is 22 in a 42-day month grid and 4 in a week.
     */
    public LocalDate getMiddleDate() {
        return days.get(days.size() / 2 + 1);
    }


    public LocalDate getInitialDate() {
        return this.initialDate;
    }

    /**
     * Prefers the first checked date on the page, then today if it is shown, otherwise the first
     * cell.
     */
    public LocalDate getSelectedOrFirstDate() {
        LocalDate today = new LocalDate();
        return getCheckedDatesInView().size() != 0 ? getCheckedDatesInView().get(0) :
                days.contains(today) ? today : days.get(0);
    }

    public int getPivotOffset() {
        return getRowOffset(getSelectedOrFirstDate());
    }

    public RectF getCellRect(int row, int column) {
        RectF rect = this.rects.get(row * 7 + column);
        return computeCellRect(rect, row, column);
    }

    public boolean isDateEnabled(LocalDate date) {
        return calendar.isAvailable(date);
    }

    /**
     * In month mode only days of the initial date's month count, so spillover days from adjacent
     * months are excluded; in week mode every listed day counts.
     */
    public boolean isDateInView(LocalDate date) {
        if (mode == CalendarType.MONTH) {
            return CalendarUtil.isEqualsMonth(date, initialDate); //当月日期
        } else {
            return days.contains(date);
        }
    }

}
