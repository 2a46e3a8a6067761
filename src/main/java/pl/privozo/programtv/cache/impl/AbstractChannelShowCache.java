/*
 * Shared key handling for channel show caches. store and unStore build a key from a day and a
 * channel id, and subclasses supply the actual put and get storage.
 */
package pl.privozo.programtv.cache.impl;

import android.text.TextUtils;

import com.annimon.stream.Optional;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.utils.DateTimeConverter;

abstract class AbstractChannelShowCache {

    void store(ChannelShow channelShow, DateTime day) {
        // Nothing is stored if the show, its channel or its channel id is null, or if the key is
        // empty.
        Optional.ofNullable(channelShow)
                .map(ChannelShow::getChannel)
                .map(Channel::getId)
                .map(channelId -> getKey(channelId, day))
                .filter((key) -> !TextUtils.isEmpty(key))
                .ifPresent((key) -> put(key, channelShow));
    }

    ChannelShow unStore(Integer channelId, DateTime day) {
        // channelId is unboxed when the key is built, so a null id throws NullPointerException.
        return get(getKey(channelId, day));
    }

    private String getKey(int channelId, DateTime day) {
        // Joins the day-only string and the id with an underscore, so channel 7 gives the day
        // string followed by "_7". Each channel has one entry per day, and a later store for the
        // same pair replaces it.
        return DateTimeConverter.convertToDayOnlyString(day) + "_" + channelId;
    }

    abstract void put(String key, ChannelShow channelShow);

    abstract ChannelShow get(String key);
}
