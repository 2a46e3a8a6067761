/*
 * Reads the whole response body as UTF-8 text. Lines are joined without their terminators, so any
 * line breaks in the body are removed.
 */
package pl.lordator.lib.sponsoring.internal.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StringDownloader extends Downloader<String> {

    protected StringDownloader(DownloaderItem downloaderItem) {
        super(downloaderItem);
    }

    @Override
    protected String readStream(InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader br = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, Charset.forName("UTF-8"));
            br = new BufferedReader(inputStreamReader);
            String s;
            while ((s = br.readLine()) != null) {
                builder.append(s);
            }
        } finally {
            // Closing the readers also closes the underlying stream, and the base class's own
            // close in call then acts on an already-closed stream.
            closeStream(inputStreamReader);
            closeStream(br);
        }
        return builder.toString();
    }
}
