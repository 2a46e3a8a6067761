/*
 * Decides whether an app version is within a maximum by comparing padded version strings.
 */
package pl.privozo.programtv.utils;

import java.util.regex.Pattern;

public class VersionUtil {

    private static final String VERSION_SEPARATOR = ".";
    private static final int MAX_VERSION_PART_LENGTH = 4;

    /**
     * A missing value on either side allows showing. Each dot-separated part is right-aligned to
     * width 4 so that a string compare orders the parts numerically. Example: "1.10" becomes "   1
     * 10", which sorts after "   1   9". The result is true when the app version is at or below
     * the maximum.
     */
    public static boolean canShowThisVersion(String appVersion, String maxVersion) {
        if (appVersion == null || maxVersion == null) {
            return true;
        } else {
            String userVersionNormalised = normalisedVersion(appVersion, VERSION_SEPARATOR, MAX_VERSION_PART_LENGTH);
            String sectionAppVersionNormalised = normalisedVersion(maxVersion, VERSION_SEPARATOR, MAX_VERSION_PART_LENGTH);
            int result = sectionAppVersionNormalised.compareTo(userVersionNormalised);
            return result >= 0;
        }
    }

    /**
     * Parts longer than maxWidth are not cut. Versions with fewer parts compare as prefixes, so a
     * maximum of "1.0" sorts below an app version of "1.0.0".
     */
    private static String normalisedVersion(String version, String separator, int maxWidth) {
        String[] split = Pattern.compile(separator, Pattern.LITERAL).split(version);
        StringBuilder sb = new StringBuilder();
        for (String s : split) {
            sb.append(String.format("%" + maxWidth + 's', s));
        }
        return sb.toString();
    }

}
