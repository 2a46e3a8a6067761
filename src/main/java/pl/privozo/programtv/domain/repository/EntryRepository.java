package pl.privozo.programtv.domain.repository;

import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Recommend;

import rx.Observable;

/**
 * Repository for getting entry data
 */
public interface EntryRepository {

    /**
     * Return entry details for given entry id
     */
    Observable<EntryDetails> getEntryDetailsById(int entryId);

    /**
     * Return channel entries for given day
     * @param channelId channel id
     * @param dateTime month day
     */
    Observable<ChannelShow> getChannelShowsForDay(int channelId, DateTime dateTime, Integer maxDaysAhead);

    /**
     * Return channel entries for given day
     * @param channelIds channel ids
     * @param dateTime month day
     */
    Observable<List<ChannelShow>> getListChannelsShowsForDay(List<Integer> channelIds, DateTime dateTime);

    /**
     * Takes no channel or date, unlike the other queries, and emits a single list.
     */
    Observable<List<Recommend>> getRecommends();

}
