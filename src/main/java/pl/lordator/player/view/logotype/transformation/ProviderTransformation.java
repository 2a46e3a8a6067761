/*
 * Scales provider logos by screen width against a 750-pixel reference width, capping the result at
 * 640 pixels wide while keeping the aspect ratio.
 */
package pl.lordator.player.view.logotype.transformation;

import android.graphics.Bitmap;

public class ProviderTransformation extends LogotypeTransformation {

    protected ProviderTransformation(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap newBitmap;
        int width;
        int height;

        // E.g. with a 1500-wide screen a 400x100 logo would become 800 wide, over the cap, so it
        // ends as 640x160; a 200x100 logo simply doubles to 400x200.
        if (getScaledWidth(source) > 640) {
            width = 640;
            float scaleFactor = ((float) source.getWidth() / width);
            height = (int) (source.getHeight() / scaleFactor);
        } else {
            width = getScaledWidth(source);
            height = (int) (source.getHeight() * getWidthScale());
        }

        if (width == 0 || height == 0) {
            return source;
        }
        newBitmap = Bitmap.createScaledBitmap(source, width, height, false);
        // The source is recycled only when a distinct bitmap came back, since createScaledBitmap
        // can return the same instance when the size is unchanged.
        if (newBitmap != source) {
            source.recycle();
        }
        return newBitmap;
    }

    private float getWidthScale() {
        return getScreenWidth() / 750F;
    }

    private int getScaledWidth(Bitmap bitmap) {
        return (int) (bitmap.getWidth() * getWidthScale());
    }

    @Override
    protected String getName() {
        return "provider";
    }
}
