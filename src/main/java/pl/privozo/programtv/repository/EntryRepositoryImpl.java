/*
 * Fetches TV schedule data and recommendations through RestApiService and turns per-channel
 * entries into ChannelShow objects. Both schedule methods use getChannelShowObservable. It
 * converts the requested day into a day offset and emits each ChannelEntry from the server
 * response. It then fills in a missing channel number, wraps the entry in a timestamped
 * ChannelShow and writes it to both the short-time and the daily cache before passing it on. The
 * caches are only written here, as side effects of subscription; no method in this class reads
 * from them.
 */
package pl.privozo.programtv.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.ChannelEntry;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.utils.DateTimeConverter;

import rx.Observable;

public class EntryRepositoryImpl implements EntryRepository {

    private final RestApiService mRestApiService;
    private final ChannelShowCache mShortTimeCache;
    private final DailyChannelShowCache mDailyChannelShowCache;

    @Inject
    public EntryRepositoryImpl(RestApiService restApiService, ChannelShowCache shortTimeCache, DailyChannelShowCache dailyChannelShowCache) {
        mRestApiService = restApiService;
        mShortTimeCache = shortTimeCache;
        mDailyChannelShowCache = dailyChannelShowCache;
    }

    @Override
    public Observable<ChannelShow> getChannelShowsForDay(int channelId, DateTime day, Integer channelNumber) {
        // Wraps the single id in a list so the shared pipeline serves one channel; the given
        // channelNumber fills only entries whose own number is null.
        return getChannelShowObservable(Collections.singletonList(channelId), day, channelNumber);
    }

    @Override
    public Observable<List<ChannelShow>> getListChannelsShowsForDay(List<Integer> channelIds, DateTime day) {
        // Passes null as channelNumber, so entries keep whatever number the server sent; toList
        // gathers every emitted show into one list, emitted once the source completes.
        return getChannelShowObservable(channelIds, day, null).toList();
    }

    private Observable<ChannelShow> getChannelShowObservable(List<Integer> channelIds, DateTime day, Integer channelNumber) {
        // The request is keyed by an offset from LogicalDayConverter's logical today, computed by
        // DateTimeConverter, not by the date itself.
        int diffDate = DateTimeConverter.convertDateToDiffDate(LogicalDayConverter.getLogicalToday(), day);
        return mRestApiService.getChannelEntriesByDate(diffDate, channelIds)
                .flatMapIterable(channels -> channels)
                .map(channelShow -> {
                    // If a channelNumber was provided, use it where the entry has none.
                    if (channelShow.getChannelNumber() == null && channelNumber != null) {
                        channelShow.setChannelNumber(channelNumber);
                    }
                    return channelShow;
                })
                .map(this::mapChannelEntryToChannelShow)
                .doOnNext(channelShow -> mShortTimeCache.storeShowsForChannel(channelShow, day))
                .doOnNext(channelShow -> mDailyChannelShowCache.storeProgramChannelForDate(channelShow, day));

    }

    private ChannelShow mapChannelEntryToChannelShow(ChannelEntry forChannel) {
        // Builds a fresh ChannelShow holding the channel and its entries, stamped with the moment
        // of mapping in epoch milliseconds.
        ChannelShow channelShow = new ChannelShow();
        channelShow.setChannel(forChannel);
        channelShow.addEntries(forChannel.getEntryList());
        channelShow.setTimestamp(DateTime.now().getMillis());
        return channelShow;
    }

    @Override
    public Observable<EntryDetails> getEntryDetailsById(int entryId) {
        return mRestApiService.getEntryDetails(entryId);
    }

    @Override
    public Observable<List<Recommend>> getRecommends() {
        return mRestApiService.getRecommends().map(recommendSections -> {
            // A null or empty section list yields an empty list instead of an error; otherwise
            // only the first section's recommendations are returned and any further sections are
            // ignored.
            if (recommendSections == null || recommendSections.isEmpty()) {
                return new ArrayList<>();
            } else {
                return recommendSections.iterator().next().getRecommendList();
            }
        });
    }
}
