// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves: the type that
// BaseCalendar.getCalendarAdapter() returns. Its only caller (unnamed/CalendarLayoutHelper.getAdapter) hands the
// object on without calling any member of it, so the stand-in declares none.
package com.necer.painter;

public interface CalendarAdapter {
}
