/*
 * Drives the channel list screen: it loads the user's channels, or a name-filtered subset, through
 * two RxJava use cases and passes each emitted list to the view's showChannels. Menu, search and
 * click events are forwarded to the view, and analytics events are sent when setup runs and when
 * the search menu item is clicked. pause unsubscribes both use cases and resume starts nothing
 * again, so a load cut off by pause is only redone when getMyChannels or searchChannels is called
 * anew.
 */
package pl.privozo.programtv.view.channel;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelWithAdvertUseCase;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.view.navigation.BasicNavigationTabBarPresenter;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Presenter for ChannelView
 *
 */
public class ChannelPresenter extends BasicNavigationTabBarPresenter<ChannelView> {

    private final GetMyChannelWithAdvertUseCase mGetMyChannelWithAdvertUseCase;
    private final GetMyChannelByFilterNameUseCase mGetMyChannelByFilterNameUseCase;
    private final OnetAnalytics onetAnalytics;

    @Inject
    public ChannelPresenter(GetMyChannelWithAdvertUseCase getMyChannelWithAdvertUseCase,
                            GetMyChannelByFilterNameUseCase getMyChannelByFilterNameUseCase,
                            OnetAnalytics onetAnalytics) {
        this.mGetMyChannelWithAdvertUseCase = getMyChannelWithAdvertUseCase;
        this.mGetMyChannelByFilterNameUseCase = getMyChannelByFilterNameUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    @Override
    public void resume() {

    }

    @Override
    public void setup() {
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_ENTRY").build());
    }

    @Override
    public void pause() {
        // Both use cases are unsubscribed, not just the one last used, since either load may still
        // be running.
        mGetMyChannelWithAdvertUseCase.unsubscribe();
        mGetMyChannelByFilterNameUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    /**
     * Called on menu creation
     */
    public void onMenuCreate() {
        mView.initSearchView();
    }

    /**
     * Called when clicked on menu item
     */
    public void onMenuItemClick() {
        // If the left drawer is open it is closed before the search event is tracked; otherwise
        // only the event is sent.
        if (mView.isNavigationDrawerOpen())
            mView.closeLeftDrawer();
        onSearchOpen();
    }

    /**
     * Makes call to get channels
     *
     * @param query query for channels to get
     */
    public void searchChannels(String query) {
            // The query goes to the use case unchanged, and each emitted list is passed to
            // showChannels. On error only a log line is written and the view is not told.
            mGetMyChannelByFilterNameUseCase.execute(new Subscriber<List<Channel>>() {
                @Override public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "onError GetMyChannelByFilterNameUseCase");
                }

                @Override
                public void onNext(List<Channel> channels) {
                    mView.showChannels(channels);
                }
            }, query);
    }

    /**
     * Called on a clicked channel
     */
    public void onChannelClick(Channel channel) {
        // Only the channel id is handed to the view, not the Channel object.
        mView.navigateToChannelDetails(channel.getId());
    }

    public void getMyChannels() {
        // The request uses the SPONSORING slot type, and the emitted list is typed as Object.
        // showChannels accepts it through its List<? extends Object> parameter, so items reach the
        // view without being cast to Channel.
        mGetMyChannelWithAdvertUseCase.execute(new Subscriber<List<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError GetMyChannelUseCase");
            }

            @Override
            public void onNext(List<Object> advertChannelList) {
                mView.showChannels(advertChannelList);
            }

        }, AdvertSlotType.SPONSORING);
    }

    private void onSearchOpen() {
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_SEARCH").build());
    }
}
