/*
 * Cache of entry details keyed by entry id and stored as Gson JSON through DualCache. One
 * constructor builds a disk-only cache in a given directory, and the other builds a RAM-only one;
 * both cap size at MAX_CACHE_SIZE_KB. hasItem answers by reading the entry back, and saving an id
 * that already exists replaces it.
 */
package pl.privozo.programtv.cache.impl;

import com.google.gson.Gson;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.io.File;

import pl.privozo.programtv.domain.cache.EntryDetailsDiscCache;
import pl.privozo.programtv.domain.model.EntryDetails;

public class OnEntryCache implements EntryDetailsDiscCache {

    /**
     * 200 KB, passed to the builder as 200 * 1024 = 204,800 bytes.
     */
    private static final int MAX_CACHE_SIZE_KB = 200;

    private static final String CACHE_ID = "EntryDetails";

    private final Gson mGson;
    private final DualCache<EntryDetails> mCache;

    public OnEntryCache(File diskCacheDirPath, int appVersion, boolean enableLog) {
        mGson = new Gson();
        Builder<EntryDetails> builder = getBuilder(diskCacheDirPath, appVersion);
        if (enableLog) {
            builder.enableLog();
        }
        mCache = builder.build();
    }

    public OnEntryCache(int appVersion, boolean enableLog) {
        mGson = new Gson();
        Builder<EntryDetails> builder = getBuilderRam(appVersion);
        if (enableLog) {
            builder.enableLog();
        }
        mCache = builder.build();
    }

    @Override
    public void saveEntryDetails(EntryDetails entryDetails) {
        // The key is the id as decimal text, so entry 42 is stored under "42".
        final String entryKey = getKey(entryDetails.getId());
        mCache.put(entryKey, entryDetails);
    }

    @Override
    public EntryDetails getEntryDetails(Integer entryId) {
        // entryId is unboxed for getKey, so a null id throws NullPointerException.
        return mCache.get(getKey(entryId));
    }

    @Override
    public boolean hasItem(Integer entryId) {
        // Deserializes the whole entry to give the answer.
        return getEntryDetails(entryId) != null;
    }

    private Builder<EntryDetails> getBuilder(File diskCacheDirPath, int appVersion) {
        return new Builder<EntryDetails>(CACHE_ID, appVersion)
                .noRam()
                .useSerializerInDisk(MAX_CACHE_SIZE_KB * 1024, diskCacheDirPath, new CacheSerializer<EntryDetails>() {
                    @Override
                    public EntryDetails fromString(String s) {
                        // Parse errors from Gson are not caught and reach the caller.
                        return mGson.fromJson(s, EntryDetails.class);
                    }

                    @Override
                    public String toString(EntryDetails entryDetails) {
                        return mGson.toJson(entryDetails);
                    }
                });
    }

    private Builder<EntryDetails> getBuilderRam(int appVersion) {
        return new Builder<EntryDetails>(CACHE_ID, appVersion)
                .noDisk()
                .useSerializerInRam(MAX_CACHE_SIZE_KB * 1024, new CacheSerializer<EntryDetails>() {
                    @Override
                    public EntryDetails fromString(String s) {
                        return mGson.fromJson(s, EntryDetails.class);
                    }

                    @Override
                    public String toString(EntryDetails entryDetails) {
                        return mGson.toJson(entryDetails);
                    }
                });
    }

    private String getKey(int id) {
        return String.valueOf(id);
    }
}
