/*
 * Declares storing and loading one ChannelShow, keyed by channel id and a timestamp.
 */
package pl.privozo.programtv.domain.cache;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.ChannelShow;

public interface ChannelShowCache {

    void storeShowsForChannel(ChannelShow show, DateTime timestamp);

    ChannelShow loadShowsForChannel(int channelId, DateTime timestamp);

}
