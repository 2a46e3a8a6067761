/*
 * Wraps RestApi calls so each one returns an Observable of domain objects. The raw Result passes
 * through ResponseMapper, which turns failures into errors, and is then mapped to its inner list.
 * Channel entries by date are fetched in batches: the ids are split into groups, each group
 * becomes one request, and every group's list is emitted as a separate item.
 */
package pl.privozo.programtv.net;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelEntry;
import pl.privozo.programtv.domain.model.ChannelList;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.model.OperatorList;
import pl.privozo.programtv.domain.model.RecommendList;
import pl.privozo.programtv.domain.model.RecommendSection;

import rx.Observable;

public class RestApiService {

    /**
     * Inclusive range of day offsets that getChannelEntriesByDate will send as the date query.
     */
    public static final int DIFF_DAY_MINIMUM = -1;
    public static final int DIFF_DAY_MAXIMUM = 7;

    /**
     * Maximum ids per entries request; 65 ids become batches of 30, 30 and 5.
     */
    public static final int CHANNELS_LIMIT = 30;
    public static final String CHANNELS_PREFIX = "[";
    public static final String CHANNELS_DELIMITER = ",";
    public static final String CHANNELS_SUFFIX = "]";

    private final RestApi mApi;

    @Inject
    public RestApiService(RestApi api) {
        mApi = api;
    }

    public Observable<List<Operator>> getOperators() {
        return mApi.getOperators()
                .flatMap(new ResponseMapper<>())
                .map(OperatorList::getOperatorList);
    }

    public Observable<List<CategorizedChannel>> getChannels() {
        return mApi.getChannels()
                .flatMap(new ResponseMapper<>())
                .map(ChannelList::getChannelList);
    }

    public Observable<List<Channel>> getChannels(Integer ids) {
        return mApi.getChannels(ids)
                .flatMap(new ResponseMapper<>())
                .map(ChannelList::getChannelList);
    }

    public Observable<List<ChannelEntry>> getChannelEntriesByDate(int diffDay, List<Integer> channelIds) {
        // An out-of-range offset completes with no items and no error, so subscribers see nothing
        // rather than a failure.
        if (diffDay < DIFF_DAY_MINIMUM || diffDay > DIFF_DAY_MAXIMUM) {
            return Observable.empty();
        }

        // flatMap subscribes to every batch request and merges their results, so the lists may
        // arrive in a different order than the batches.
        return Observable.from(channelIds)
                .buffer(CHANNELS_LIMIT)
                .flatMap(requestChannels -> getChannelEntriesByDateLimited(diffDay, requestChannels));
    }

    private Observable<List<ChannelEntry>> getChannelEntriesByDateLimited(int diffDay, List<Integer> requestChannels) {
        // Ids are sorted ascending before joining, so batch [5, 2, 9] is sent as [2,5,9].
        String ids = Stream.of(requestChannels)
                .sortBy(Integer::valueOf)
                .map(String::valueOf)
                .collect(Collectors.joining(CHANNELS_DELIMITER, CHANNELS_PREFIX, CHANNELS_SUFFIX));

        return mApi.getChannelsEntries(diffDay, ids)
                .flatMap(new ResponseMapper<>())
                .map(ChannelList::getChannelList);
    }

    /**
     * The details body is emitted as is, with no list mapping.
     */
    public Observable<EntryDetails> getEntryDetails(int id) {
        return mApi.getEntryDetails(id)
                .flatMap(new ResponseMapper<>());
    }

    public Observable<List<RecommendSection>> getRecommends() {
        return mApi.getRecommends()
                .flatMap(new ResponseMapper<>())
                .map(RecommendList::getRecommendSectionList);
    }
}
