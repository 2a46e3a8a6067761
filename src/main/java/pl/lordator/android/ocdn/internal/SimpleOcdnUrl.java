package pl.lordator.android.ocdn.internal;

import android.view.View;

import java.net.URL;

/**
 * Class to build OCDN transformation in easy mode.
 *
 * @see OcdnUrl
 */
public class SimpleOcdnUrl {

    private static String wrongResult = "";
    /**
     * Setting this height transform it to proportional height.
     */
    private static final int PROPORTIONAL_HEIGHT = 0;

    /**
     * Hidden constructor for Utilities class
     */
    private SimpleOcdnUrl() {
    }

    /**
     * Should be called once on application startup with the app bucket and secret.
     * Without those two arguments, the library is simple unusable.
     *
     * @param appBucket app bucket as string value
     * @param secretKey user secretKey as string value
     */
    public static void initialize(String appBucket, String secretKey) {
        OcdnUrl.initialize(appBucket, secretKey);
    }

    /**
     * Value will be resulted if url wil create wrong result.
     *
     * @param resultValue value to return as wrong result.
     */
    public static void setWrongResult(final String resultValue) {
        wrongResult = resultValue;
    }

    /**
     * Same as {@link #resize(URL, int)}  with string as url parameter.
     *
     * @param urlString to resize.
     * @param width     for image.
     * @return url string image.
     */
    public static String resize(final String urlString, final int width) {
        return resize(urlString, width, PROPORTIONAL_HEIGHT);
    }

    /**
     * Same as {@link #resize(URL, int, int)} with string as url parameter.
     *
     * @param urlString to resize.
     * @param width     for image.
     * @param height    for image.
     * @return url string image.
     */
    public static String resize(final String urlString, final int width, final int height) {
        final URL url = OcdnUrlHelper.createUrl(urlString);
        if (url == null) {
            return wrongResult;
        }
        final URL resultUrl = resize(url, width, height);
        if (resultUrl == null) {
            return wrongResult;
        }
        return resultUrl.toString();
    }

    /**
     * OcdnUrl with preserved the aspect ratio for given url with a new width.
     *
     * @param url   to resize.
     * @param width for image.
     * @return url string image.
     */
    public static URL resize(final URL url, final int width) {
        return resize(url, width, PROPORTIONAL_HEIGHT);
    }

    /**
     * OcdnUrl with preserved the aspect ratio for given url with a new width.
     *
     * @param url    to resize.
     * @param width  for image.
     * @param height for image.
     * @return url string image.
     */
    public static URL resize(final URL url, final int width, final int height) {
        return new OcdnUrl(url).resize(width, height).createTransformedUrl();
    }

    /**
     * Same as {@link #createUrlStringToSizeLowJPEG(URL, View)} but without low JPEG quality.
     */
    public static String createUrlStringToSize(final String urlString, final View view) {
        return resize(urlString, view.getWidth(), view.getHeight());
    }

    /**
     * Create OCDN URL for given input URL and scaling into {@link View} size with low JPEG quality applied.
     *
     * @param baseUrl URL of the orginal image.
     * @param view    View reference to specify desired image size.
     * @return OCDN URL or null if error occured.
     */
    public static URL createUrlStringToSizeLowJPEG(final URL baseUrl,
                                                   final View view) {
        return build(baseUrl).resize(view.getWidth(), view.getHeight()).setImageFormat(OcdnParameters.ImageFormat.JPEG).setImageQuality(OcdnParameters.ImageQuality.LOW).createTransformedUrl();
    }

    public static OcdnUrl build(URL url) {
        return new OcdnUrl(url);
    }
}
