/*
 * Parameter pair of a channel id and a date-time, both fixed at construction and returned
 * unchanged by the getters.
 */
package pl.privozo.programtv.domain.model;

import org.joda.time.DateTime;

public class ChannelShowFilterId {

    private final int mChannelId;

    private final DateTime mDateTime;

    public ChannelShowFilterId(int channelId, DateTime dateTime) {
        mChannelId = channelId;
        mDateTime = dateTime;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public DateTime getDateTime() {
        return mDateTime;
    }
}
