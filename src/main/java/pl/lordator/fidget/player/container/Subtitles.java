package pl.lordator.fidget.player.container;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.fidget.common.helperClasses.FidgetObject;
import pl.lordator.fidget.player.model.Subtitle;

/**
 * The subtitles of a video in order of time; numbers count from 1.
 */
public class Subtitles extends FidgetObject {

    private final List<Subtitle> subtitles = new ArrayList<>();

    public void add(Subtitle subtitle) {
        subtitles.add(subtitle);
    }

    public Subtitle get(int index) {
        return subtitles.get(index);
    }

    public int size() {
        return subtitles.size();
    }

    /**
     * The subtitle showing at the time, else the next one to show, else null.
     */
    public Subtitle getCurrentSubtitlesForTime(long timeMs) {
        for (Subtitle subtitle : subtitles) {
            if (timeMs <= subtitle.getEndTime()) {
                return subtitle;
            }
        }
        return null;
    }
}
