/*
 * In-memory channel show cache keyed by day and channel id through the shared base class. A show
 * is kept for 300 minutes from its timestamp; an older show is removed and reported as missing
 * when it is read.
 */
package pl.privozo.programtv.cache.impl;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.model.ChannelShow;

import timber.log.Timber;

public class ShortTimeChannelShowCache extends AbstractChannelShowCache implements ChannelShowCache {

    /**
     * 300 minutes is five hours.
     */
    private static final int MINUTES_BEFORE_OUTDATED = 300;
    private final Map<String, ChannelShow> mCache = new HashMap<>();

    @Override
    public void storeShowsForChannel(ChannelShow channelShow, DateTime date) {
        store(channelShow, date);
    }

    @Override
    public ChannelShow loadShowsForChannel(int channelId, DateTime date) {
        return unStore(channelId, date);
    }

    @Override
    void put(String key, ChannelShow channelShow) {
        mCache.put(key, channelShow);
    }

    @Override
    ChannelShow get(String key) {
        ChannelShow channelShow = mCache.get(key);
        // Expiry is checked only on read, so shows that are never read again stay in the map.
        if (channelShow != null && isShowOutdated(channelShow)) {
            mCache.remove(key);
            return null;
        }
        return channelShow;
    }

    private boolean isShowOutdated(ChannelShow channelShow) {
        // Example: at 18:00 the threshold is 13:00, so a show stamped 12:59 is outdated and one
        // stamped 13:00 is not. getTimestamp must return epoch milliseconds for this comparison to
        // hold.
        final long thresholdTimestampInMillis = DateTime.now().minusMinutes(MINUTES_BEFORE_OUTDATED).getMillis();
        boolean isOutdated = channelShow.getTimestamp() < thresholdTimestampInMillis;
        if (isOutdated) {
            Timber.d("Show for channel %s is outdated, the limit is %d minutes",
                    channelShow.getChannel().getName(), MINUTES_BEFORE_OUTDATED);
        }
        return isOutdated;
    }
}
