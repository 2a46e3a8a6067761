/*
 * Holds channel shows keyed by channel id and answers two questions for an ordered channel list:
 * which shows belong to those channels, in that order, and whether every listed channel has a show
 * synchronized to a timestamp.
 */
package pl.privozo.programtv.domain.model;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class ProgramUnit {

    private SparseArray<ChannelShow> mChannelShowMap;

    public ProgramUnit(SparseArray<ChannelShow> channelShowMap) {
        mChannelShowMap = channelShowMap;
    }

    public ProgramUnit(ChannelShow channelShow) {
        mChannelShowMap = new SparseArray<>(1);
        mChannelShowMap.put(channelShow.getChannel().getId(), channelShow);
    }

    /**
     * Returns the shows in the order of the channels; a channel with no show adds a null element
     * rather than being skipped.
     */
    public List<ChannelShow> sort(List<Channel> channels) {
        List<ChannelShow> unsortedChannelShows = new ArrayList<>();
        for (Channel channel : channels) {
            unsortedChannelShows.add(mChannelShowMap.get(channel.getId()));
        }
        return unsortedChannelShows;
    }

    public boolean isSynchronized(List<Channel> channels, long timestamp) {
        ChannelShow channelShow;
        for (Channel channel : channels) {
            channelShow = mChannelShowMap.get(channel.getId());
            // A missing show counts as not synchronized, so one absent channel makes the whole
            // check false. An empty channel list returns true.
            if (channelShow == null || !channelShow.isSynchronized(timestamp)) return false;
        }
        return true;
    }
}
