// Stand-in for com.codetroopers.betterpickers.calendardatepicker.MonthAdapter (betterpickers, which is
// served only as a support-library build): just its CalendarDay, a day with a zero-based month.
package com.codetroopers.betterpickers.calendardatepicker;

import java.util.Calendar;

public class MonthAdapter {

    public static class CalendarDay {

        final int year;
        final int month;
        final int day;

        /** Today. */
        public CalendarDay() {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH);
            day = today.get(Calendar.DAY_OF_MONTH);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** The first or the last millisecond of this day, in the device's time zone. */
        long toMillis(boolean endOfDay) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            if (endOfDay)
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTimeInMillis() - (endOfDay ? 1 : 0);
        }
    }
}
