/*
 * Callbacks the channel search presenters use to show results, show the empty-query state and open
 * channel details by id.
 */
package pl.privozo.programtv.view.search;

import java.util.List;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Channel;

public interface ChannelSearchView extends BaseView {
    void navigateToChannelDetails(int id);

    void showChannels(List<Channel> channelList);

    void showNoCriteria();
}
