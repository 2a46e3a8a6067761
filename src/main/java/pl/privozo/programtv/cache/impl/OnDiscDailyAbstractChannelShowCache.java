/*
 * Daily channel show cache backed by DualCache, with shows keyed by day and channel id through the
 * shared base class and stored as Gson JSON. One constructor builds a disk cache in a given
 * directory, and the other builds a cache with no disk directory. Before a show is serialized, its
 * channel is replaced with a copy that keeps only the id, name, number and image specification. An
 * unreadable disk entry loads as null.
 */
package pl.privozo.programtv.cache.impl;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.io.File;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;

import timber.log.Timber;

public class OnDiscDailyAbstractChannelShowCache extends AbstractChannelShowCache implements DailyChannelShowCache {

    /**
     * A 15 MB limit, passed to the builder as 15 * 1024 * 1024 = 15,728,640 bytes.
     */
    private static final int MAX_CACHE_SIZE_MB = 15;

    private static final String CACHE_ID = "ChannelShow_daily";

    private final Gson mGson;
    private final DualCache<ChannelShow> mCache;

    public OnDiscDailyAbstractChannelShowCache(File diskCacheDirPath, int appVersion, boolean enableLog) {
        mGson = new Gson();
        Builder<ChannelShow> builder = getBuilder(diskCacheDirPath, appVersion);
        if (enableLog) {
            builder.enableLog();
        }
        mCache = builder.build();
    }

    /**
     * Built without a disk directory, through getBuilderRam.
     */
    public OnDiscDailyAbstractChannelShowCache(int appVersion, boolean enableLog) {
        mGson = new Gson();
        Builder<ChannelShow> builder = getBuilderRam(appVersion);
        if (enableLog) {
            builder.enableLog();
        }
        mCache = builder.build();
    }

    @Override
    public void storeProgramChannelForDate(ChannelShow channelShow, DateTime currentDay) {
        // Delegates to the base class, which drops a null show, channel or channel id before put
        // is called.
        store(channelShow, currentDay);
    }

    @Override
    protected void put(String key, ChannelShow channelShow) {
        mCache.put(key, channelShow);
    }

    @Override
    ChannelShow get(String key) {
        return mCache.get(key);
    }

    @Override
    public ChannelShow loadProgramForChannelsAndDate(Integer channelId, DateTime currentDay) {
        return unStore(channelId, currentDay);
    }

    @Override
    public boolean hasItem(Integer channelId, DateTime date) {
        // Answers by loading and deserializing the whole entry, so a corrupt disk entry reports
        // false.
        return loadProgramForChannelsAndDate(channelId, date) != null;
    }

    protected Builder<ChannelShow> getBuilder(File diskCacheDirPath, int appVersion) {
        return new Builder<ChannelShow>(CACHE_ID, appVersion)
                .noRam()
                .useSerializerInDisk(MAX_CACHE_SIZE_MB * 1024 * 1024, diskCacheDirPath, new CacheSerializer<ChannelShow>() {
                    @Override
                    public ChannelShow fromString(String string) {
                        try {
                            return mGson.fromJson(string, ChannelShow.class);
                        } catch (JsonSyntaxException e) {
                            // Returning null makes a corrupt entry look like a missing one, so
                            // callers such as hasItem treat it as absent.
                            Timber.e(e, "Failed to parse date from cache. Data: %s", string);
                            return null;
                        }
                    }

                    @Override
                    public String toString(ChannelShow channelShow) {
                        // Only the id, name, number and image specification are kept; no other
                        // channel fields are written.
                        final Channel cleanChannel = new Channel(channelShow.getChannel().getId());
                        cleanChannel.setName(channelShow.getChannel().getName());
                        cleanChannel.setChannelNumber(channelShow.getChannel().getChannelNumber());
                        cleanChannel.setImageSpecification(channelShow.getChannel().getImageSpecification());
                        // This also sets the trimmed channel on the caller's ChannelShow, so the
                        // object passed to put loses its other channel fields once it is stored.
                        channelShow.setChannel(cleanChannel);
                        return mGson.toJson(channelShow);
                    }
                });
    }

    protected Builder<ChannelShow> getBuilderRam(int appVersion) {
        return new Builder<ChannelShow>(CACHE_ID, appVersion)
                .noRam()
                .noDisk()
                .useSerializerInRam(MAX_CACHE_SIZE_MB * 1024 * 1024, new CacheSerializer<ChannelShow>() {
                    @Override
                    public ChannelShow fromString(String string) {
                        // Unlike the disk serializer, this one does not catch JsonSyntaxException,
                        // so it reaches the caller of get.
                        return mGson.fromJson(string, ChannelShow.class);
                    }

                    @Override
                    public String toString(ChannelShow channelShow) {
                        final Channel cleanChannel = new Channel(channelShow.getChannel().getId());
                        cleanChannel.setName(channelShow.getChannel().getName());
                        cleanChannel.setChannelNumber(channelShow.getChannel().getChannelNumber());
                        cleanChannel.setImageSpecification(channelShow.getChannel().getImageSpecification());
                        channelShow.setChannel(cleanChannel);
                        return mGson.toJson(channelShow);
                    }
                });
    }
}
