/*
 * Runs a channel search through GetMyChannelByFilterNameUseCase and passes each result list to the
 * view, and opens channel details on a click. setup sends one analytics event and searchChannels
 * starts the use case with the typed text. pause unsubscribes that use case. Errors are only
 * logged, so the view gets no error state for a failed search.
 */
package pl.privozo.programtv.view.search;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.model.Channel;

import rx.Subscriber;

import timber.log.Timber;

public class ChannelSearchPresenter extends ChannelBasicSearchPresenter<ChannelSearchView> {

    private final GetMyChannelByFilterNameUseCase mGetMyChannelByFilterNameUseCase;
    private final OnetAnalytics onetAnalytics;

    @Inject
    public ChannelSearchPresenter(final GetMyChannelByFilterNameUseCase getMyChannelByFilterNameUseCase, OnetAnalytics onetAnalytics) {
        mGetMyChannelByFilterNameUseCase = getMyChannelByFilterNameUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    @Override public void setup() {
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_SEARCH").build());
    }

    @Override public void pause() {
        mGetMyChannelByFilterNameUseCase.unsubscribe();
    }

    /**
     * Each call starts a new execution with a fresh Subscriber, and every list it emits goes
     * straight to showChannels.
     */
    @Override public void searchChannels(final String text) {
        mGetMyChannelByFilterNameUseCase.execute(new Subscriber<List<Channel>>() {
            @Override public void onCompleted() {

            }

            // Failures reach only the log; no snackbar or retry is offered here, unlike the edit
            // presenter.
            @Override public void onError(final Throwable e) {
                Timber.e(e, "onError GetMyChannelByFilterNameUseCase");
            }

            @Override public void onNext(final List<Channel> channels) {
                mView.showChannels(channels);
            }
        }, text);
    }

    /**
     * Only the channel's id is handed to the view's navigation, not the Channel object.
     */
    public void onChannelClick(Channel channel) {
        mView.navigateToChannelDetails(channel.getId());
    }
}
