/*
 * Converts dp to pixels using the system display metrics; at density 2.0, 16dp gives 32.0, and the
 * rounding variant returns the nearest int.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil {

  public static DisplayMetrics getDisplayMetrics() {
    return Resources.getSystem().getDisplayMetrics();
  }

  public static float dpToPixel(float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
  }

  public static int dpToPixelRound(float dp) {
    return Math.round(dpToPixel(dp));
  }
}
