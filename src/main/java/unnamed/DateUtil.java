package unnamed;

import java.util.Calendar;

public final class DateUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtil() {
    }

    /**
     * Number of calendar days (local time) between the days of two epoch-millisecond times, in
     * either order. Example: 23:00 one day and 01:00 the next are 1 day apart; two times on the
     * same day are 0.
     */
    public static int daysBetween(long time1, long time2) {
        long days = Math.round((startOfDay(time1) - startOfDay(time2)) / (double) DAY_MILLIS);
        return (int) Math.abs(days);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
