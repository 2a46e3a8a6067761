package com.teltatix.sdk.scheduling;

/**
 * Intervals used for scheduling and for the reporting backoff, in milliseconds.
 */
public enum ScheduleInterval {
	FIVE_MINUTES(5 * 60 * 1000L),
	FIFTEEN_MINUTES(15 * 60 * 1000L),
	HOUR(60 * 60 * 1000L);

	private final long interval;

	ScheduleInterval(final long interval) {
		this.interval = interval;
	}

	public long getInterval() {
		return interval;
	}
}
