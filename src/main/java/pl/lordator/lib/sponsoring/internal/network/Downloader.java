/*
 * Base for one-shot HTTP downloads. call opens an HttpURLConnection to the item's URL, passes its
 * stream to the subclass's readStream, and sends the result or the IOException to the callbacks.
 * The thread mode decides which thread does the work (startOnThread) and which one runs the
 * callbacks (callbackOnThread). Register withSuccess and withFail before call, since in SYNC mode
 * the callbacks fire before call returns.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

public abstract class Downloader<T> {

    private static final String TAG = Downloader.class.getSimpleName();

    private final DownloaderItem mDownloaderItem;

    private DownloadManager.DownloadSuccess<T> mSuccessCallback;
    private DownloadManager.DownloadFail mFailCallback;

    protected Downloader(DownloaderItem downloaderItem) {
        mDownloaderItem = downloaderItem;
    }

    /**
     * The stream is closed in finally on both outcomes. Only IOExceptions, including those thrown
     * by readStream, are routed to the fail callback.
     */
    public void call() {
        startOnThread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    inputStream = openConnection().getInputStream();
                    onSuccess(readStream(inputStream));
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                } finally {
                    closeStream(inputStream);
                }
            }
        });
    }

    /**
     * SYNC runs the work on the caller's thread, and both async modes hand it to
     * ThreadScheduler.runOnThread. There is no default branch, so a value outside the three
     * constants runs nothing.
     */
    public void startOnThread(Runnable runnable) {
        switch (mDownloaderItem.getThreadMode()) {
            case DownloaderItem.SYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC:
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnThread(runnable);
                break;
        }
    }

    /**
     * SYNC and ASYNC run the callback on whichever thread did the download. Only
     * ASYNC_CALLBACK_ON_MAIN posts it through ThreadScheduler.runOnMain.
     */
    public void callbackOnThread(Runnable runnable) {
        switch (mDownloaderItem.getThreadMode()) {
            case DownloaderItem.SYNC:
            case DownloaderItem.ASYNC:
                runnable.run();
                break;
            case DownloaderItem.ASYNC_CALLBACK_ON_MAIN:
                ThreadScheduler.runOnMain(runnable);
                break;
        }
    }

    public Downloader withSuccess(DownloadManager.DownloadSuccess<T> success) {
        this.mSuccessCallback = success;
        return this;
    }

    public Downloader withFail(DownloadManager.DownloadFail fail) {
        this.mFailCallback = fail;
        return this;
    }

    /**
     * Opens a fresh connection on every call, which lets BitmapDownloader request the same URL
     * twice. The cast assumes the URL uses an HTTP scheme.
     */
    protected HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) new URL(mDownloaderItem.getUrl()).openConnection();
    }

    protected abstract T readStream(InputStream inputStream) throws IOException;

    /**
     * With no success callback registered, the result is dropped without notice.
     */
    protected void onSuccess(final T t) {
        if (mSuccessCallback != null) {
            callbackOnThread(new Runnable() {
                @Override
                public void run() {
                    mSuccessCallback.onSuccess(t);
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
     * Close failures are logged instead of thrown, so a finally block cannot replace the
     * download's own outcome.
     */
    protected static void closeStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e(TAG, "closeStream " + e.getLocalizedMessage(), e);
            }
        }
    }
}
