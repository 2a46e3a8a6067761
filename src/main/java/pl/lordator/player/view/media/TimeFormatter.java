/*
 * Formats a count of seconds as MM:SS, or as H:MM:SS once it reaches an hour. Minutes and seconds
 * are zero-padded to two digits, while hours are not padded.
 */
package pl.lordator.player.view.media;

import java.util.concurrent.TimeUnit;

public final class TimeFormatter {

    private TimeFormatter() {

    }

    private static final long secondsPerMinute = TimeUnit.MINUTES.toSeconds(1);

    private static final long secondsPerHour = TimeUnit.HOURS.toSeconds(1);

    public static String secondsToTime(int seconds) {
        // Negative input is clamped to 0 and yields 00:00.
        final long allSeconds = Math.max(0, seconds);
        final int hours = (int) (allSeconds / secondsPerHour);
        final int minutes = (int) ((allSeconds % secondsPerHour) / secondsPerMinute);
        final int justSeconds = (int) (allSeconds % secondsPerMinute);

        // Example: 3725 gives 1 hour, 2 minutes and 5 seconds, so "1:02:05"; 65 gives "01:05".
        return hours > 0
                ? String.format("%s:%s:%s", hours, twoDigitString(minutes), twoDigitString(justSeconds))
                : String.format("%s:%s", twoDigitString(minutes), twoDigitString(justSeconds));
    }

    private static String twoDigitString(final int number) {
        return String.format("%02d", number);
    }
}
