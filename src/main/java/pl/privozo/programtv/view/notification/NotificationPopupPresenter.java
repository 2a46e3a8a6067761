package pl.privozo.programtv.view.notification;

import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.push.PushManager;

/**
 * Presenter of the popup asking to turn notifications on. "Enable" switches push notifications
 * on; both choices close the popup.
 */
public class NotificationPopupPresenter extends Presenter<NotificationPopupView> {

    private final PushManager mPushManager;

    public NotificationPopupPresenter(PushManager pushManager) {
        mPushManager = pushManager;
    }

    @Override
    public void setup() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    public void onLaterClick() {
        mView.close();
    }

    public void onEnableClick() {
        mPushManager.enablePushNotifications(true);
        mView.close();
    }
}
