/*
 * Base for one URL request whose response a subclass turns into T. call() runs on a thread chosen
 * by the item's thread mode, opens the URL, passes the stream to readStream, and sends the result
 * to the success callback or an IOException to the fail callback. Callbacks run on the main thread
 * only in ASYNC_CALLBACK_ON_MAIN mode, and otherwise on the thread that did the download.
 * withSuccess and withFail must be set before call(); a callback left unset is skipped.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.lib.splash.ad.internal.utils.ThreadScheduler;

public abstract class Downloader<T> {

	private static final String TAG = Downloader.class.getSimpleName();

	private final DownloaderItem mDownloaderItem;

	private DownloadManager.DownloadSuccess<T> mSuccessCallback;
	private DownloadManager.DownloadFail mFailCallback;

	protected Downloader(DownloaderItem downloaderItem) {
		mDownloaderItem = downloaderItem;
	}

	/**
	 * Only IOException reaches onFail, and other exceptions leave the runnable. The stream is
	 * closed in finally, on success and on failure.
	 */
	public void call() {
		startOnThread(new Runnable() {
			@Override
			public void run() {
				InputStream urlInputStream = null;
				try {
					urlInputStream = openStream();
					onSuccess(readStream(urlInputStream));
				} catch (IOException e) {
					Log.e(TAG, "call " + e.getLocalizedMessage(), e);
					onFail(e);
				} finally {
					closeStream(urlInputStream);
				}
			}
		});
	}

	/**
	 * A mode value other than the three constants runs nothing.
	 */
	public void startOnThread(Runnable r) {
		switch (mDownloaderItem.getThreadMode()) {
			case DownloaderItem.SYNC:
				r.run();
				break;
			case DownloaderItem.ASYNC:
			case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
				ThreadScheduler.runOnThread(r);
				break;
		}
	}

	public void callbackOnThread(Runnable r) {
		switch (mDownloaderItem.getThreadMode()) {
			case DownloaderItem.SYNC:
			case DownloaderItem.ASYNC:
				r.run();
				break;
			case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
				ThreadScheduler.runOnMain(r);
				break;
		}
	}

	public Downloader withSuccess(DownloadManager.DownloadSuccess<T> downloadSuccess) {
		mSuccessCallback = downloadSuccess;
		return this;
	}

	public Downloader withFail(DownloadManager.DownloadFail downloadFail) {
		mFailCallback = downloadFail;
		return this;
	}

	protected InputStream openStream() throws IOException {
		return openConnection().getInputStream();
	}

	/**
	 * Each call opens a new connection, which BitmapDownloader relies on to read the image twice.
	 * The cast assumes an http or https URL.
	 */
	protected HttpURLConnection openConnection() throws IOException {
		URL url = new URL(mDownloaderItem.getUrl());

		return (HttpURLConnection) url.openConnection();
	}

	protected void onSuccess(final T arg) {
		if (mSuccessCallback != null) {
			callbackOnThread(new Runnable() {
				@Override
				public void run() {
					mSuccessCallback.onSuccess(arg);
				}
			});
		}
	}

	protected void onFail(final Exception e) {
		if (mFailCallback != null) {
			callbackOnThread(new Runnable() {
				@Override
				public void run() {
					mFailCallback.onFail(e);
				}
			});
		}
	}

	/**
	 * Accepts null, and a failure to close is only logged.
	 */
	protected static void closeStream(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				Log.e(TAG, "closeStream " + e.getLocalizedMessage(), e);
			}
		}
	}

	protected abstract T readStream(InputStream inputStream) throws IOException;
}
