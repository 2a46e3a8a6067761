/*
 * Declares a cache that stores channels grouped by category as one map, returns that map, and
 * reports through hasData whether it holds anything.
 */
package pl.privozo.programtv.domain.cache;

import java.util.List;
import java.util.Map;

import pl.privozo.programtv.domain.model.CategorizedChannel;

public interface CategorizedChannelCache {

    void saveCategorizedChannels(Map<CategorizedChannel.Category, List<CategorizedChannel>> channels);

    Map<CategorizedChannel.Category, List<CategorizedChannel>> getCategorizedChannels();

    boolean hasData();

}
