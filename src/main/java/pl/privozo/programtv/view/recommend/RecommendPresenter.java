/*
 * Drives the recommendations tab: setup logs an analytics event and bumps a reminder-transition
 * counter, resume loads recommendations until one load has succeeded, and pause unsubscribes all
 * three use cases. The counter result opens a notification popup when it matches a configured
 * value and push notifications are off. Load failures become snackbars whose retry action runs the
 * same load again. Clicks and long clicks route through the view to article or program details and
 * to preview dialogs.
 */
package pl.privozo.programtv.view.recommend;

import android.view.View;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.di.modules.Impossibru;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.domain.model.RecommendAdvert;
import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.view.navigation.BasicNavigationTabBarPresenter;

import rx.Subscriber;

import timber.log.Timber;

public class RecommendPresenter extends BasicNavigationTabBarPresenter<RecommendView> {
    /**
     * Set only after a successful load, so a resume after a failed or interrupted load fetches
     * again, while a resume after success keeps the shown list.
     */
    private boolean mRecommendsDisplayed = false;
    private final IncrementReminderTransitionUseCase mIncrementReminderTransitionUseCase;
    private final GetRecommendsOfTypeUseCase mGetRecommendsOfTypeUseCase;
    private final GetEntryByIdUseCase mGetEntryByIdUseCase;
    /**
     * Counter values at which the notification popup may appear; cloned so later changes to the
     * injected array have no effect here.
     */
    private final int[] mPopupRequiredCounters;
    private final OnetAnalytics onetAnalytics;
    private final PushManager pushManager;
    /**
     * Shared by every snackbar, so each retry repeats the full recommendations request.
     */
    private final View.OnClickListener mOnRetryClickListener = (v) -> {
        getRecommends();
    };

    @Inject
    public RecommendPresenter(IncrementReminderTransitionUseCase incrementReminderTransitionUseCase,
                              GetRecommendsOfTypeUseCase getRecommendsOfTypeUseCase,
                              GetEntryByIdUseCase getEntryByIdUseCase,
                              int[] popupRequiredCounters,
                              OnetAnalytics onetAnalytics,
                              PushManager pushManager) {
        mIncrementReminderTransitionUseCase = incrementReminderTransitionUseCase;
        mGetRecommendsOfTypeUseCase = getRecommendsOfTypeUseCase;
        mGetEntryByIdUseCase = getEntryByIdUseCase;
        mPopupRequiredCounters = popupRequiredCounters.clone();
        this.onetAnalytics = onetAnalytics;
        this.pushManager = pushManager;
    }


    @Override
    public void destroy() {

    }

    @Override
    public void setup() {
        onetAnalytics.trackEvent(Event.builder()
                .name("RECOMMENDED_ENTRY")
                .build());
        incrementReminderTransition();
    }

    @Override
    public void resume() {
        if (!mRecommendsDisplayed) {
            getRecommends();
        }
    }

    @Override
    public void pause() {
        // A load cut off here leaves mRecommendsDisplayed false, so the next resume requests it
        // again.
        mGetRecommendsOfTypeUseCase.unsubscribe();
        mIncrementReminderTransitionUseCase.unsubscribe();
        mGetEntryByIdUseCase.unsubscribe();
    }

    public void onRecommendEntryClick(Recommend recommend) {
        // Article details need the LINK type and both ids; a LINK missing either id falls back to
        // program details by entry id.
        if (recommend.getRecommendType() == Recommend.RecommendType.LINK
                && recommend.getArticleUuid() != null
                && recommend.getServiceId() != null) {
            mView.navigateToArticleDetails(recommend.getArticleUuid(), recommend.getServiceId());
        } else {
            mView.navigateToProgramDetails(recommend.getEntryId());
        }
    }

    public void onRecommendEntryLongClick(int entryId) {
        // The fetched details are only logged; the preview dialog receives the id, and a failed
        // fetch shows an error dialog instead.
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntryDetailsById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryDetailsById %s", entryDetails.toString());
                mView.showEntryPreviewDialog(entryId);
            }
        }, entryId);

    }

    public void onRecommendArticleLongClick(Recommend model) {
        mView.showEntryPreviewDialog(model);
    }

    public void onDialogDismissed() {

    }

    private void incrementReminderTransition() {
        mIncrementReminderTransitionUseCase.execute(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "IncrementReminderTransitionUseCase error");
            }

            @Override
            public void onNext(Integer reminderCounter) {
                Timber.d("reminder transition counter=%d", reminderCounter);
                // With counters {3, 10}, a counter of 3 or 10 leads to the push check while 4 does
                // not.
                if (shouldShowPopup(reminderCounter)) {
                    checkNotificationStatus();
                }
            }
        });
    }

    private void checkNotificationStatus() {
        // The popup appears only while push notifications are disabled.
        if (!pushManager.isPushNotificationEnabled()) {
            mView.showNotificationPopup();
        }
    }

    private void getRecommends() {
        // Requests ENTRY recommendations with a SPONSORING advert slot; the view receives the
        // result as an untyped List<Object>.
        mGetRecommendsOfTypeUseCase.execute(new Subscriber<List<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error when downalod recommends");
                showSnackbar(e);
            }

            @Override
            public void onNext(List<Object> recommendableList) {
                Timber.d("List of recommend %s", recommendableList.toString());
                mView.showRecommends(recommendableList);
                mRecommendsDisplayed = true;
            }
        }, new RecommendAdvert(Recommend.RecommendType.ENTRY, AdvertSlotType.SPONSORING));
    }

    private void showSnackbar(Throwable error) {
        // Server problems (NoSuchElementException) and unrecognised errors are also reported to
        // Impossibru; timeouts and connection failures only show the network snackbar.
        if (error instanceof NoSuchElementException) {
            Impossibru.log("RecommendPresenter NoSuchElementException error: ", error);
            mView.showSnackbarServerProblem(mOnRetryClickListener);
        } else if (error instanceof SocketTimeoutException
                || error instanceof ConnectException) {
            mView.showSnackbarNetworkProblem(mOnRetryClickListener);
        } else {
            Impossibru.log("RecommendPresenter other error: ", error);
            mView.showSnackbarOtherProblem(mOnRetryClickListener);
        }
    }

    private boolean shouldShowPopup(int transitionCounter) {
        // Linear scan over the configured values; an empty array means the popup never shows.
        for (int i : mPopupRequiredCounters) {
            if (transitionCounter == i) {
                return true;
            }
        }

        return false;
    }
}
