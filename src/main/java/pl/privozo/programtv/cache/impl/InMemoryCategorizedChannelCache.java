/*
 * Holds one map of categorized channels in memory. Each save replaces the previous map by
 * reference, and hasData reports whether a map is set.
 */
package pl.privozo.programtv.cache.impl;

import java.util.List;
import java.util.Map;

import pl.privozo.programtv.domain.cache.CategorizedChannelCache;
import pl.privozo.programtv.domain.model.CategorizedChannel;

public class InMemoryCategorizedChannelCache implements CategorizedChannelCache {

    private Map<CategorizedChannel.Category, List<CategorizedChannel>> mCategorizedChannelsMap;

    @Override
    public void saveCategorizedChannels(Map<CategorizedChannel.Category, List<CategorizedChannel>> categorizedChannelsMap) {
        // The map is kept as given, so later changes the caller makes to it show through
        // getCategorizedChannels.
        this.mCategorizedChannelsMap = categorizedChannelsMap;
    }

    @Override
    public Map<CategorizedChannel.Category, List<CategorizedChannel>> getCategorizedChannels() {
        return mCategorizedChannelsMap;
    }

    @Override
    public boolean hasData() {
        // An empty map still counts as data; saving null makes this false again.
        return mCategorizedChannelsMap != null;
    }
}
