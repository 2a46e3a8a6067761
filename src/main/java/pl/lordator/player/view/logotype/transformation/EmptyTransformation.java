/*
 * Fallback logotype scaler that hands the source bitmap back unchanged, so logos of types without
 * a dedicated scaler keep their original size.
 */
package pl.lordator.player.view.logotype.transformation;

import android.graphics.Bitmap;

public class EmptyTransformation extends LogotypeTransformation {

    protected EmptyTransformation(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }

    @Override
    protected String getName() {
        return "empty";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }
}
