/*
 * Builds the programme listing for a set of channels on one logical day. The filter's list may mix
 * Channel objects with other items. Each channel is resolved from a short-time cache, or else from
 * the network with a daily cache as fallback, while other items keep their original positions. If
 * the filter has an advert slot type, a new Advert is put at the head of the list. The list is
 * wrapped in a ProgramChannelShow whose outdated flag is raised when any ChannelShow is older than
 * the configured offline minutes.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilter;
import pl.privozo.programtv.domain.model.ProgramChannelShow;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.domain.utils.ObjectHelper;

import rx.Observable;

import timber.log.Timber;

public class GetChannelsShowUseCase extends UseCase<ChannelShowFilter, ProgramChannelShow> {

  private final EntryRepository mEntryRepository;
  private final ChannelShowCache mShortTimeChannelShowCache;
  private final DailyChannelShowCache mLongTimeChannelShowCache;
  private final DeviceInfoRepository mDeviceInfoRepository;
  /**
   * Age limit in minutes handed to DateTimeUtils.isOutdated for each ChannelShow timestamp.
   */
  private final int mDataMinutesActualInOffline;

  public GetChannelsShowUseCase(EntryRepository entryRepository,
      ChannelShowCache shortTimeChannelShowCache, DailyChannelShowCache longTimeChannelShowCache,
      DeviceInfoRepository deviceInfoRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, int dataMinutesActualInOffline) {
    super(threadExecutor, postExecutionThread);
    mEntryRepository = entryRepository;
    mShortTimeChannelShowCache = shortTimeChannelShowCache;
    mLongTimeChannelShowCache = longTimeChannelShowCache;
    mDeviceInfoRepository = deviceInfoRepository;
    mDataMinutesActualInOffline = dataMinutesActualInOffline;
  }

  @Override
  protected Observable<ProgramChannelShow> buildUseCaseObservable(ChannelShowFilter filter) {
    return getChannelsAdvertObservable(filter)
        .map(ProgramChannelShow::new)
        .map(this::setDataOutdated);
  }

  private Observable<List<Object>> getChannelsAdvertObservable(ChannelShowFilter filter) {
    Observable<List<Object>> channelsShowObservable = getChannelShowObservable(filter);

    // Any non-null slot type takes this branch. Combining with a single-item just emits once,
    // after the channel list completes, giving for example [Advert, show A, show B].
    if (filter.getAdvertSlotType() != null) {
      return Observable.combineLatest(channelsShowObservable, Observable.just(new Advert()),
          (items, advert) -> {
            List<Object> returnList = new ArrayList<>();
            if (advert != null) {
              returnList.add(advert);
            }

            returnList.addAll(items);
            return returnList;
          });
    } else {
      return channelsShowObservable.map(ArrayList<Object>::new);
    }
  }

  private Observable<List<Object>> getChannelShowObservable(ChannelShowFilter filter) {
    List<Object> channelList = filter.getChannels();
    DateTime filterDate = LogicalDayConverter.convertTimeToLogicalDate(filter.getDateTime());
    logChannels(channelList, filterDate);

    // concatMapEager subscribes to every channel's source at once yet emits in list order, so a
    // slow first channel still stays first. toList waits for all of them, and one failing source
    // fails the whole list.
    return Observable.from(channelList)
        .concatMapEager(object -> {
          if (ObjectHelper.isChannel(object)) {
            return prepareChannelShow((Channel) object, filterDate);
          } else {
            return Observable.just(object);
          }
        })
        .toList();
  }

  /**
   * Raises the flag on the first outdated ChannelShow and stops; it never clears the flag, and
   * adverts or other items are ignored.
   */
  private ProgramChannelShow setDataOutdated(ProgramChannelShow programChannelShow) {
    for (Object object : programChannelShow.getChannelShowList()) {
      if (object instanceof ChannelShow) {
        if (DateTimeUtils.isOutdated(((ChannelShow) object).getTimestamp(),
            mDataMinutesActualInOffline)) {
          programChannelShow.setOutdatedFlag(true);
          break;
        }
      }
    }

    return programChannelShow;
  }

  private void logChannels(List<Object> channelList, DateTime filterDate) {
    StringBuilder channelsNames = new StringBuilder();

    for (Object object : channelList) {
      if (ObjectHelper.isChannel(object)) {
        channelsNames.append(((Channel) object).getName()).append(", ");
      }
    }

    Timber.i("Getting channels for date %s, channels %s", filterDate, channelsNames);
  }

  /**
   * A short-time cache hit is returned without touching the network. On a daily cache miss the
   * repository result is returned with no fallback, so its errors propagate. On a daily cache hit
   * the network is still tried first, and the cached show is emitted only if that request errors.
   */
  private Observable<ChannelShow> prepareChannelShow(Channel channel, DateTime date) {
    int channelId = channel.getId();
    ChannelShow channelShowFromShortTimeCache =
        mShortTimeChannelShowCache.loadShowsForChannel(channelId, date);
    if (channelShowFromShortTimeCache != null) {
      addChannelNumber(channel, channelShowFromShortTimeCache);
      return Observable.just(channelShowFromShortTimeCache);
    } else {
      ChannelShow channelShowFromHardDriveCache =
          mLongTimeChannelShowCache.loadProgramForChannelsAndDate(channelId, date);

      if (channelShowFromHardDriveCache == null) {
        // The channel number goes into the repository call here, so addChannelNumber is not
        // applied to this result.
        return mEntryRepository.getChannelShowsForDay(channelId, date, channel.getChannelNumber());
      } else {
        addChannelNumber(channel, channelShowFromHardDriveCache);
        Observable<ChannelShow> channelShowFromHardDriveCacheObservable =
            Observable.just(channelShowFromHardDriveCache);

        return mEntryRepository.getChannelShowsForDay(channelId, date, channel.getChannelNumber())
            .map(showFromNetwork -> {
              addChannelNumber(channel, showFromNetwork);
              return showFromNetwork;
            })
            .onErrorResumeNext(channelShowFromHardDriveCacheObservable);
      }
    }
  }

  /**
   * Copies the channel's number onto the show's own channel; a null channel, show, show channel or
   * number makes it a no-op.
   */
  private void addChannelNumber(final Channel channel, final ChannelShow channelShow) {
    if (channel != null && channelShow != null && channelShow.getChannel() != null && channel
        .getChannelNumber() != null) {
      channelShow.getChannel().setChannelNumber(channel.getChannelNumber());
    }
  }
}
