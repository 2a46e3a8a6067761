/*
 * Presenter for the notification settings screen. setup shows the current push-enabled flag from
 * PushManager, and each toggle writes the new flag back and then runs
 * ResetReminderTransitionUseCase, whose results are only logged. pause unsubscribes that use case,
 * while resume and destroy do nothing. sendTokenInfo passes the stored push token and flag to a
 * TokenSender for the given alert view and activity.
 */
package pl.privozo.programtv.view.notification;

import android.view.View;

import javax.inject.Inject;

import pl.lordator.lib.push.api.helpers.TokenSender;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.di.modules.Impossibru;
import pl.privozo.programtv.domain.interactor.ResetReminderTransitionUseCase;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.view.notification.impl.NotificationActivity;

import rx.Subscriber;

import timber.log.Timber;

public class NotificationPresenter extends Presenter<NotificationView> {

    private final PushManager pushManager;
    private final ResetReminderTransitionUseCase mResetReminderTransitionUseCase;
    private final ApplicationStorage applicationStorage;

    @Inject
    public NotificationPresenter(PushManager pushManager, ResetReminderTransitionUseCase resetReminderTransitionUseCase,
                                 ApplicationStorage applicationStorage) {
        this.mResetReminderTransitionUseCase = resetReminderTransitionUseCase;
        this.pushManager = pushManager;
        this.applicationStorage = applicationStorage;
    }

    @Override
    public void setup() {
        // mView must already be attached when setup runs, because it is used without a null check.
        mView.setNotificationStatus(pushManager.isPushNotificationEnabled());
    }

    @Override
    public void pause() {
        // Cancels the subscription made by callResetReminderTransition, if one exists.
        mResetReminderTransitionUseCase.unsubscribe();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    public void initNavigationViews() {
        mView.setupToolbarView();
    }

    public void onBackPressed() {
        mView.finishView();
    }

    public void onNotificationStatusChange(boolean status) {
        pushManager.enablePushNotifications(status);

        // The reset runs after the push setting changes, on every call, even when the status is
        // unchanged.
        callResetReminderTransition();
    }

    private void callResetReminderTransition() {
        mResetReminderTransitionUseCase.execute(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the view is not told about them.
                Timber.e(e, "ResetReminderTransitionUseCase error");
            }

            @Override
            public void onNext(Integer integer) {
                Timber.d("transition counter resetted");
            }
        });
    }

    public boolean sendTokenInfo(View alertView, NotificationActivity alertActivity) {
        // Token and enabled flag are read from ApplicationStorage, not PushManager, and logger
        // messages go to Impossibru.log with an IllegalStateException that wraps the same text.
        TokenSender.builder().pushToken(applicationStorage.getPushToken())
                .pushNotificationIsEnabled(applicationStorage.isPushNotificationEnabled())
                .customLogger(message -> Impossibru.log(message, new IllegalStateException(message)))
                .build()
                .sendTokenInfo(alertView, alertActivity);

        // Always returns true, whatever the sender does.
        return true;
    }
}
