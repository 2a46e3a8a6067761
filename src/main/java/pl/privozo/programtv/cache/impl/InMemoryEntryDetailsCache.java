/*
 * In-memory cache of entry details keyed by entry id, with expiry checked on read. An entry older
 * than the limit given to the constructor is dropped and reported as absent.
 */
package pl.privozo.programtv.cache.impl;

import java.util.HashMap;
import java.util.Map;

import pl.privozo.programtv.domain.cache.EntryDetailsCache;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.utils.DateTimeUtils;

import timber.log.Timber;

public class InMemoryEntryDetailsCache implements EntryDetailsCache {

    private final Map<Integer, EntryDetails> mEntryMap = new HashMap<>();

    /**
     * Age limit in minutes, passed to DateTimeUtils.isOutdated on every read.
     */
    private final int mMaxMinutesInOffline;

    public InMemoryEntryDetailsCache(int maxMinutesInOffline) {
        this.mMaxMinutesInOffline = maxMinutesInOffline;
    }

    @Override
    public void saveEntryDetails(EntryDetails entryDetails) {
        // A second save for the same id replaces the first.
        mEntryMap.put(entryDetails.getId(), entryDetails);
    }

    @Override
    public EntryDetails getEntryDetailsById(int entryId) {
        EntryDetails entryDetails = mEntryMap.get(entryId);
        // Expired entries are removed only when they are read; entries that are never requested
        // again stay in the map.
        if (entryDetails != null && DateTimeUtils.isOutdated(entryDetails.getTimestamp(), mMaxMinutesInOffline)) {
            mEntryMap.remove(entryId);
            Timber.i("Getting entry by ID from short time cache, but its outdated");
            return null;
        }

        return entryDetails;
    }
}
