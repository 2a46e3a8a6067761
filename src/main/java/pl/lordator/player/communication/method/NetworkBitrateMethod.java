/*
 * Estimates download bandwidth by fetching the input URL and counting bytes read for up to five
 * seconds, then turning the count and elapsed time into a NetworkBitrateResult. A malformed URL, a
 * non-200 response or a read error is caught and returned as NetworkBitrateResult.UNKNOWN, so the
 * base class sees a normal result rather than NETWORK_ERROR. The connection, stream and timing
 * start live in fields shared by execute, readSampleBytes and release.
 */
package pl.lordator.player.communication.method;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import pl.lordator.player.communication.input.NetworkBitrateInput;
import pl.lordator.player.communication.result.NetworkBitrateResult;

public class NetworkBitrateMethod extends Method<NetworkBitrateInput, NetworkBitrateResult> {

    private static final String TAG = NetworkBitrateMethod.class.getSimpleName();

    private URL url;
    private InputStream inputStream = null;
    private HttpURLConnection connection = null;
    private long startTimeMs2;

    @Override
    protected NetworkBitrateResult execute(NetworkBitrateInput input) throws IOException {
        try {
            url = new URL(input.getUrl());
        } catch (MalformedURLException e) {
            Log.e(TAG, "", e);
            return NetworkBitrateResult.UNKNOWN;
        }
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
            } else {
                // This is thrown only to land in the catch below, which turns it into UNKNOWN.
                throw new IOException(String.format("Response Code: %s", connection.getResponseCode()));
            }
            // Timing starts after the response code arrives, so connection setup is left out of
            // the measured rate.
            startTimeMs2 = SystemClock.elapsedRealtime();
            int bytes = readSampleBytes();
            long timeElapsed = SystemClock.elapsedRealtime() - startTimeMs2;
            return NetworkBitrateResult.create(bytes, timeElapsed);
        } catch (IOException e) {
            Log.e(TAG, "", e);
            return NetworkBitrateResult.UNKNOWN;
        }
        finally {
            release();
        }
    }

    private int readSampleBytes() throws IOException {
        int readBytes = 0;
        byte[] sampleBuffer = new byte[4096];
        do {
            int sampleReadBytes = inputStream.read(sampleBuffer);
            if (sampleReadBytes == -1) {
                break;
            }
            readBytes += sampleReadBytes;
        } while (!Thread.interrupted() && (SystemClock.elapsedRealtime() - startTimeMs2) < 5000);
        return readBytes;
    }

    private void release() {
        if (inputStream != null) {
            try {
                inputStream.close();
                inputStream = null;
            } catch (IOException ignore) {}
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
