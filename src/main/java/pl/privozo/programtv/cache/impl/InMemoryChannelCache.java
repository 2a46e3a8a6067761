/*
 * Keeps channels in memory, indexed by id, together with the operator id they belong to.
 * isDataValid is true only after both have been saved and the operator matches.
 */
package pl.privozo.programtv.cache.impl;

import android.util.SparseArray;

import java.util.List;

import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.model.Channel;

public class InMemoryChannelCache implements ChannelCache {

    private SparseArray<Channel> mChannelMap;
    private Integer mOperatorId;

    @Override
    public void saveChannels(List<Channel> channels) {
        // Each call replaces the whole array; if several channels share an id, the last one in the
        // list is kept.
        mChannelMap = new SparseArray<>(channels.size());
        for (Channel channel : channels) {
            mChannelMap.put(channel.getId(), channel);
        }
    }

    @Override
    public SparseArray<Channel> getChannels() {
        return mChannelMap;
    }

    @Override
    public boolean isDataValid(Integer operatorId) {
        // Example: after saveOperator(3) and saveChannels, isDataValid(3) is true, while
        // isDataValid(4) and isDataValid(null) are false.
        return mChannelMap != null && mOperatorId != null && mOperatorId.equals(operatorId);
    }

    @Override
    public void saveOperator(Integer operatorId) {
        this.mOperatorId = operatorId;
    }
}
