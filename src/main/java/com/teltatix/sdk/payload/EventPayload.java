package com.teltatix.sdk.payload;

import com.google.android.gms.location.Geofence;

import java.util.List;
import java.util.Map;

/**
 * The parsed config: the geofences to watch and the settings; either stays null when the server
 * left it out.
 */
public class EventPayload {

	private List<Geofence> events;
	private Map<String, Object> attributes;

	public List<Geofence> getEvents() {
		return events;
	}

	public void setEvents(final List<Geofence> events) {
		this.events = events;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void setAttributes(final Map<String, Object> attributes) {
		this.attributes = attributes;
	}
}
