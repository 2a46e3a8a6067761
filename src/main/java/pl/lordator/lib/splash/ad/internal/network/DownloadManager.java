/*
 * Fluent entry point for a download. create(url) wraps the URL in one DownloaderItem, the
 * use*Calls methods set its thread mode, and asBitmap, asString or asStatusCode return a
 * downloader sharing that item. Because the item is shared, a mode set after an as* call still
 * changes the downloader already returned. If no use*Calls method is called, the mode stays ASYNC.
 */
package pl.lordator.lib.splash.ad.internal.network;

public class DownloadManager {

	public interface DownloadSuccess<T> {
		void onSuccess(T data);
	}

	public interface DownloadFail {
		void onFail(Exception e);
	}

	private final DownloaderItem mDownloaderItem;

	public static DownloadManager create(String url) {
		return new DownloadManager(url);
	}

	private DownloadManager(String url) {
		mDownloaderItem = new DownloaderItem(url);
	}

	public DownloadManager useSyncCalls() {
		mDownloaderItem.setThreadMode(DownloaderItem.SYNC);
		return this;
	}

	public DownloadManager useAsyncCalls() {
		mDownloaderItem.setThreadMode(DownloaderItem.ASYNC);
		return this;
	}

	public DownloadManager useAsyncCallsWithCallbackOnMainThred() {
		mDownloaderItem.setThreadMode(DownloaderItem.ASYNC_CALLBACK_ON_MAIN);
		return this;
	}

	public BitmapDownloader asBitmap() {
		return new BitmapDownloader(mDownloaderItem);
	}

	public StringDownloader asString() {
		return new StringDownloader(mDownloaderItem);
	}

	public StatusCodeDownloader asStatusCode() {
		return new StatusCodeDownloader(mDownloaderItem);
	}
}
