package com.teltatix.sdk.api;

/**
 * Status code and body text of one answer from the report server.
 */
public class ApiResponse {

	private final int statusCode;
	private final String body;

	public ApiResponse(final int statusCode, final String body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getBody() {
		return body;
	}
}
