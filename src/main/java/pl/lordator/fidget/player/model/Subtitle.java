/*
 * Subtitle cue object built either empty or from all four values, with no setters, so its values
 * never change after construction.
 */
package pl.lordator.fidget.player.model;

import java.util.List;

/**
 * One subtitle: its lines and when it shows, in milliseconds of the video.
 */
public class Subtitle {

    private int number;
    private long startTime;
    private long endTime;
    private List<String> text;

    /**
     * Leaves number and both times at 0 and the text list null.
     */
    public Subtitle() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getText.
     */
    public Subtitle(int number, long startTime, long endTime, List<String> text) {
        this.number = number;
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getText() {
        return text;
    }
}
