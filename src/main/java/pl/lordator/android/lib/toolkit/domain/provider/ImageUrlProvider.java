/*
 * Contract for turning an image URL or ImageData into a sized URL. The Size and Type constants
 * limit int arguments through IntDef, and source retention keeps these annotations out of compiled
 * classes.
 */
package pl.lordator.android.lib.toolkit.domain.provider;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public interface ImageUrlProvider {

    @IntDef({Size.ORIGINAL, Size.LARGE, Size.MEDIUM, Size.SMALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Size {
        int ORIGINAL = 0;
        int LARGE = 1;
        int MEDIUM = 2;
        int SMALL = 3;
    }

    @IntDef({Type.CROP, Type.RESIZE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int CROP = 0;
        int RESIZE = 1;
    }

    String resize(String url);

    /**
     * size is expected to be a Size value, from ORIGINAL (0) to SMALL (3).
     */
    String resize(String url, @Size int size);

    String resize(ImageData data);

    ImageData createInfographicList(ImageData data);
}
