/*
 * Extends the search view with callbacks for the edit screen: per-channel add, remove and error
 * notices, the current channel list, and snackbars for server, network, offline and other
 * failures.
 */
package pl.privozo.programtv.view.search;

import android.view.View;

import java.util.List;

import pl.privozo.programtv.domain.model.Channel;

public interface EditChannelSearchView extends ChannelSearchView {

    void notifyChannelAdded(Channel channel);

    void notifyChannelRemoved(Channel channel);

    void configureMyChannel(List<Channel> myChannels);

    void notifyChannelError(Channel channel);

    void showSnackbarServerProblem(View.OnClickListener listener);

    void showSnackbarNetworkProblem(View.OnClickListener listener);

    /**
     * The only snackbar method without a listener, so the offline message has no retry action.
     */
    void showSnackbarOfflineProblem();

    void showSnackbarOtherProblem(View.OnClickListener listener);

    void showSnackbar(View.OnClickListener listener, Throwable e);
}
