package com.teltatix.sdk.config;

import android.content.Context;

import com.teltatix.sdk.api.ApiClient;
import com.teltatix.sdk.api.ApiResponse;
import com.teltatix.sdk.payload.EventPayload;

public class ConfigFetcher {

	private Context context;

	public ConfigFetcher(final Context context) {
		this.context = context;
	}

	/**
	 * A non-200 status returns null instead of throwing, so callers must handle null. Request and
	 * parse errors propagate.
	 */
	public EventPayload fetchConfig() throws Exception {

		ApiResponse response = new ApiClient(this.context).fetchConfig();
		checkResponse(response);

		if (response.getStatusCode() != 200) {
			return null;
		} else {
			return ConfigParser.parse(response);
		}

	}

	private void checkResponse(final ApiResponse response) {
	}
}
