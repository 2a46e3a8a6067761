/*
 * Declares a cache of channels keyed by id in a SparseArray, plus an operator id against which
 * isDataValid judges the held channels.
 */
package pl.privozo.programtv.domain.cache;

import android.util.SparseArray;

import java.util.List;

import pl.privozo.programtv.domain.model.Channel;

public interface ChannelCache {

    void saveChannels(List<Channel> channels);

    SparseArray<Channel> getChannels();

    void saveOperator(Integer operatorId);

    boolean isDataValid(Integer operatorId);

}
