/*
 * Decides where the splash goes after its advert. The view reports ad completion through
 * onAdvertTimeFinished into a BehaviorSubject, and each resume subscribes for the first signal.
 * When that signal arrives, an entry id recorded by onDeepLinkResult opens program details;
 * otherwise the operator lookup picks the operator or program screen. resume also refreshes push
 * settings, and pause stops the lookup.
 */
package pl.privozo.programtv.view.splash;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.push.PushManager;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class SplashPresenter extends BasePresenter<SplashView, Model> {

    private final static int ENTRY_ID_ERROR_LINK = -1;

    private final GetMyOperatorUseCase mGetMyOperatorUseCase;
    private final PushManager pushManager;

    /**
     * Null until a deep link reports an entry. Any non-null value counts as handled, including
     * ENTRY_ID_ERROR_LINK.
     */
    private Integer mEntryId;

    private Subscription mAdvertSubscription;

    /**
     * A BehaviorSubject keeps its last signal. A subscriber added on a later resume, for example
     * after returning from the ad's browser, still sees a completion that fired while paused.
     */
    private BehaviorSubject<Unit> adCompleted = BehaviorSubject.create();

    private boolean isBannerUrlBeingOpen;

    public boolean isBannerUrlBeingOpen() {
        return isBannerUrlBeingOpen;
    }

    @Inject
    public SplashPresenter(GetMyOperatorUseCase getMyOperatorUseCase, PushManager pushManager, ChannelShowDownloader channelShowDownloader) {
        this.mGetMyOperatorUseCase = getMyOperatorUseCase;
        this.pushManager = pushManager;
    }

    @Override
    public void resume() {
        super.resume();

        pushManager.updatePushConfiguration();
        pushManager.fetchPushRemoteConfiguration();

        decideWhenWeCanOpenNextScreen();
    }

    @Override
    public void pause() {
        super.pause();

        if (mAdvertSubscription != null) {
            mAdvertSubscription.unsubscribe();
            mAdvertSubscription = null;
        }

        mGetMyOperatorUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    private void decideWhenWeCanOpenNextScreen() {
        DefaultSubscriber subscriber = new DefaultSubscriber<Unit>() {
            @Override
            public void onNext(Unit unit) {
                decideIfWeCanOpenNextScreen();
            }
        };
        // first() makes each subscription react to one signal at most, so one resume leads to at
        // most one navigation decision.
        releaseOnPause(subscriber);

        // Waits for the first ad completion signal before leaving the splash
        adCompleted.asObservable().first().subscribe(subscriber);
    }

    /**
     * "42" stores 42, while "abc" stores ENTRY_ID_ERROR_LINK (-1). A null argument leaves any
     * earlier id untouched, and a later valid call overwrites an earlier one.
     */
    public void onDeepLinkResult(String entryIdString) {
        if (entryIdString != null) {
            try {
                mEntryId = Integer.parseInt(entryIdString);
                Timber.d("getInvitation: success link, id: %d", mEntryId);
            } catch (NumberFormatException e) {
                mEntryId = ENTRY_ID_ERROR_LINK;
                Timber.e(e, "getInvitation: error link, id: %d", mEntryId);
            }
        }
    }

    /**
     * Emits one completion signal. The activity calls this when the ad finishes, is empty or fails
     * to load, and when the browser opened by an ad click returns.
     */
    public void onAdvertTimeFinished() {
        Optional.ofNullable(adCompleted)
                .ifPresent(subject -> subject.onNext(Unit.UNIT));
    }

    private boolean wasDeepLinkHandled() {
        return mEntryId != null;
    }

    private void openProgramDetails() {
        mView.navigateToProgramDetails(mEntryId);
    }

    /**
     * A null operator and a lookup error both lead to the operator screen, and only a non-null
     * operator opens the program screen. onCompleted does nothing, so a lookup that completes
     * without emitting navigates nowhere.
     */
    private void getOperator() {
        mGetMyOperatorUseCase.execute(new Subscriber<Operator>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Cannot get operator list");
                mView.showOperatorScreen();
            }

            @Override
            public void onNext(Operator operator) {
                if (operator == null) {
                    mView.showOperatorScreen();
                } else {
                    mView.showProgramScreen();
                }
            }
        });
    }

    public void userStartedWatchingBannerAd() {
        isBannerUrlBeingOpen = true;
    }

    private void decideIfWeCanOpenNextScreen() {
        if (wasDeepLinkHandled()) {
            openProgramDetails();
        } else {
            getOperator();
        }
    }
}
