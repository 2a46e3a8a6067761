/*
 * General helpers for lists, strings, screen density and time units.
 */
package pl.privozo.programtv.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Utils {

    /**
     * Splits the list into copies of consecutive chunks, with a shorter last chunk when the size
     * is not a multiple. Example: 5 items with chunkSize 2 give sizes 2, 2 and 1. An empty list
     * gives no chunks. chunkSize must be positive, or i never advances.
     */
    public static <T> List<List<T>> chopped(List<T> list, final int chunkSize) {
        List<List<T>> parts = new ArrayList<>();
        final int listSize = list.size();
        for (int i = 0; i < listSize; i += chunkSize) {
            parts.add(new ArrayList<>(list.subList(i, Math.min(listSize, i + chunkSize))));
        }
        return parts;
    }

    /**
     * Clamps end to the list size and returns a new empty list when the range is empty. Otherwise
     * it returns a view backed by the original list, so changes show through. A negative start
     * still throws.
     */
    public static <T> List<T> sublist(List<T> list, int start, int end) {
        end = Math.min(end, list.size());
        if (start >= end) {
            return new ArrayList<>();
        }
        return list.subList(start, end);
    }

    public static <T> List<T> toList(Set<T> set) {
        List<T> list = new ArrayList<>();
        for (T item : set) {
            list.add(item);
        }
        return list;
    }

    /**
     * Upper-cases only the first character. A null input returns an empty string.
     */
    public static String capitalize(String str) {
        if (str != null) {
            if (str.isEmpty()) {
                return str;
            }
            StringBuilder builder = new StringBuilder(str);
            char firstLetter = builder.charAt(0);
            builder.setCharAt(0, Character.toUpperCase(firstLetter));
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Scales by densityDpi over 160. Example: 10 dp on a 480 dpi screen gives 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Uses int multiplication, so inputs above 2,147,483 seconds overflow.
     */
    public static int secondsToMillis(int seconds) {
        return seconds * 1000;
    }
}
