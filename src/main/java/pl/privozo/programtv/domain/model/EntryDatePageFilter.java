/*
 * Pairs a list of channels with the moment a page of entries is requested for.
 */
package pl.privozo.programtv.domain.model;

import java.util.List;

import org.joda.time.DateTime;

public class EntryDatePageFilter {

    private final DateTime mDateTime;

    private final List<Channel> mChannels;

    /**
     * Captures the current time once at construction, so every later getDateTime returns that same
     * instant.
     */
    public EntryDatePageFilter(List<Channel> channels) {
        mChannels = channels;
        mDateTime = DateTime.now();
    }

    public EntryDatePageFilter(List<Channel> channels, DateTime time) {
        mChannels = channels;
        mDateTime = time;
    }

    public DateTime getDateTime() {
        return mDateTime;
    }

    public List<Channel> getChannels() {
        return mChannels;
    }
}
