/*
 * Declares a per-day cache of ChannelShow keyed by channel id and date, with hasItem to test for
 * an entry without loading it.
 */
package pl.privozo.programtv.domain.cache;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.ChannelShow;

public interface DailyChannelShowCache {

    void storeProgramChannelForDate(ChannelShow channelShow, DateTime date);

    ChannelShow loadProgramForChannelsAndDate(Integer channelId, DateTime date);

    boolean hasItem(Integer channelId, DateTime date);

}
