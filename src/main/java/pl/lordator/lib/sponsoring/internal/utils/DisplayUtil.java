/*
 * Static helpers for sizing views: dp-to-pixel conversion using the system display metrics, and
 * the choice of a measured size from a MeasureSpec mode.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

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

    /**
     * measureSpec must be the mode part: EXACTLY takes measureSize, AT_MOST caps the desired size
     * (desired 300, limit 200 gives 200), and other modes keep the desired size.
     */
    public static int onMeasureDimension(int desiredSize, int measureSpec, int measureSize) {
        if (measureSpec == View.MeasureSpec.EXACTLY) {
            desiredSize = measureSize;
        } else if (measureSpec == View.MeasureSpec.AT_MOST) {
            desiredSize = Math.min(desiredSize, measureSize);
        }

        return desiredSize;
    }
}
