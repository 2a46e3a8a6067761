package pl.lordator.android.ocdn.internal;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains OCDN paramters.
 */
public class OcdnParameters {

    /**
     * The list of OCDN transformation parameter keys.
     */
    public class Parameters {

        private Parameters() {
        }

        /**
         * A target format of input image.
         */
        public static final String FORMAT = "0";
        /**
         * A quality of target image.
         */
        public static final String QUALITY = "1";
    }

    /**
     * The list of OCDN image format target.
     */
    public static class ImageFormat {

        private ImageFormat() {
        }

        /**
         * Stores possible value for image format that need to be between values definded in this class.
         */
        @IntDef({ORIGINAL, JPEG, PNG, BMP, TIFF})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ImageFormatDef {
        }

        /**
         * Original image format.
         */
        public static final int ORIGINAL = 0;
        /**
         * A Jpeg image type.
         */
        public static final int JPEG = 1;
        /**
         * A PNG image type.
         */
        public static final int PNG = 2;
        /**
         * A BMP image type.
         */
        public static final int BMP = 3;
        /**
         * A TIFF image type.
         */
        public static final int TIFF = 4;
    }

    /**
     * The list of OCDN image quality target.
     */
    public static class ImageQuality {

        private ImageQuality() {
        }

        /**
         * Stores possible value for image quality that need to be between values definded in this class.
         */
        @IntDef({LOW, MEDIUM, HIGH, VERY_HIGH})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ImageQualityDef {
        }

        /**
         * Low image quality.
         */
        public static final int LOW = 0;
        /**
         * Medium image quality.
         */
        public static final int MEDIUM = 1;
        /**
         * High image quality.
         */
        public static final int HIGH = 2;
        /**
         * Very High image quality.
         */
        public static final int VERY_HIGH = 3;
    }
}
