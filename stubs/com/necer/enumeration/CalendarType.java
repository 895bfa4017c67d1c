// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves: the two kinds of calendar page,
// a whole month or a single week, as src/main/java/unnamed/CalendarLayoutHelper.java tells them apart.
package com.necer.enumeration;

public enum CalendarType {
    MONTH,
    WEEK
}
