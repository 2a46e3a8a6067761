/*
 * Fluent entry point for downloads. create wraps the URL in a DownloaderItem, an optional use...
 * call sets its thread mode (ASYNC if none is chosen), and asBitmap, asString or asStatusCode
 * returns a Downloader of the matching type built on that same item. Because the mode is read only
 * when call runs, changing it after creating a downloader still affects that downloader.
 */
package pl.lordator.lib.sponsoring.internal.network;

public class DownloadManager {

    public static DownloadManager create(String url) {
        return new DownloadManager(url);
    }

    private final DownloaderItem mDownloaderItem;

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

    /**
     * Receives the decoded result, on the thread chosen by the thread mode.
     */
    public interface DownloadSuccess<T> {
        void onSuccess(T t);
    }

    public interface DownloadFail {
        void onFail(Exception e);
    }

}
