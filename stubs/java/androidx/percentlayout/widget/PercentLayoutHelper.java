// Stand-in for androidx.percentlayout:percentlayout (PercentLayoutHelper), which no served
// registry holds. Only the width percentage that the app sets from code is carried.
package androidx.percentlayout.widget;

public class PercentLayoutHelper {

    public static class PercentLayoutInfo {
        /** Fraction of the parent's width (0.25 fills a quarter); negative means not set. */
        public float widthPercent = -1f;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }
}
