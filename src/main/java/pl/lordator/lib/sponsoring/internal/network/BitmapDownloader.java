/*
 * Downloads an image and decodes it into a Bitmap, downsampling it toward the full screen size.
 * When the screen dimensions are positive, createOptions opens a second connection to the same URL
 * and reads only the image bounds. It then derives a power-of-two inSampleSize, and readStream
 * applies that value while decoding the main stream. Each image therefore costs two requests
 * unless the display size is unknown.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDownloader extends Downloader<Bitmap> {

    private int mMaxWidth;
    private int mMaxHeight;

    protected BitmapDownloader(DownloaderItem downloaderItem) {
        super(downloaderItem);
        // The limits come from the system Resources, so they reflect the whole display rather than
        // any view.
        mMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    protected Bitmap readStream(InputStream inputStream) throws IOException {
        BitmapFactory.Options options = null;
        if (canCreateOptions()) {
            options = createOptions();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        // BitmapFactory signals undecodable data by returning null, which is turned here into an
        // exception that reaches the fail path.
        if (bitmap == null) {
            throw new BitmapDecodeException("Cannot decode bitmap");
        }
        return bitmap;
    }

    private boolean canCreateOptions() {
        return mMaxHeight > 0 && mMaxWidth > 0;
    }

    private BitmapFactory.Options createOptions() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        InputStream inputStream = null;
        try {
            inputStream = openConnection().getInputStream();
            BitmapFactory.decodeStream(inputStream, null, options); // void decode - only collect bitmap info
        } finally {
            closeStream(inputStream);
        }

        // The bounds pass filled outWidth and outHeight. Switching inJustDecodeBounds back off
        // lets the same options drive a real decode.
        options.inSampleSize = getScaleFactor(options.outWidth, options.outHeight, mMaxWidth, mMaxHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    /**
     * Compares the image's longer side with the matching screen limit using integer division, then
     * rounds up to a power of two. For a 4000x3000 image with maxWidth 1080: 4000/1080 is 3,
     * log2(3) is about 1.58, its ceiling is 2, and the result is 4. A ratio of 1 gives 1.
     */
    protected static int getScaleFactor(int width, int height, int maxWidth, int maxHeight) {
        int size = height > width ? height / maxHeight : width / maxWidth;
        int n = (int) Math.ceil((Math.log(size) / Math.log(2)));
        return (int) Math.pow(2, n);
    }
}
