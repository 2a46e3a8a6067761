/*
 * Requests a URL and reports only the HTTP response code through the success callback, without
 * reading the body. call() is overridden to use the connection directly, so readStream is not
 * reached through this call().
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class StatusCodeDownloader extends Downloader<Integer> {

	private static final String TAG = StatusCodeDownloader.class.getSimpleName();

	protected StatusCodeDownloader(DownloaderItem downloaderItem) {
		super(downloaderItem);
	}

	@Override
	protected Integer readStream(InputStream inputStream) throws IOException {
		return 0;
	}

	@Override
	public void call() {
		startOnThread(new Runnable() {
			@Override
			public void run() {
				// getResponseCode returns codes such as 404 as values, which go to onSuccess.
				// disconnect runs in finally, and an IOException from opening or reading the code
				// goes to onFail.
				try {
					final HttpURLConnection connection = openConnection();
					try {
						onSuccess(connection.getResponseCode());
					} finally {
						connection.disconnect();
					}
				} catch (IOException e) {
					Log.e(TAG, "call " + e.getLocalizedMessage(), e);
					onFail(e);
				}
			}
		});
	}
}
