/*
 * Scales a product placement logo so its area is about 5.2% of the screen while keeping its aspect
 * ratio, and recycles the source bitmap when a new one replaces it.
 */
package pl.lordator.player.view.logotype.transformation;

import android.graphics.Bitmap;

public class ProductPlacementTransformation extends LogotypeTransformation {

    protected ProductPlacementTransformation(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        double requiredArea = getScreenWidth() * getScreenHeight() * 0.052F;
        double sourceWidth = source.getWidth();
        double sourceHeight = source.getHeight();
        // Width is sqrt(area * w/h), so width times height equals the target area; e.g. 1920x1080
        // gives an area of about 107827, and a 200x100 logo becomes 464x232.
        int width = (int) Math.sqrt(requiredArea * sourceWidth / sourceHeight);
        int height = (int) (sourceHeight / sourceWidth * width);

        // A tiny logo or a zero-size screen gives a zero side, which createScaledBitmap rejects,
        // so the source is returned as is.
        if (width == 0 || height == 0) {
            return source;
        }

        Bitmap newBitmap = Bitmap.createScaledBitmap(source, width, height, false);
        if (newBitmap != source) {
            source.recycle();
        }
        return newBitmap;
    }

    @Override
    protected String getName() {
        return "product_placement";
    }
}
