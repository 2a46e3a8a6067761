package com.teltatix.sdk;

/**
 * The settings the config server may send. Each field is named after its key and holds the
 * type its value is read as (JsonMapParser looks the key up here); unknown keys are skipped.
 */
public class ConfigKeys {

	public static final Class collectWifi = boolean.class;
	public static final Class collectInstalledApps = boolean.class;
	public static final Class collectLocation = boolean.class;
	public static final Class reportingInterval = long.class;

}
