/*
 * Scales rating icons in proportion to screen width, with a 2000-pixel-wide screen keeping them at
 * original size, and recycles the source once replaced.
 */
package pl.lordator.player.view.logotype.transformation;

import android.graphics.Bitmap;

public class RatingTransformation extends LogotypeTransformation {

    protected RatingTransformation(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // E.g. a 1080-wide screen gives a factor of 0.54, so a 100x100 icon becomes 54x54.
        double widthFactor = 1.0D * getScreenWidth() / 2000;
        int width = (int) (source.getWidth() * widthFactor);
        int height = (int) (source.getHeight() * widthFactor);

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
        return "rating";
    }
}
