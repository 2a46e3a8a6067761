/*
 * Drives the channel-editing search: it searches all channels by name, hands the user's current
 * channel list to configureMyChannel, and adds or removes single channels. resume loads the
 * current list, and searchChannels, addChannel and removeChannel each start one use case with a
 * new Subscriber. pause unsubscribes all four use cases. Results go to the view, and failures are
 * logged and turned into snackbars whose click listener repeats the same call. Successful adds and
 * removes also send analytics events.
 */
package pl.privozo.programtv.view.search;

import android.view.View;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.di.modules.Impossibru;
import pl.privozo.programtv.domain.exception.NoInternetConnectionException;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetAllChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelAtPosition;

import rx.Subscriber;

import timber.log.Timber;

public class EditChannelSearchPresenter extends ChannelBasicSearchPresenter<EditChannelSearchView> {

    private final AddChannelUseCase mAddChannelUseCase;
    private final RemoveChannelUseCase mRemoveChannelUseCase;
    private final GetAllChannelByFilterNameUseCase mGetAllChannelByFilterNameUseCase;
    private final GetMyChannelUseCase mGetMyChannelUseCase;
    private final OnetAnalytics onetAnalytics;

    @Inject
    public EditChannelSearchPresenter(final GetAllChannelByFilterNameUseCase getAllChannelByFilterNameUseCase,
            final GetMyChannelUseCase getMyChannelUseCase,
            final AddChannelUseCase addChannelUseCase,
            final RemoveChannelUseCase removeChannelUseCase, OnetAnalytics onetAnalytics) {
        mGetAllChannelByFilterNameUseCase = getAllChannelByFilterNameUseCase;
        mGetMyChannelUseCase = getMyChannelUseCase;
        mAddChannelUseCase = addChannelUseCase;
        mRemoveChannelUseCase = removeChannelUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    @Override public void setup() {
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_SEARCH").build());
    }

    /**
     * Reloads the current channel list on every resume, not only the first time, since pause
     * unsubscribes a load that may still be running.
     */
    @Override public void resume() {
        callGetMyChannels();
    }

    /**
     * Unsubscribes every use case this presenter executes, not just the search, including any add
     * or remove started before the pause.
     */
    @Override public void pause() {
        mGetAllChannelByFilterNameUseCase.unsubscribe();
        mGetMyChannelUseCase.unsubscribe();
        mAddChannelUseCase.unsubscribe();
        mRemoveChannelUseCase.unsubscribe();
    }

    @Override public void searchChannels(final String newText) {
        mGetAllChannelByFilterNameUseCase.execute(new Subscriber<List<Channel>>() {
            @Override public void onCompleted() {

            }

            // The retry listener calls searchChannels again with the same text, which starts a
            // fresh execution with a new Subscriber.
            @Override public void onError(final Throwable e) {
                Timber.e(e, "onError GetMyChannelByFilterNameUseCase");
                setSnackbar(view -> searchChannels(newText), e);
            }

            @Override public void onNext(final List<Channel> channels) {
                mView.showChannels(channels);
            }
        }, newText);
    }

    /**
     * Picks a snackbar by failure type, checking in this order: NoSuchElementException gives the
     * server message, SocketTimeoutException or ConnectException the network message,
     * NoInternetConnectionException the offline message, and anything else the generic one. Only
     * the server and generic cases are also passed to Impossibru.log. The offline snackbar gets no
     * listener, so it offers no retry. For example, a ConnectException during a search shows the
     * network snackbar, and clicking it reruns that search.
     */
    public void setSnackbar(View.OnClickListener listener, Throwable e) {
        if (e instanceof NoSuchElementException) {
            Impossibru.log("EditChannelSearchPresenter NoSuchElementException error: ", e);
            mView.showSnackbarServerProblem(listener);
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            mView.showSnackbarNetworkProblem(listener);
        } else if (e instanceof NoInternetConnectionException) {
            mView.showSnackbarOfflineProblem();
        } else {
            Impossibru.log("EditChannelSearchPresenter other error: ", e);
            mView.showSnackbarOtherProblem(listener);
        }
    }

    /**
     * Errors are only logged, so configureMyChannel is not called when the load fails.
     */
    private void callGetMyChannels() {
        mGetMyChannelUseCase.execute(new Subscriber<List<Channel>>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(final Throwable e) {
                Timber.e(e, "getMyChannels");
            }

            @Override public void onNext(final List<Channel> channels) {
                mView.configureMyChannel(channels);
            }
        });

    }

    /**
     * On a true result the view is told the channel was added and only then the analytics event is
     * sent. On false, notifyChannelError is called with no retry. On an error the view's
     * showSnackbar gets a listener that calls addChannel again for the same channel.
     */
    public void addChannel(final Channel channel) {
        mAddChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(final Throwable e) {
                Timber.e(e, "addChannel %s ", channel.getName());
                // Add and remove errors go to the view's showSnackbar with the throwable itself,
                // not through setSnackbar.
                mView.showSnackbar(view -> addChannel(channel), e);
            }

            @Override public void onNext(final Boolean result) {
                if (result) {
                    mView.notifyChannelAdded(channel);
                    onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_ADD").build());
                } else {
                    mView.notifyChannelError(channel);
                }
            }
        }, new ChannelAtPosition(channel, -1));
    }

    /**
     * Mirrors addChannel, but passes only the channel id to the remove use case; the Channel
     * object is kept for the log message and the view callbacks.
     */
    public void removeChannel(final Channel channel) {
        mRemoveChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(final Throwable e) {
                Timber.e(e, "removeChannel %s ", channel.getName());
                mView.showSnackbar(view -> removeChannel(channel), e);
            }

            @Override public void onNext(final Boolean result) {
                if (result) {
                    mView.notifyChannelRemoved(channel);
                    onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_REMOVE").build());
                } else {
                    mView.notifyChannelError(channel);
                }
            }
        }, channel.getId());
    }
}
