package com.galnenex.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * The current time in UTC as "yyyy-MM-dd HH:mm:ss", the time format of every recorded event,
     * whatever the device's zone; a new formatter per call because SimpleDateFormat isn't
     * thread-safe.
     */
    public static String getUtcDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date());
    }
}
