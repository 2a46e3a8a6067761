package pl.lordator.android.ocdn.internal;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains OCDN transformation.
 */
public class OcdnTransforms {

    public static final class TransformRotateAngle {

        /**
         * Stores possible value for transform rotate angle that need to be between values definded in this class.
         */
        @IntDef({TOP, RIGHT, BOTTOM, LEFT})
        @Retention(RetentionPolicy.SOURCE)
        public @interface TransformRotateAngleDef {
        }
        /**
         * Top rotate angle.
         */
        public static final int TOP = 0;
        /**
         * Right rotate angle.
         */
        public static final int RIGHT = 1;
        /**
         * Bottom rotate angle.
         */
        public static final int BOTTOM = 2;
        /**
         * Left rotate angle.
         */
        public static final int LEFT = 3;
    }

    /**
     * OCDN transforms API definition.
     */
    public class Transforms {
        private Transforms(){}

        /**
         * Identifies rotation OCDN transform.
         */
        static final int ROTATE = 0;

        /**
         * Identifies blur OCDN transform.
         */
        static final int BLUR = 1;

        /**
         * Identifies resize OCDN transform.
         */
        static final int RESIZE = 2;

        /**
         * Identifies crop OCDN transform.
         */
        static final int CROP = 3;

        /**
         * Identifies greyscale OCDN transform.
         */
        static final int GREYSCALE = 4;

        /**
         * Idenfifies autocrop resize OCDN transform
         */
        static final int RESIZE_CROP_AUTO = 5;
    }
}
