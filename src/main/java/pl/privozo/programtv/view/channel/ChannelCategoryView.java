/*
 * Callbacks that ChannelCategoryPresenter drives: per-channel and bulk add or remove results, a
 * per-channel error, a retry snackbar carrying the error, and the final list display.
 */
package pl.privozo.programtv.view.channel;

import android.view.View;

import java.util.List;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.model.ChannelPresentation;

public interface ChannelCategoryView extends BaseView {
    void showSnackbar(View.OnClickListener onClickListener, Throwable error);
    void notifyChannelAdded(Channel channel);
    void notifyChannelRemoved(Channel channel);
    void notifyChannelError(Channel channel);
    void notifyChannelsAdded(List<Channel> channels);
    void notifyChannelsRemoved(List<Channel> channels);
    /**
     * Receives the sorted presentation list together with the user's own channels, both loaded
     * before this is called.
     */
    void displayChannels(
            List<ChannelPresentation> channelPresentationList, List<Channel> channelList);
}
