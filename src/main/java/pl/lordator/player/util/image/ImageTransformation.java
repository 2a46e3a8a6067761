/*
 * Transforms a downloaded bitmap. Its name prefixes the cache key, so different transformations
 * need different names.
 */
package pl.lordator.player.util.image;

import android.graphics.Bitmap;

public interface ImageTransformation {

    String getTransformationName();

    Bitmap transform(final Bitmap logotypeTmp);
}
