/*
 * Checks when the two in-memory caches stop returning what they stored. Channel shows are keyed by
 * channel and by day, and are kept while their timestamp is under five hours old: 299 minutes is
 * kept and 301 is dropped. Entry details use the limit passed to the constructor. Each stamp sits
 * a minute from the edge, so the time the test itself takes cannot move it across.
 */
package pl.privozo.programtv.cache.impl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.EntryDetails;

@RunWith(RobolectricTestRunner.class)
public class CacheFreshnessTest {

    @Test
    public void channelShowIsKeptPerChannelAndDayUntilFiveHoursOld() {
        ShortTimeChannelShowCache cache = new ShortTimeChannelShowCache();
        DateTime today = new DateTime();
        ChannelShow fresh = show(1, new DateTime().minusMinutes(299));
        ChannelShow old = show(2, new DateTime().minusMinutes(301));
        cache.storeShowsForChannel(fresh, today);
        cache.storeShowsForChannel(old, today);

        assertSame(fresh, cache.loadShowsForChannel(1, today));
        // The same channel asked for the next day misses, because the day is part of the key.
        assertNull(cache.loadShowsForChannel(1, today.plusDays(1)));
        assertNull(cache.loadShowsForChannel(2, today));
    }

    @Test
    public void entryDetailsExpireAfterTheOfflineLimit() {
        // With a limit of 60, the stamps at 59 and 61 minutes old fall on either side of it.
        InMemoryEntryDetailsCache cache = new InMemoryEntryDetailsCache(60);
        EntryDetails fresh = details(5, new DateTime().minusMinutes(59));
        EntryDetails old = details(6, new DateTime().minusMinutes(61));
        cache.saveEntryDetails(fresh);
        cache.saveEntryDetails(old);

        assertSame(fresh, cache.getEntryDetailsById(5));
        assertNull(cache.getEntryDetailsById(6));
    }

    private static ChannelShow show(int channelId, DateTime stamp) {
        ChannelShow channelShow = new ChannelShow();
        channelShow.setChannel(new Channel(channelId));
        channelShow.setTimestamp(stamp.getMillis());
        return channelShow;
    }

    private static EntryDetails details(int id, DateTime stamp) {
        // Gson fills only id, so the cache is tested on id and timestamp alone.
        EntryDetails entryDetails = new Gson().fromJson("{\"id\":" + id + "}", EntryDetails.class);
        entryDetails.setTimestamp(stamp.getMillis());
        return entryDetails;
    }
}
