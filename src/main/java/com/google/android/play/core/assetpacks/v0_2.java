/*
 * Static date helpers. d cuts a Date down to the start of its day through a Calendar, and e gives
 * the same result by calling d. c formats a date as weekday, day and month name in the device's
 * language.
 */
package com.google.android.play.core.assetpacks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's day helpers for the favourites list's date headers (the shrinker left them under this
 * name): the start of a date's day, and a day as its header reads.
 */
public final class v0_2 {

    /**
     * Midnight at the start of the day the date falls on, in the device's time zone.
     */
    public static Date d(Date date) {
        // Calendar.getInstance uses the default time zone, so the day boundary follows the
        // device's zone. The passed Date is only read and is not changed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Zeroing hour, minute, second and millisecond turns, for example, 14:35:20.500 into
        // 00:00:00.000 of the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The day of a planned or checked time, so that two times of one day compare equal.
     */
    public static Date e(Date date) {
        return d(date);
    }

    /**
     * The weekday, day and month, e.g. "Friday, 5 March".
     */
    public static String c(Date date) {
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(date);
    }
}
