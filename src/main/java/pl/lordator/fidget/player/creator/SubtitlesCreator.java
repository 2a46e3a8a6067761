/*
 * Parses SubRip text into Subtitles. Each block between blank lines gives one subtitle with its
 * number, its start and end in milliseconds and its text lines.
 */
package pl.lordator.fidget.player.creator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.model.Subtitle;

/**
 * Reads subtitles in the SubRip (.srt) form: a number, a "00:00:01,000 --> 00:00:03,500" line,
 * the text lines, an empty line.
 */
public class SubtitlesCreator {

    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    public Subtitles create(String srt) {
        Subtitles subtitles = new Subtitles();
        // Removing \r lets Windows line ends split the same way, and lines holding only spaces
        // also separate blocks.
        for (String block : srt.replace("\r", "").split("\n\\s*\n")) {
            List<String> lines = new ArrayList<>(Arrays.asList(block.trim().split("\n")));
            // A block of one line, or one whose second line has no time range, is skipped. A
            // non-numeric first line throws NumberFormatException.
            if (lines.size() < 2) {
                continue;
            }
            Matcher matcher = TIMES.matcher(lines.get(1));
            if (!matcher.find()) {
                continue;
            }
            subtitles.add(new Subtitle(Integer.parseInt(lines.get(0).trim()),
                    millis(matcher, 1), millis(matcher, 5), lines.subList(2, lines.size())));
        }
        return subtitles;
    }

    private static long millis(Matcher matcher, int group) {
        // For example, 01:02:03,456 gives ((1*60+2)*60+3)*1000+456 = 3723456 ms.
        return ((Long.parseLong(matcher.group(group)) * 60 + Long.parseLong(matcher.group(group + 1))) * 60
                + Long.parseLong(matcher.group(group + 2))) * 1000 + Long.parseLong(matcher.group(group + 3));
    }
}
