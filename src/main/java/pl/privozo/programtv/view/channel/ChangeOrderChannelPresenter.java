/*
 * Presenter for the screen that lists the user's own channels and lets them be removed, re-added
 * at a position or moved. Each action runs one of four use cases with an Rx Subscriber; errors are
 * only logged through Timber, and most successes also send a named analytics event. setup sends an
 * entry event and then loads the list, resume reloads it, and pause unsubscribes all four use
 * cases. A removal shows a snackbar whose click re-adds the channel at its old position, and a
 * successful add reloads the whole list.
 */
package pl.privozo.programtv.view.channel;

import android.view.View;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.ChangePositionChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelAtPosition;

import rx.Subscriber;

import timber.log.Timber;

public class ChangeOrderChannelPresenter extends Presenter<ChangeOrderChannelView> {

    private final AddChannelUseCase mAddChannelUseCase;
    private final ChangePositionChannelUseCase mChangePositionChannelUseCase;
    private final RemoveChannelUseCase mRemoveChannelUseCase;
    private final GetMyChannelUseCase mGetMyChannelUseCase;

    private final OnetAnalytics onetAnalytics;

    @Inject
    public ChangeOrderChannelPresenter(AddChannelUseCase addChannelUseCase,
            RemoveChannelUseCase removeChannelUseCase,
            ChangePositionChannelUseCase changePositionChannelUseCase,
            GetMyChannelUseCase getMyChannelUseCase,
            OnetAnalytics onetAnalytics) {
        mAddChannelUseCase = addChannelUseCase;
        mChangePositionChannelUseCase = changePositionChannelUseCase;
        mRemoveChannelUseCase = removeChannelUseCase;
        mGetMyChannelUseCase = getMyChannelUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    @Override
    public void setup() {
        // The entry event is tracked only here in setup, so a plain resume reloads the list
        // without counting another entry.
        onetAnalytics.trackEvent(Event.builder().name("CHANNELS_ORDER_ENTRY").build());
        getMyChannels();
    }

    @Override
    public void resume() {
        // The list is fetched on every resume as well as in setup, so changes made on other
        // screens appear when this one comes back.
        getMyChannels();
    }

    @Override
    public void pause() {
        // Every use case the presenter uses is unsubscribed here and none in destroy, so the list
        // is always reloaded on the next resume.
        mAddChannelUseCase.unsubscribe();
        mChangePositionChannelUseCase.unsubscribe();
        mRemoveChannelUseCase.unsubscribe();
        mGetMyChannelUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void onBackPressed() {
        mView.finishApp();
    }

    /**
     * Each onNext replaces the view's list through showChannels; an error is only logged, so the
     * view keeps whatever list it last showed.
     */
    public void getMyChannels() {
        mGetMyChannelUseCase.execute(new Subscriber<List<Channel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError GetMyChannelUseCase");
            }

            @Override
            public void onNext(List<Channel> channelList) {
                mView.showChannels(channelList);
            }
        });
    }

    /**
     * Only the channel id goes to the use case; position is kept solely so the undo listener can
     * put the channel back where it was, and the list is not reloaded here.
     */
    public void removeChannel(Channel channel, int position) {
        mRemoveChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError removeChannel");
            }

            @Override
            public void onNext(Boolean isRemoved) {
                Timber.d("success removeChannel");
                // The listener captures this call's channel and position, so removing a channel at
                // position 3 and tapping undo runs addChannelAtPosition(channel, 3).
                mView.showSnackbar(getOnUndoClickListener(channel, position));
                onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_REMOVE").build());
            }

        }, channel.getId());
    }

    /**
     * Used both directly and by the undo snackbar; on success the full list is reloaded through
     * getMyChannels rather than patched locally, then the add event is tracked.
     */
    public void addChannelAtPosition(Channel channel, int position) {
        mAddChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError addChannelAtPosition");
            }

            @Override
            public void onNext(Boolean isAdded) {
                getMyChannels();
                onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_ADD").build());
            }
        }, new ChannelAtPosition(channel, position));
    }

    /**
     * Sends the channel and its new position as a ChannelAtPosition; on success only a log line
     * and the reorder event follow, and the view is not refreshed.
     */
    public void changeChannelPosition(Channel channel, int position) {
        mChangePositionChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError changeChannelPosition");
            }

            @Override
            public void onNext(Boolean isChanged) {
                Timber.d("success addChannelAtPosition");
                onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_REORDER").build());
            }

        }, new ChannelAtPosition(channel, position));
    }

    // Undo re-adds the removed channel at its previous position
    private View.OnClickListener getOnUndoClickListener(Channel channel, int position) {
        return v -> addChannelAtPosition(channel, position);
    }
}
