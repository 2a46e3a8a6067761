/*
 * Reports the HTTP response code instead of the body. call is overridden to open the input stream
 * and then send connection.getResponseCode() to the success callback. For status codes of 400 and
 * above, HttpURLConnection.getInputStream throws, so those responses reach the fail callback
 * instead.
 */
package pl.lordator.lib.sponsoring.internal.network;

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
                InputStream inputStream = null;
                try {
                    HttpURLConnection connection = openConnection();
                    inputStream = connection.getInputStream();
                    onSuccess(connection.getResponseCode());
                } catch (IOException e) {
                    Log.e(TAG, "call " + e.getLocalizedMessage(), e);
                    onFail(e);
                } finally {
                    closeStream(inputStream);
                }
            }
        });
    }
}
