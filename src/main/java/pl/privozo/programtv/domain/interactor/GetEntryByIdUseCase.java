/*
 * Fetches the details of one programme entry by id, taking the first usable source in this order:
 * the in-memory cache, the network when the device reports a connection, and otherwise the disc
 * cache. A network result is stamped with the current time, given the user's channel number for
 * its channel, and written to both caches. If that request fails and the disc cache holds the
 * entry, the disc copy is emitted instead. Offline with nothing cached, the observable fails with
 * DataNotInCacheException.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.EntryDetailsCache;
import pl.privozo.programtv.domain.cache.EntryDetailsDiscCache;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

import rx.Observable;

import timber.log.Timber;

public class GetEntryByIdUseCase extends UseCase<Integer, EntryDetails> {

  private final EntryRepository mEntryRepository;
  private final ChannelRepository mChannelRepository;
  private final EntryDetailsDiscCache mLongTimeEntryDetailsCache;
  private final EntryDetailsCache mEntryDetailsCache;
  private final DeviceInfoRepository mDeviceInfoRepository;

  public GetEntryByIdUseCase(EntryRepository entryRepository,
      ChannelRepository channelRepository, EntryDetailsDiscCache longTimeEntryDetailsCache,
      EntryDetailsCache entryDetailsCache, DeviceInfoRepository deviceInfoRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mEntryRepository = entryRepository;
    mChannelRepository = channelRepository;
    mLongTimeEntryDetailsCache = longTimeEntryDetailsCache;
    mEntryDetailsCache = entryDetailsCache;
    mDeviceInfoRepository = deviceInfoRepository;
  }

  @Override
  protected Observable<EntryDetails> buildUseCaseObservable(Integer entryId) {
    // Both caches are read when the observable is built, before anything subscribes, and the disc
    // copy is kept for the fallbacks below.
    EntryDetails entryDetailsFromShortTimeCache = mEntryDetailsCache.getEntryDetailsById(entryId);
    EntryDetails entryDetailsFromLongTimeCache = mLongTimeEntryDetailsCache.getEntryDetails(entryId);

    if (entryDetailsFromShortTimeCache != null) {
      Timber.i("Getting entry by ID from short time cache");
      return Observable.just(entryDetailsFromShortTimeCache);
    } else if (mDeviceInfoRepository.hasInternetConnection()) {
      Timber.i("Getting entry by ID from network");
      Observable<List<Channel>> myChannels = mChannelRepository.getMyChannels();

      Observable<EntryDetails> entryDetailsFromNetworkObservable =
          mEntryRepository.getEntryDetailsById(entryId)
              .map(entryDetails -> {
                entryDetails.setTimestamp(DateTime.now().getMillis());
                return entryDetails;
              })
              .zipWith(myChannels, (entryDetails, my) -> {
                int channelId = entryDetails.getEntry().getChannel().getId();

                for (Channel channel : my) {
                  // The first match with a non-null number is used; a match without one keeps
                  // searching, and no match leaves the entry unchanged.
                  if (channel.getId() == channelId) {
                    if (channel.getChannelNumber() != null) {
                      entryDetails.getEntry().getChannel()
                          .setChannelNumber(channel.getChannelNumber());
                      break;
                    }
                  }
                }
                return entryDetails;
              })
              .doOnNext(mEntryDetailsCache::saveEntryDetails)
              .doOnNext(mLongTimeEntryDetailsCache::saveEntryDetails);

      if (entryDetailsFromLongTimeCache != null) {
        return entryDetailsFromNetworkObservable.onErrorResumeNext(
            Observable.just(entryDetailsFromLongTimeCache));
      } else {
        return entryDetailsFromNetworkObservable;
      }
    } else {
      Timber.i("Getting entry by ID from long time cache");
      if (entryDetailsFromLongTimeCache != null) {
        return Observable.just(entryDetailsFromLongTimeCache);
      } else {
        return Observable.error(new DataNotInCacheException());
      }
    }
  }
}
