/*
 * Returns a channel's schedule for one date, choosing between the daily cache and the network.
 * Online, a cached ChannelShow is used only while its timestamp is less than five minutes old;
 * otherwise EntryRepository.getChannelShowsForDay fetches it. Offline, any cached copy is used
 * whatever its age, and without one the stream fails with DataNotInCacheException. The cache is
 * read once before connectivity is checked, so both branches see the same object.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilterId;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.domain.utils.DateTimeUtils;

import rx.Observable;

import timber.log.Timber;

public class GetChannelShowByDateUseCase extends UseCase<ChannelShowFilterId, ChannelShow> {

    /**
     * Minutes after its timestamp during which a cached ChannelShow counts as current while
     * online.
     */
    private static final int ACTUAL_PROGRAM_FOR_MINUTE = 5;

    private final EntryRepository mEntryRepository;
    private final DailyChannelShowCache mDailyChannelShowCache;
    private final DeviceInfoRepository mDeviceInfoRepository;

    public GetChannelShowByDateUseCase(EntryRepository entryRepository,
                                       DailyChannelShowCache dailyChannelShowCache,
                                       DeviceInfoRepository deviceInfoRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mEntryRepository = entryRepository;
        mDailyChannelShowCache = dailyChannelShowCache;
        mDeviceInfoRepository = deviceInfoRepository;
    }

    @Override
    protected Observable<ChannelShow> buildUseCaseObservable(ChannelShowFilterId channelShowFilterId) {
        int channelId = channelShowFilterId.getChannelId();
        DateTime dateTime = channelShowFilterId.getDateTime();
        String dableOnly = DateTimeUtils.toDayOnlyString(dateTime);
        DateTime now = DateTime.now();
        // Null when nothing is cached for this channel and date, which sends the online path to
        // the network and the offline path to the error.
        ChannelShow channelShow = mDailyChannelShowCache.loadProgramForChannelsAndDate(channelId, dateTime);

        Timber.i("Getting shows for channel %d, day %s", channelId, DateTimeUtils.toDayOnlyString(dateTime));

        if (mDeviceInfoRepository.hasInternetConnection()) {
            // Example: cached at 10:00 with now 10:03 gives 10:05, which is after now, so the
            // cache is used; at 10:06 the network is used.
            if (isChannelActualForDate(channelShow, now)) {
                Timber.i("ChannelShow is actual, getting from cache");
                return Observable.just(channelShow);
            } else {
                Timber.i("ChannelShow is not actual, getting from network");
                // The fetched result is not written to the daily cache by this method.
                return mEntryRepository.getChannelShowsForDay(channelId, dateTime, null);
            }
        } else {
            // Offline, age is ignored: a stale copy beats no data.
            if (channelShow != null) {
                Timber.i("ChannelShow available in cache while in offline mode for day %s", dableOnly);
                return Observable.just(channelShow);
            }
        }
        // Reached only when offline and nothing is cached; the error goes through the stream
        // instead of being thrown.
        return Observable.error(new DataNotInCacheException(String.format(Locale.getDefault(), "User is offline and the channel %d is not in cache for day %s", channelId, dableOnly)));
    }

    private boolean isChannelActualForDate(ChannelShow channelShow, DateTime now) {
        if (channelShow == null) {
            return false;
        }
        // isAfter is strict, so at exactly five minutes after the timestamp the show is already
        // treated as out of date.
        return new DateTime(channelShow.getTimestamp()).withFieldAdded(DurationFieldType.minutes(), ACTUAL_PROGRAM_FOR_MINUTE).isAfter(now);
    }
}
