package pl.lordator.android.ocdn.internal;

import static org.msgpack.type.ValueFactory.createArrayValue;
import static org.msgpack.type.ValueFactory.createBooleanValue;
import static org.msgpack.type.ValueFactory.createIntegerValue;
import static org.msgpack.type.ValueFactory.createMapValue;
import static org.msgpack.type.ValueFactory.createRawValue;

import android.text.TextUtils;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.type.MapValue;
import org.msgpack.type.Value;

import pl.lordator.ocdn.BuildConfig;

/**
 * OcdnUrl
 * <p/>
 * {@link OcdnUrl} is a structure holding all the information needed to create an OCDN URL.
 * In particular:
 * <li> An HTTP scheme (e.g. http or https)
 * <li> An original URL of this resource
 * <li> The transformations and parameters to be applied by the OCDN server.
 * <p/>
 * Use {@link OcdnTransforms} and {@link OcdnParameters} classes content to define what you want to do.
 * <p/>
 * See:
 * {@link #setImageFormat(int)}
 * {@link #setImageQuality(int)}
 * {@link #greyscale()}
 * {@link #resize(int, int, boolean, boolean)}
 * {@link #resize(int, int)}
 * {@link #boundingBox(int, int)}
 * {@link #crop(int, int, int, int)}
 * {@link #rotate(int)}
 * {@link #blur(int)}
 * {@link #blur()}
 * <p/>
 * Transforms are composable: you can add multiple ones, they are stored in the order you provided.
 * <p/>
 * The transformation part of the URL is signed with a hash computed from the data and the secretKey.
 * Signing is done using MD5 algorithm.
 */
public class OcdnUrl {

    private final static String HOST = "ocdn.eu";
    private static final String URL_TEMPLATE = "{PROTOCOL}://{OCDN_HOST}/{TRANSFORM_SUFFIX}/{URL_VERSION}/{SIGTRANSFORM}";
    private static String secretKey;
    private static String appBucket;
    private static final String TAG = "OcdnUrl";
    private static final String URL_VERSION = "1";
    private static final String TRANSFORM_SUFFIX = "-transforms";

    private static final int DEFAULT_BLUR_POWER = BuildConfig.OCDN_DEFAULT_BLUR_POWER;

    private Value rawDataParts;

    private Value[] transforms = createArrayValue().getElementArray();
    private Value parameters = createMapValue();

    private URL originalUrl;

    /**
     * @param originalUrl URL to initialize the {@link OcdnUrl}
     */
    public OcdnUrl(URL originalUrl) {
        if (TextUtils.isEmpty(appBucket) || TextUtils.isEmpty(secretKey)) {
            throw new IllegalStateException("Library not initialized. Call once method initialize() before first use.");
        }
        this.originalUrl = originalUrl;
        if (isInternal(originalUrl)) {
            initializeWithTranscodedURL();
        }
    }

    /**
     * Should be called once on application startup with the app bucket and secret.
     * Without those two arguments, the library is simple unusable.
     *
     * @param appBucket app bucket as string value
     * @param secretKey user secretKey as string value
     */
    public static void initialize(String appBucket, String secretKey) {
        OcdnUrl.appBucket = appBucket;
        OcdnUrl.secretKey = secretKey;
    }

    /**
     * If this data url is internal.
     *
     * @param dataUrl to check
     * @return true if this data url is from internal server.
     */
    public static boolean isInternal(final URL dataUrl) {
        return HOST.equals(dataUrl.getHost()) && dataUrl.toString().contains(TRANSFORM_SUFFIX);
    }

    static String getSecretKey() {
        return secretKey;
    }

    /**
     * Create a fully usable URL for the data.
     * The transformation will be applied in the order they were called.
     *
     * @return this builder url with all transformation commands.
     */
    public URL createTransformedUrl() {
        prepareRawData();
        final String signature = OcdnUrlHelper.encode(rawDataParts);
        if (TextUtils.isEmpty(signature)) {
            return null;
        }
        final String resultUrl = URL_TEMPLATE
                .replace("{PROTOCOL}", originalUrl.getProtocol())
                .replace("{OCDN_HOST}", System.getProperty("ocdn.host", HOST))
                .replace("{TRANSFORM_SUFFIX}", appBucket + TRANSFORM_SUFFIX)
                .replace("{URL_VERSION}", URL_VERSION)
                .replace("{SIGTRANSFORM}", signature);
        URL url = null;
        try {
            url = new URL(resultUrl);
        } catch (final MalformedURLException e) {
            Log.e(TAG, "Malformed url during transform", e);
        }
        return url;
    }

    /**
     * Set image format
     *
     * @param format as specified in:
     *               {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageFormat#ORIGINAL}
     *               {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageFormat#JPEG}
     *               {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageFormat#PNG}
     *               {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageFormat#BMP}
     *               {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageFormat#TIFF}
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl setImageFormat(@OcdnParameters.ImageFormat.ImageFormatDef int format) {
        final List<Value> parameterValues = new ArrayList<>(2);
        parameterValues.add(createRawValue(OcdnParameters.Parameters.FORMAT));
        parameterValues.add(createIntegerValue(format));
        addMapParameters(parameterValues);
        return this;
    }

    /**
     * Set image quality.
     *
     * @param quality as specified in:
     *                {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageQuality#LOW}
     *                {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageQuality#MEDIUM}
     *                {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageQuality#HIGH}
     *                {@link pl.lordator.android.ocdn.internal.OcdnParameters.ImageQuality#VERY_HIGH}
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl setImageQuality(@OcdnParameters.ImageQuality.ImageQualityDef int quality) {
        final List<Value> parameterValues = new ArrayList<>(2);
        parameterValues.add(createRawValue(OcdnParameters.Parameters.QUALITY));
        parameterValues.add(createIntegerValue(quality));
        addMapParameters(parameterValues);
        return this;
    }

    /**
     * Render the image in black and white.
     *
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl greyscale() {
        Value[] newTranforms = new Value[transforms.length + 1];
        System.arraycopy(transforms, 0, newTranforms, 0, transforms.length);
        newTranforms[transforms.length] = createArrayValue(new Value[]{createIntegerValue(OcdnTransforms.Transforms.GREYSCALE)});
        transforms = createArrayValue(newTranforms).getElementArray();
        return this;
    }

    /**
     * Resize the image.
     * <p/>
     * If force is true, only the force flag is added to the transform.
     * Otherwise, if fit is true, the force flag set to false and the fit flag are added.
     *
     * @param max   the first (width) dimension of the resize result
     * @param min   the second (height) dimension of the resize result
     * @param force true if size is forced
     * @param fit   true if the image should fit to the rectangle
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl resize(final int max, final int min, final boolean force, final boolean fit) {
        final List<Value> resizeParams = new ArrayList<>(3);
        resizeParams.add(createIntegerValue(OcdnTransforms.Transforms.RESIZE));
        resizeParams.add(createIntegerValue(max));
        resizeParams.add(createIntegerValue(min));
        if (force) {
            resizeParams.add(createBooleanValue(true));
        } else if (fit) {
            resizeParams.add(createBooleanValue(false));
            resizeParams.add(createBooleanValue(true));
        }
        addToTransforms(resizeParams);
        return this;
    }

    /**
     * Same than {@link #resize(int, int, boolean, boolean)} with fit parameter to true.
     *
     * @param max the first (width) dimension of the resize result
     * @param min the second (height) dimension of the resize result
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl resize(final int max, final int min) {
        return resize(max, min, false, true);
    }

    /**
     * Resize with automatic cropping.
     *
     * @param max the first (width) dimension of the resize result
     * @param min the second (height) dimension of the resize result
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl resizeCropAuto(final int max, final int min) {
        final List<Value> resizeParams = new ArrayList<>(3);
        resizeParams.add(createIntegerValue(OcdnTransforms.Transforms.RESIZE_CROP_AUTO));
        resizeParams.add(createIntegerValue(max));
        resizeParams.add(createIntegerValue(min));
        addToTransforms(resizeParams);
        return this;
    }

    /**
     * Resize the image with max and min values but does not change the Width/Height ratio.
     * Adds two resize transforms: one bounded by the first dimension and one bounded by the second.
     *
     * @param max the first (width) bound of the resize result
     * @param min the second (height) bound of the resize result
     * @return this builder url with all transformation commands.
     */

    public OcdnUrl boundingBox(final int max, final int min) {
        return resize(max, 0, false, true)
                .resize(0, min, false, true);
    }

    /**
     * Crop the image.
     *
     * @param x      x coordinate of the top left corner
     * @param y      y coordinate of the top left corner
     * @param width  size of the section
     * @param height size of the section
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl crop(final int x, final int y, final int width, final int height) {
        final List<Value> cropParams = new ArrayList<>(5);
        cropParams.add(createIntegerValue(OcdnTransforms.Transforms.CROP));
        cropParams.add(createIntegerValue(x));
        cropParams.add(createIntegerValue(y));
        cropParams.add(createIntegerValue(width));
        cropParams.add(createIntegerValue(height));
        addToTransforms(cropParams);
        return this;
    }

    /**
     * Rotate the image.
     *
     * @param angle the rotation as specified in:
     *              {@link pl.lordator.android.ocdn.internal.OcdnTransforms.TransformRotateAngle#TOP}
     *              {@link pl.lordator.android.ocdn.internal.OcdnTransforms.TransformRotateAngle#LEFT}
     *              {@link pl.lordator.android.ocdn.internal.OcdnTransforms.TransformRotateAngle#BOTTOM}
     *              {@link pl.lordator.android.ocdn.internal.OcdnTransforms.TransformRotateAngle#RIGHT}
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl rotate(@OcdnTransforms.TransformRotateAngle.TransformRotateAngleDef int angle) {
        final List<Value> rotateParams = new ArrayList<>(2);
        rotateParams.add(createIntegerValue(OcdnTransforms.Transforms.ROTATE));
        rotateParams.add(createIntegerValue(angle));
        addToTransforms(rotateParams);
        return this;
    }

    /**
     * Applies the blur function.
     *
     * @param power the power of the blur.
     * @return this builder url with all transformation commands.
     */
    public OcdnUrl blur(final int power) {
        final List<Value> blurParams = new ArrayList<>(2);
        blurParams.add(createIntegerValue(OcdnTransforms.Transforms.BLUR));
        blurParams.add(createIntegerValue(power));
        addToTransforms(blurParams);
        return this;
    }

    /**
     * Applies the blur function and uses a default power.
     *
     * @return this builder url with all transformation commands.
     * @see OcdnUrl#blur(int)
     */
    public OcdnUrl blur() {
        return blur(DEFAULT_BLUR_POWER);
    }

    /**
     * Add parameter to list.
     *
     * @param paramValues parameter to add
     */
    private void addMapParameters(final List<Value> paramValues) {
        final Value[] oldValues = parameters.asMapValue().getKeyValueArray();
        final Value[] newValues = new Value[oldValues.length + paramValues.size()];
        System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
        final Value[] paramValuesItems = paramValues.toArray(new Value[paramValues.size()]);
        System.arraycopy(paramValuesItems, 0, newValues, oldValues.length, paramValuesItems.length);
        parameters = createMapValue(newValues);
    }

    private void initializeWithTranscodedURL() {
        final String transformPart = getTransformPart(originalUrl.getPath());
        if (TextUtils.isEmpty(transformPart)) {
            return;
        }
        final Value[] encodedParts = OcdnUrlHelper.decode(transformPart);
        if (encodedParts == null || encodedParts.length < 1) {
            Log.w(TAG, "Cannot initialize raw data");
            return;
        }
        final URL rawUrl = OcdnUrlHelper.createUrl(encodedParts[RawDataParts.URL_PARTS].asRawValue().getString());
        if (rawUrl == null || TextUtils.isEmpty(rawUrl.toString())) {
            Log.w(TAG, "Cannot initialize raw data by raw Url");
            return;
        }
        originalUrl = rawUrl;
        transforms = encodedParts[RawDataParts.TRANSFORMATIONS_PART].asArrayValue().getElementArray();
        if (encodedParts.length > 2) {
            addParameters(encodedParts[RawDataParts.PARAMETER_PART]);
        }
    }

    private void addParameters(Value parameterValue) {
        MapValue parameters = parameterValue.asMapValue();
        if (parameters != null) {
            this.parameters = parameters;
        }
    }

    private String getTransformPart(String originalUrlPart) {
        int index = originalUrlPart.lastIndexOf(OcdnUrlHelper.SIGNATURE_SEPARATOR);
        index++;
        if (index <= 0) {
            index = 0;
        }
        return originalUrlPart.substring(index);
    }

    /**
     * Add value to list
     *
     * @param values value to add
     */
    private void addToTransforms(final List<Value> values) {
        Value[] newTranforms = new Value[transforms.length + 1];
        System.arraycopy(transforms, 0, newTranforms, 0, transforms.length);
        newTranforms[transforms.length] = createArrayValue(values.toArray(new Value[values.size()]));
        transforms = createArrayValue(newTranforms).getElementArray();
    }

    /**
     * Prepare transform data to create transform url
     */
    public void prepareRawData() {
        if (originalUrl != null && !TextUtils.isEmpty(originalUrl.toString())) {
            List<Value> list = new ArrayList<>(3);
            list.add(createRawValue(originalUrl.toString()));
            list.add(createArrayValue(transforms));
            if (parameters != null && !parameters.asMapValue().isEmpty()) {
                list.add(parameters.asMapValue());
            }
            rawDataParts = createArrayValue(list.toArray(new Value[list.size()]));
        }
    }

    public URL getOriginalUrl() {
        return originalUrl;
    }

    public Value getRawDataParts() {
        return rawDataParts;
    }

    /**
     * Logical representation of transform data raw data parts
     */
    private static final class RawDataParts {

        static final int URL_PARTS = 0;
        static final int TRANSFORMATIONS_PART = 1;
        static final int PARAMETER_PART = 2;

        private RawDataParts() {
            throw new IllegalAccessError("Internal raw data class");
        }
    }
}
