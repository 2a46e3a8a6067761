/*
 * Callbacks that ChangeOrderChannelPresenter drives: show the user's channels, show an undo
 * snackbar with its click listener, and finish.
 */
package pl.privozo.programtv.view.channel;

import android.view.View;

import java.util.List;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Channel;

public interface ChangeOrderChannelView extends BaseView {
    void showSnackbar(View.OnClickListener onClickListener);
    void showChannels(List<Channel> myChannels);
    void finishApp();
}
