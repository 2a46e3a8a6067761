/*
 * Bundles a channel list, a date-time and an AdvertSlotType into one parameter object. The list
 * holds untyped Object elements and is kept as the same reference the caller passed.
 */
package pl.privozo.programtv.domain.model;

import java.util.List;

import org.joda.time.DateTime;

public class ChannelShowFilter {

    private final List<Object> mChannels;

    private final DateTime mDateTime;

    private final AdvertSlotType mAdvertSlotType;

    public ChannelShowFilter(List<Object> channels, DateTime dateTime, AdvertSlotType advertSlotType) {
        mChannels = channels;
        mDateTime = dateTime;
        mAdvertSlotType = advertSlotType;
    }

    public List<Object> getChannels() {
        return mChannels;
    }

    public DateTime getDateTime() {
        return mDateTime;
    }

    public AdvertSlotType getAdvertSlotType() {
        return mAdvertSlotType;
    }
}
