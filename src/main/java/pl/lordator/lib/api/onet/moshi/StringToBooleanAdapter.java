/*
 * Converts booleans marked with @StringToBoolean from and to the strings "on" and "off".
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StringToBooleanAdapter {

    public static final String ON = "on";
    public static final String OFF = "off";

    @FromJson
    @StringToBoolean
    boolean fromJson(String s) {
        // Only "on" in any letter case gives true, so "ON" is true while null, "off" and other
        // text such as "yes" give false.
        return (s != null) && s.equalsIgnoreCase(ON);
    }

    @ToJson
    String toJson(@StringToBoolean boolean b) {
        // Writing always produces lowercase "on" or "off", whatever case the value had when read.
        return b ? ON : OFF;
    }

    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StringToBoolean {
    }
}
