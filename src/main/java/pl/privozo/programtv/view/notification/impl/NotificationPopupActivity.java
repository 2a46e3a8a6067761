/*
 * Prompt asking the user to turn on notifications, with a later button and an enable button. Both
 * clicks go straight to the injected presenter, which ends the prompt through close. Lifecycle
 * events are forwarded to the presenter in the same way.
 */
package pl.privozo.programtv.view.notification.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.view.notification.NotificationPopupPresenter;
import pl.privozo.programtv.view.notification.NotificationPopupView;

public class NotificationPopupActivity extends BaseActivity implements NotificationPopupView {

    @Inject
    NotificationPopupPresenter mNotificationPopupPresenter;

    public static Intent getCallingIntent(Context context, ScreenType screenType) {
        return getCallingIntent(new Intent(context, NotificationPopupActivity.class), screenType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_popup);
        // Injection comes before binding, so the presenter field is set before the bound click
        // handlers can call it.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // The view is attached before setup, so callbacks the presenter makes during setup reach
        // this activity.
        mNotificationPopupPresenter.setView(this);
        mNotificationPopupPresenter.setup();
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNotificationPopupPresenter.resume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses here, and is destroyed below, before the matching super call; in
        // onResume the order is reversed and super runs first.
        mNotificationPopupPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mNotificationPopupPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void close() {
        // Closing goes through onBackPressed, so it takes the same path as the system back key.
        onBackPressed();
    }

    @OnClick (R.id.later_button)
    void onLaterClick() {
        mNotificationPopupPresenter.onLaterClick();
    }

    @OnClick(R.id.enable_button)
    void onEnableClick() {
        mNotificationPopupPresenter.onEnableClick();
    }

}
