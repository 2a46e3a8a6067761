/*
 * Holds a download's URL and thread mode, shared by DownloadManager and the downloader it creates.
 * The mode defaults to ASYNC. The ThreadMode annotation is kept only in source and lists no
 * values, so any int can be stored.
 */
package pl.lordator.lib.splash.ad.internal.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {

	@Retention(RetentionPolicy.SOURCE)
	public @interface ThreadMode {
	}

	public static final int SYNC = 1;
	public static final int ASYNC = 2;
	public static final int ASYNC_CALLBACK_ON_MAIN = 3;

	private final String mUrl;
	@ThreadMode
	private int mThreadMode = ASYNC;

	public DownloaderItem(String url) {
		mUrl = url;
	}

	@ThreadMode
	public int getThreadMode() {
		return mThreadMode;
	}

	public void setThreadMode(@ThreadMode int threadMode) {
		mThreadMode = threadMode;
	}

	public String getUrl() {
		return mUrl;
	}
}
