package pl.privozo.programtv.domain.repository;

import java.util.List;

import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;

import rx.Observable;

/**
 * Repository for channel management
 */
public interface ChannelRepository {

    /**
     * Get list of categories
     * @return list of categories
     */
    Observable<List<CategorizedChannel.Category>> getCategories();

    /**
     * Get list of categorized channels from given category
     * @param category channel category
     * @return list of channels inside category
     */
    Observable<List<CategorizedChannel>> getChannels(CategorizedChannel.Category category);

    /**
     * Get list of channels
     * @return list of channels
     */
    Observable<List<Channel>> getMyChannels();

    /**
     * Get list of user channels filtered by channel name like parameter
     * @param channelName channel name
     * @return list of channels
     */
    Observable<List<Channel>> getMyChannels(String channelName);

    /**
     * Get list of all channels filtered by channel name like parameter
     * @param channelName channel name
     * @return list of channels
     */
    Observable<List<Channel>> getAllChannels(String channelName);

    /**
     * Add channel to user favourites
     * @param channel channel to add
     * @param position position of added item on the list
     * @return operation status
     */
    Observable<Boolean> addChannel(Channel channel, int position);

    /**
     * Add list of channels
     * @param channels list of channel to add
     */
    Observable<Void> addChannels(List<Channel> channels);

    /**
     * Remove channel from user favourites
     * @param channelId channel id
     * @return operation status
     */
    Observable<Boolean> removeChannel(int channelId);

    /**
     * Remove list of channels from user favourites
     * @param channels list of channels
     * @return operation result
     */
    Observable<Void> removeChannels(List<Channel> channels);

    /**
     * Emits a single channel for the given id, unlike the list-returning queries above.
     */
    Observable<Channel> getChannel(int id);
}
