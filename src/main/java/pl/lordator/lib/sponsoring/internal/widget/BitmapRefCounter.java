/*
 * Process-wide count of bitmap uses, raised and lowered by callers; BannerBitmap recycles only
 * while it reads zero.
 */
package pl.lordator.lib.sponsoring.internal.widget;

public class BitmapRefCounter {
    private static int bitmapUsesCounter = 0;

    public static void increment() {
        bitmapUsesCounter++;
    }

    public static void decrement() {
        bitmapUsesCounter--;
    }

    public static int getBitmapUsesCounter() {
        return bitmapUsesCounter;
    }
}
