package pl.lordator.android.lib.labeltextview;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Raises text set smaller than the title so that it sits centred on the title's line instead of
 * on its baseline.
 */
class SuperscriptSpanAdjuster extends MetricAffectingSpan {
    private final int shift;

    /**
     * @param textSizePx size of the spanned text.
     * @param lineTextSizePx size of the text of the line (the title).
     */
    SuperscriptSpanAdjuster(int textSizePx, int lineTextSizePx) {
        this.shift = (lineTextSizePx - textSizePx) / 2;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.baselineShift -= shift;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift -= shift;
    }
}
