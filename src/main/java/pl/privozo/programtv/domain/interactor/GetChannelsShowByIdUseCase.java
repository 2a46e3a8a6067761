/*
 * Returns a channel's schedule for the logical day containing the requested time, trying three
 * sources in turn: a short-time cache, then the network when a connection exists, then the daily
 * cache when offline. A short-time cache hit is returned even when online, with no age check in
 * this method, and the daily cache is read only offline. With every source failing, the stream
 * ends with DataNotInCacheException, which here carries no message.
 */
package pl.privozo.programtv.domain.interactor;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilterId;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

import rx.Observable;

import timber.log.Timber;

public class GetChannelsShowByIdUseCase extends UseCase<ChannelShowFilterId, ChannelShow> {

    private final EntryRepository mEntryRepository;
    private final ChannelShowCache mShortTimeChannelShowCache;
    private final DailyChannelShowCache mDailyChannelShowCache;
    private final DeviceInfoRepository mDeviceInfoRepository;

    public GetChannelsShowByIdUseCase(EntryRepository entryRepository,
                                      ChannelShowCache shortTimeChannelShowCache,
                                      DailyChannelShowCache dailyChannelShowCache,
                                      DeviceInfoRepository deviceInfoRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mEntryRepository = entryRepository;
        mShortTimeChannelShowCache = shortTimeChannelShowCache;
        mDailyChannelShowCache = dailyChannelShowCache;
        mDeviceInfoRepository = deviceInfoRepository;
    }

    @Override
    protected Observable<ChannelShow> buildUseCaseObservable(ChannelShowFilterId channelShowFilterId) {
        int channelId = channelShowFilterId.getChannelId();
        // The converted logical date keys both cache lookups and the network call, so all three
        // sources are asked about the same day.
        DateTime dateTime = LogicalDayConverter.convertTimeToLogicalDate(channelShowFilterId.getDateTime());
        ChannelShow cachedChannelShow = mShortTimeChannelShowCache.loadShowsForChannel(channelId, dateTime);
        ChannelShow dailyCachedChannelShow;

        // A hit here wins regardless of connectivity.
        if (cachedChannelShow != null) {
            Timber.i("Getting show by ID from short time cache");
            return Observable.just(cachedChannelShow);
        } else {
            if (mDeviceInfoRepository.hasInternetConnection()) {
                Timber.i("Getting show by ID from network");
                // Neither cache is updated with the fetched result by this method.
                return mEntryRepository.getChannelShowsForDay(channelId, dateTime, null);
            } else {
                Timber.i("Getting show by ID from long time cache");
                // Read only on the offline path, so an online call never touches the daily cache.
                dailyCachedChannelShow = mDailyChannelShowCache.loadProgramForChannelsAndDate(channelId, dateTime);
                if (dailyCachedChannelShow != null) {
                    return Observable.just(dailyCachedChannelShow);
                } else {
                    // Built without a message, unlike the error from GetChannelShowByDateUseCase.
                    return Observable.error(new DataNotInCacheException());
                }
            }
        }
    }
}
