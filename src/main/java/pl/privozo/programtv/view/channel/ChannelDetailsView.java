package pl.privozo.programtv.view.channel;

import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.view.navigation.NavigationTabBarView;

/**
 * Interface for ChannelsDetailsView
 *
 */
public interface ChannelDetailsView extends NavigationTabBarView {

    /**
     * Show Entries
     */
    void showEntries(List<DateTime> dates, int channelId);

    /**
     * Refresh Page
     */
    void refreshPage(int channelId);

    /**
     * setup toolbar
     * @param channel, current selected channel
     */
    void setupToolbar(Channel channel);

    /**
     * Open entryPreview
     * @param entryId, index of selected entry
     */
    void showEntryPreviewDialog(int entryId);

    /**
     * Jump to details view
     * @param entryId, index of selected entry
     */
    void navigateToProgramDetails(int entryId);
}
