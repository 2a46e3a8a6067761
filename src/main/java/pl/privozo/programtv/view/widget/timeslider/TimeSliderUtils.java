package pl.privozo.programtv.view.widget.timeslider;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class TimeSliderUtils {

    /**
     * Read and return dimension value
     * @param resources  resources
     * @param a typed array
     * @param styleResId attribute index
     * @param fallbackUnitType fallbackUnitType
     * @param fallbackSize fallback size
     *
     * @return dimension value
     */
    public static float getDimensionInUnit(Resources resources, TypedArray a, int styleResId, int fallbackUnitType, float fallbackSize) {
        // The value is truncated to whole pixels before the check, e.g. 30.7 returns 30. Any
        // dimension from -1 down to just above -2 reads as missing and falls back.
        float defaultValue = (int) a.getDimension(styleResId, -1f);
        if (defaultValue != -1f) {
            return defaultValue;
        }

        return getValueInUnit(resources, fallbackUnitType, fallbackSize);
    }

    /**
     * Return value in unit
     * @param resources resources
     * @param unit     unit
     * @param value    value
     * @return value value in unit
     */
    public static float getValueInUnit(Resources resources, int unit, float value) {
        // Converts to pixels with the display metrics, e.g. 30 dip at density 2 gives 60.
        return TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
    }
}
