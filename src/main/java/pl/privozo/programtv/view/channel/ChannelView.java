package pl.privozo.programtv.view.channel;

import java.util.List;

import pl.privozo.programtv.view.navigation.DrawerView;

/**
 * Interface for ChannelView
 *
 */
public interface ChannelView extends DrawerView {

    /**
     * Initializes search bar
     */
    void initSearchView();

    /**
     * Shows fetched channels
     */
    void showChannels(List<? extends Object> channels);

    /**
     * Shows Details of clicked channel
     */
    void navigateToChannelDetails(final int channelId);
}
