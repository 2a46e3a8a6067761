/*
 * Formats a millisecond time with a SimpleDateFormat pattern, in the US locale and the default
 * time zone.
 */
package com.teltatix.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
