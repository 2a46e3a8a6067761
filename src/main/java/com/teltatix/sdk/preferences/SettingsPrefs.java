/*
 * Stores each value by its runtime type: Integer, Long, Float and Boolean as themselves, Double
 * narrowed to float, and String as a string. Other types, including null values, fail every
 * instanceof test and are skipped. All entries go through one editor that is applied once after
 * the loop, and single values are read back by the same prefixed name.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltatix.sdk.util.ExceptionLogger;

import java.util.Map;

/**
 * This class saves settings to shared preferences
 * under a "settings." key prefix
 */
public class SettingsPrefs {

    public static void saveSettings(Context context, Map<String, Object> settings) throws IllegalAccessException {

        SharedPreferences.Editor editor = InternalPrefs.getPreferences(context).edit();

        for(Map.Entry<String, Object> setting : settings.entrySet()) {
            try {
                // For example, key "interval" becomes "settings.interval", which is the name
                // getLongSetting and hasSetting build from "interval".
                String settingName = "settings." + setting.getKey();

                if(setting.getValue() instanceof Integer) {
                   editor.putInt(settingName, (int)setting.getValue());

                } else if(setting.getValue() instanceof Long) {
                    editor.putLong(settingName, (long)setting.getValue());

                } else if(setting.getValue() instanceof Double) {
                    // Preferences have no double type, so doubles are narrowed to float and may
                    // lose precision.
                    editor.putFloat(settingName, ((Double)setting.getValue()).floatValue());

                } else if(setting.getValue() instanceof Float) {
                    editor.putFloat(settingName, (float)setting.getValue());

                } else if(setting.getValue() instanceof Boolean) {
                    editor.putBoolean(settingName, (boolean)setting.getValue());

                } else if(setting.getValue() instanceof String) {
                    editor.putString(settingName, (String)setting.getValue());
                }
            } catch(Exception e) {
                ExceptionLogger.log(e);
            }
        }
        editor.apply();
    }

    public static long getLongSetting(Context context, String setting) {
        // Long.MIN_VALUE marks a missing setting. A value stored under another type, such as an
        // Integer, makes getLong throw ClassCastException.
        return InternalPrefs.getPreferences(context).getLong( "settings."+setting, Long.MIN_VALUE );
    }

    public static boolean getBooleanSetting(Context context, String setting) {
        return InternalPrefs.getPreferences(context).getBoolean( "settings."+setting, false );
    }

    public static boolean hasSetting(Context context, String setting) {
        return InternalPrefs.getPreferences(context).contains("settings."+setting);
    }
}
