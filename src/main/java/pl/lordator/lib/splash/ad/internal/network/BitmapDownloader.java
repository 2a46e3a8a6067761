/*
 * Downloads an image and decodes it scaled down toward the screen size. When the display size is
 * known, createOptions first reads only the image bounds over a separate connection. readStream
 * then decodes the main stream with the computed inSampleSize. A null decode result is turned into
 * a BitmapDecodeException thrown from readStream.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDownloader extends Downloader<Bitmap> {

	private int mMaxWidth  = Resources.getSystem().getDisplayMetrics().widthPixels;
	private int mMaxHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

	protected BitmapDownloader(DownloaderItem item) {
		super(item);
	}

	@Override
	protected Bitmap readStream(InputStream inputStream) throws IOException {
		Bitmap bm = BitmapFactory.decodeStream(inputStream, null, canCreateOptions() ? createOptions() : null);
		if (bm == null) {
			throw new BitmapDecodeException("Cannot decode bitmap");
		}

		return bm;
	}

	private boolean canCreateOptions() {
		return mMaxHeight > 0 && mMaxWidth > 0;
	}

	/**
	 * Opens a second stream to the same URL for the bounds pass, because decoding would use up the
	 * main stream. That second stream is closed before returning, and the same Options object is
	 * reused for the real decode.
	 */
	private BitmapFactory.Options createOptions() throws IOException {
		final InputStream urlInputStream = openStream();
		final BitmapFactory.Options decodeBoundsOptions = new BitmapFactory.Options();
		decodeBoundsOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(urlInputStream, null, decodeBoundsOptions);
		closeStream(urlInputStream);

		final BitmapFactory.Options decodeBitmapOptions = decodeBoundsOptions;
		decodeBitmapOptions.inSampleSize = getScaleFactor(decodeBoundsOptions.outWidth, decodeBoundsOptions.outHeight, mMaxWidth, mMaxHeight);
		decodeBitmapOptions.inJustDecodeBounds = false;

		return decodeBitmapOptions;
	}

	/**
	 * The ratios use integer division and are rounded up to a power of two. For a 3300-wide
	 * landscape image on a 1080-wide screen, 3300/1080 is 3, log2(3) rounds up to 2, and the
	 * result is 4. A 800-wide image gives 800/1080 = 0, and log(0) leads to 0, which BitmapFactory
	 * treats like 1. destW and destH must be positive, which canCreateOptions checks.
	 */
	protected static int getScaleFactor(int srcWidth, int srcHeigth, int destW, int destH) {
		final double widthRatio = srcWidth / destW;
		final double heightRatio = srcHeigth / destH;
		final double ratio = srcHeigth > srcWidth ? heightRatio : widthRatio;

		//calculate the nearest power of two
		final double n = Math.pow(2, Math.ceil(Math.log(ratio) / Math.log(2)));

		return (int) n;
	}
}
