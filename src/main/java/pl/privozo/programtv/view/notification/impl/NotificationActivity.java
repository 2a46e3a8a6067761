/*
 * Notification settings screen that acts as the view of a presenter. It binds its toolbar, switch
 * and label, receives the injected presenter, registers itself with it, and forwards lifecycle
 * events, home taps, switch toggles and label long-presses to it. The presenter replies through
 * the NotificationView callbacks, which build the toolbar, show the current status and close the
 * screen.
 */
package pl.privozo.programtv.view.notification.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.view.notification.NotificationPresenter;
import pl.privozo.programtv.view.notification.NotificationView;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;

public class NotificationActivity extends BaseActivity implements NotificationView {

    @BindView(R.id.notification_toolbar)
    OnetLogoToolbar mToolbar;

    @BindView(R.id.notification_switch)
    SwitchCompat mNotificationSwitch;

    @BindView(R.id.notification_label)
    View mNotificationLabel;

    @Inject
    NotificationPresenter mNotificationPresenter;

    public static Intent getCallingIntent(Context context, ScreenType screenType) {
        return getCallingIntent(new Intent(context, NotificationActivity.class), screenType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must come before setupNotificationSwitch and the long-click listener, because
        // both use the bound fields.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);

        setupNotificationSwitch();
        mNotificationLabel.setOnLongClickListener(view -> mNotificationPresenter.sendTokenInfo(view, this));

        // The view is attached before initNavigationViews and setup, so calls the presenter makes
        // back from them reach this activity.
        mNotificationPresenter.setView(this);
        mNotificationPresenter.initNavigationViews();
        mNotificationPresenter.setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNotificationPresenter.resume();
    }

    @Override
    protected void onPause() {
        mNotificationPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mNotificationPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home-up tap goes to the presenter, but the item still falls through to super for
            // the return value.
            mNotificationPresenter.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void setupToolbarView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setTitle(R.string.notification_label);
        mToolbar.hideLogo();
    }

    @Override
    public void finishView() {
        onBackPressed();
    }

    @Override
    public void setNotificationStatus(boolean enabled) {
        // The state is set before the switch is shown, so the user never sees its default value in
        // place of the real one.
        mNotificationSwitch.setChecked(enabled);

        if (mNotificationSwitch.getVisibility() != View.VISIBLE) {
            mNotificationSwitch.setVisibility(View.VISIBLE);
        }
    }

    private void setupNotificationSwitch() {
        // INVISIBLE rather than GONE keeps the switch's space in the layout while the status is
        // unknown.
        mNotificationSwitch.setVisibility(View.INVISIBLE);
        mNotificationSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            // Only touch-driven changes reach the presenter. setChecked in setNotificationStatus
            // also fires this listener, and without this check it would echo the presenter's own
            // value back as a user change.
            if (!view.isPressed()) {
                return;
            }

            mNotificationPresenter.onNotificationStatusChange(isChecked);
        });
    }
}
