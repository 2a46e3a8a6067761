/*
 * Backs the channel editing screen: it loads channel categories into the view's pager, turns load
 * errors into the matching snackbar, and forwards selection, search and back actions to the view.
 * The categories request starts in the constructor. Two flags carry its state across pause and
 * resume: pause copies mLoadPending into mRestartOnResume so that resume can send the request
 * again. Analytics events are sent on setup and on each page change.
 */
package pl.privozo.programtv.view.channel;

import android.view.View;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.di.modules.Impossibru;
import pl.privozo.programtv.domain.exception.NoInternetConnectionException;
import pl.privozo.programtv.domain.interactor.GetChannelCategoriesUseCase;
import pl.privozo.programtv.domain.model.CategorizedChannel;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Presenter for EditChannelsView
 *
 */
public class EditChannelsPresenter extends Presenter<EditChannelsView> {

    private final GetChannelCategoriesUseCase mGetChannelCategoriesUseCase;
    private final OnetAnalytics onetAnalytics;
    /**
     * True from the moment callGetChannelCategories starts a request until onNext or onError runs;
     * onCompleted leaves it unchanged.
     */
    private boolean mLoadPending;
    private boolean mRestartOnResume;

    @Inject
    public EditChannelsPresenter(final GetChannelCategoriesUseCase getChannelCategoriesUseCase,
        OnetAnalytics onetAnalytics) {
        mGetChannelCategoriesUseCase = getChannelCategoriesUseCase;
        this.onetAnalytics = onetAnalytics;
        // Categories are requested while the presenter is being built, not in setup or resume.
        // If pause unsubscribes while they are loading, resume requests them again.
        callGetChannelCategories();
    }

    @Override
    public void setup() {
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_ENTRY").build());
    }

    @Override
    public void resume() {
        mView.refreshView();
        // For example, a pause during a load sets this flag, so this branch clears it and requests
        // the categories again. A pause after the pager was set leaves it false, and resume only
        // refreshes the view.
        if (mRestartOnResume) {
            mRestartOnResume = false;
            callGetChannelCategories();
        }
    }

    @Override
    public void pause() {
        mRestartOnResume = mLoadPending;
        // mLoadPending is copied before the use case is unsubscribed, so a load still running at
        // this point is remembered for resume.
        mGetChannelCategoriesUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    /**
     * Called when back pressed
     */
    public void onBackPressed() {
        mView.finishApp();
    }

    /**
     * Shows snackbar depending on error
     *
     * @param listener onClick listener for snackbar
     * @param throwable the exception to  be handled
     */
    public void setSnackbar(View.OnClickListener listener, Throwable throwable) {
        // NoSuchElementException maps to the server message, a socket timeout or failed connect to
        // the network message, NoInternetConnectionException to the offline message, and anything
        // else to the generic message. Only the server and generic cases are logged through
        // Impossibru, and the offline snackbar gets no listener, so it offers no retry.
        if (throwable instanceof NoSuchElementException) {
            Impossibru.log("EditChannelsPresenter noSuchElementException error: ", throwable);
            mView.showSnackbarServerProblem(listener);
        } else if (throwable instanceof SocketTimeoutException ||
                throwable instanceof ConnectException) {
            mView.showSnackbarNetworkProblem(listener);
        } else if (throwable instanceof NoInternetConnectionException) {
            mView.showSnackbarOfflineProblem();
        } else {
            Impossibru.log("EditChannelsPresenter other error: ", throwable);
            mView.showSnackbarOtherProblem(listener);
        }
    }

    /**
     * Called when clicked on search icon
     */
    public void searchPressed() {
        mView.navigateToChannelSearch();
    }

    /**
     * Called when clicked on select all
     */
    public void selectChannelsPressed() {
        mView.selectAllChannels();
    }

    /**
     * Called when clicked on deselect all
     */
    public void deselectChannelsPressed() {
        mView.deselectAllChannels();
    }

    /**
     * Called when a page is selected
     */
    public void onPageSelected(int position) {
        // The parameter named CATEGORY_POSITION carries the category name the view returns for the
        // page, not the numeric position.
        String categoryName = mView.getCategoryByPage(position);
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT")
            .parameter("CATEGORY_POSITION", categoryName).build());
    }

    private void callGetChannelCategories() {
        mLoadPending = true;
        mGetChannelCategoriesUseCase.execute(new Subscriber<List<CategorizedChannel.Category>>() {
            @Override public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mLoadPending = false;
                Timber.e(e, "onError callGetChannelCategories");
                // The retry listener calls callGetChannelCategories again, which sets mLoadPending
                // back to true, so a pause during the retry is also restarted on resume.
                setSnackbar(v -> callGetChannelCategories(), e);
            }

            @Override
            public void onNext(List<CategorizedChannel.Category> categoryList) {
                mLoadPending = false;
                mView.setupViewPager(categoryList);
            }
        });
    }
}
