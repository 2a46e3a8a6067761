/*
 * Builds image URLs sized to the device screen through the OCDN helper classes. It works from a
 * size code, from an ImageData that carries dimensions and a type, or as a list of square tiles
 * for tall infographics. The screen width, read once per instance, drives every computed width.
 * Images whose pixel area would exceed MAX_MEGA_PIXEL are shrunk first: resize(ImageData) writes
 * the reduced width and height back into the passed object, while createInfographicList only
 * narrows its tile width.
 */
package pl.privozo.programtv;

import android.content.res.Resources;
import android.text.TextUtils;

import com.annimon.stream.Optional;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;
import pl.lordator.android.ocdn.internal.OcdnUrl;
import pl.lordator.android.ocdn.internal.OcdnUrlHelper;
import pl.lordator.android.ocdn.internal.SimpleOcdnUrl;

public class OcdnUrlProvider implements ImageUrlProvider {

    private static final int SMALL_SIZE_FACTOR = 4;
    private static final int MEDIUM_SIZE_FACTOR = 2;
    private static final int LARGE_SIZE_FACTOR = 1;

    public static final String IMAGE_FLOW = "IMAGE_FLOW";

    /**
     * Captured once when the instance is constructed, from the system display metrics.
     */
    private final int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static final long MEGA_PIXEL = 1_000_000;
    public static final long MAX_MEGA_PIXEL = 16_000_000;

    @Inject
    public OcdnUrlProvider() {
    }

    @Override
    public String resize(final String url) {
        return resize(url, 2);
    }

    @Override
    public String resize(final String url, int size) {
        // Size 0 returns the URL untouched. Otherwise, on a 1080 px screen, size 3 asks for 270
        // px, size 2 for 540 px, and any other code for 1080 px.
        return size == 0 ? url : SimpleOcdnUrl.resize(url, getWidth(size));
    }

    @Override
    public String resize(final ImageData data) {
        // Runs before the URL is parsed and mutates data. The caller's ImageData therefore keeps
        // the reduced dimensions even when parsing fails and the size-code fallback is used.
        limitImageDimensions(data);
        URL resultUrl;

        URL parsedUrl = OcdnUrlHelper.createUrl(data.getUrl());
        if (parsedUrl != null) {
            OcdnUrl ocdnUrl = SimpleOcdnUrl.build(parsedUrl);
            // type 0 is cropped automatically, any other type is only resized
            OcdnUrl transformation = data.getType() != 0 ?
                    ocdnUrl.resize(data.getImageWidth(), data.getImageHeight()) :
                    ocdnUrl.resizeCropAuto(data.getImageWidth(), data.getImageHeight());

            resultUrl = transformation.createTransformedUrl();

            // A transformation that yields no URL gives an empty string, not the original address.
            String resizedUri = resultUrl != null ? resultUrl.toString() : "";

            L.flow(IMAGE_FLOW).d("Resize OCDN target [%d] width [%d] height  [%d] resized url [%s] original [%s]", data.getTargetSize(), data.getImageWidth(), data.getImageHeight(), resizedUri, parsedUrl);
            return resizedUri;
        }
        // An unparseable URL falls back to the medium size code, which is half the screen width.
        return resize(data.getUrl());
    }

    private void limitImageDimensions(final ImageData data) {
        final float imageProportion = getImageProportion(data);
        // Surface is proportion times width squared, which equals height times width. A 1000 x
        // 40000 image gives 40,000,000, above the limit.
        if (getImageSurface(imageProportion, data.getImageWidth()) > MAX_MEGA_PIXEL) {
            final float huge = getImageSurface(imageProportion, screenWidthPx);
            // Finds the power of two that brings the screen-width surface under the limit.
            // Proportion 40 on a 1080 px screen gives 46,656,000, a ratio of about 2.9, log2
            // rounded up to 2, and exponent 4, so the result is width 270 and height 10800. If the
            // screen-width surface already fits, the exponent is 1.
            final int exponent = Optional.of(huge)
                    .filter(surface -> surface > MAX_MEGA_PIXEL)
                    .map(surface -> (int) Math.pow(2, Math.ceil(Math.log(((float) surface) / MAX_MEGA_PIXEL) / Math.log(2))))
                    .orElse(1);
            final int fitWidth = screenWidthPx / exponent;
            final int fitHeight = (int) (imageProportion * fitWidth);
            L.flow(IMAGE_FLOW).d("Detected image is to big to translate by OCDN, change image dimension to: %d:%d from: %d:%d", fitWidth, fitHeight, data.getImageWidth(), data.getImageHeight());
            data.setImageWidth(fitWidth);
            data.setImageHeight(fitHeight);
        }
    }

    @Override
    public ImageData createInfographicList(final ImageData data) {
        final String url = data.getUrl();
        // A null or empty URL returns data unchanged, with no infographic list set.
        if (!TextUtils.isEmpty(url)) {
            List<String> infographicList = new ArrayList<>();
            // The tile width starts at the screen width and is divided by a power of two only when
            // the full-width image would exceed the limit.
            int width = calculateImageWidthByOcdnLimitations(data, screenWidthPx);
            int height = (int) (width * getImageProportion(data));
            // Cuts square tiles of side width down the image. Width 1080 with proportion 3 gives
            // height 3240 and tiles at 0, 1080 and 2160.
            for (int yEdge = 0; yEdge < height; yEdge += width) {
                URL parsedUrl = OcdnUrlHelper.createUrl(url);
                if (parsedUrl != null) {
                    OcdnUrl ocdnUrl = SimpleOcdnUrl.build(parsedUrl);
                    // This copy is needed because the lambda below can only capture an effectively
                    // final variable.
                    final int yEdgeTmp = yEdge;
                    // A tile whose transformed URL is null is skipped, so the list can hold fewer
                    // entries than the loop runs.
                    Optional.ofNullable(ocdnUrl.resize(width, 0).crop(0, yEdge, width, width).createTransformedUrl())
                            .map(URL::toString)
                            .executeIfPresent(resizedUri -> L.flow(IMAGE_FLOW).d("Resize OCDN yEdge [%d] width [%d] height  [%d] resized url [%s] original [%s]", yEdgeTmp, width, width, resizedUri, url))
                            .ifPresent(infographicList::add);
                }
            }

            data.setInfographicList(infographicList);
        }
        return data;
    }

    private int calculateImageWidthByOcdnLimitations(final ImageData imageData, int width) {
        float imageSurface = getImageSurface(imageData, width);
        if (imageSurface > MAX_MEGA_PIXEL) {
            int scaledWidth = width / (int) Math.pow(2, Math.ceil(Math.log(imageSurface / MAX_MEGA_PIXEL) / Math.log(2)));
            L.flow(IMAGE_FLOW).d("Detected image is to big to translate by OCDN, change image width to: %d from: %d", scaledWidth, width);
            return scaledWidth;
        }
        return width;
    }

    private float getImageSurface(final ImageData imageData, final int width) {
        return getImageProportion(imageData) * width * width;
    }

    private float getImageProportion(final ImageData imageData) {
        return ((float) imageData.getImageHeight()) / imageData.getImageWidth();
    }

    private int getWidth(int size) {
        return screenWidthPx / getSizeFactor(size);
    }

    private int getSizeFactor(int size) {
        switch (size) {
            case 3: {
                return SMALL_SIZE_FACTOR;
            }
            case 2: {
                return MEDIUM_SIZE_FACTOR;
            }
            default: {
                return LARGE_SIZE_FACTOR;
            }
        }
    }

    private float getImageSurface(final float imageProportion, final int width) {
        return imageProportion * width * width;
    }
}
