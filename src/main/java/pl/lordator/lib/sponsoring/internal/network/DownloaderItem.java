/*
 * Holds a download's URL and thread mode, which DownloadManager sets and Downloader reads.
 * ThreadMode is an IntDef with source retention, so only lint checks the allowed values, and
 * nothing validates them at runtime. The mode starts as ASYNC.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloaderItem {

    public static final int SYNC = 1;
    public static final int ASYNC = 2;
    public static final int ASYNC_CALLBACK_ON_MAIN = 3;

    @IntDef(value = {SYNC, ASYNC, ASYNC_CALLBACK_ON_MAIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThreadMode {

    }

    private final String mUrl;
    private @ThreadMode
    int mThreadMode = ASYNC;

    public DownloaderItem(String url) {
        mUrl = url;
    }

    public
    @ThreadMode
    int getThreadMode() {
        return mThreadMode;
    }

    public void setThreadMode(@ThreadMode int threadMode) {
        mThreadMode = threadMode;
    }

    public String getUrl() {
        return mUrl;
    }
}
