package com.teltatix.sdk.api;

import android.content.Context;

import com.teltatix.sdk.preferences.ApiPrefs;
import com.teltatix.sdk.util.KoalaLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the report server at the host given to TeltaTix.start; the system property
 * "teltatix.host" replaces that host.
 */
public class ApiClient {

	private static final int TIMEOUT = 15000;

	private final Context context;

	public ApiClient(final Context context) {
		this.context = context;
	}

	public ApiResponse fetchConfig() throws IOException {
		HttpURLConnection connection = open("/api/v1/config?apiKey=" + URLEncoder.encode(ApiPrefs.getApiKey(context), "UTF-8"));
		return read(connection);
	}

	public ApiResponse sendReport(final String json) throws IOException {
		KoalaLog.logJson(context, json);
		HttpURLConnection connection = open("/api/v1/reports");
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		connection.setRequestProperty("X-Api-Key", ApiPrefs.getApiKey(context));
		OutputStream out = connection.getOutputStream();
		try {
			out.write(json.getBytes("UTF-8"));
		} finally {
			out.close();
		}
		return read(connection);
	}

	private HttpURLConnection open(final String path) throws IOException {
		String host = System.getProperty("teltatix.host", ApiPrefs.getHost(context));
		HttpURLConnection connection = (HttpURLConnection) new URL(host + path).openConnection();
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		return connection;
	}

	private ApiResponse read(final HttpURLConnection connection) throws IOException {
		try {
			int code = connection.getResponseCode();
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int count; (count = in.read(buffer)) != -1; ) {
					body.write(buffer, 0, count);
				}
				in.close();
			}
			return new ApiResponse(code, body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
