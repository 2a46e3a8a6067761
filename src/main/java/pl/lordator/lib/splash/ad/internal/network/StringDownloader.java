/*
 * Reads a response body as text in the platform default charset.
 */
package pl.lordator.lib.splash.ad.internal.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class StringDownloader extends Downloader<String> {

	protected StringDownloader(DownloaderItem downloaderItem) {
		super(downloaderItem);
	}

	/**
	 * readLine drops line breaks, so a body "a\nb" becomes "ab". Both readers are closed in
	 * finally, and Downloader.call closes the underlying stream again afterward.
	 */
	@Override
	protected String readStream(InputStream inputStream) throws IOException {
		final StringBuilder builder = new StringBuilder();
		BufferedReader bufferedReader = null;
		InputStreamReader inputStreamReader = null;
		try {
			inputStreamReader = new InputStreamReader(inputStream, Charset.defaultCharset());
			bufferedReader = new BufferedReader(inputStreamReader);

			String line;
			while ((line = bufferedReader.readLine()) != null) {
				builder.append(line);
			}
		} finally {
			closeStream(inputStreamReader);
			closeStream(bufferedReader);
		}

		return builder.toString();
	}
}
