/*
 * Hosts the privacy library's consent form and shows either its welcome screen or its settings
 * screen, depending on the launch extra. The activity registers itself as the shared
 * AppPrivacyWrapper's callback. When the library asks it to hide, it reinitialises the
 * privacy-dependent libraries and restarts at SplashActivity in a new task.
 */
package pl.privozo.programtv.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import pl.lordator.android.privacy.PrivacyFormView;
import pl.lordator.android.privacy.PrivacyWrapper;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.R;
import pl.privozo.programtv.view.splash.impl.SplashActivity;

public class PrivacyActivity extends AppCompatActivity implements PrivacyWrapper.PrivacyWrapperCallback {

    public static final String SHOW_SETTING_SCREEN = "SHOW_SETTING_SCREEN";

    /**
     * Counts created instances, so that onDestroy can tell whether a newer instance has already
     * taken over the wrapper callback.
     */
    private static int latestInstanceId;

    private LinearLayout contentLayout;
    private PrivacyFormView privacyFormView;
    private int instanceId;

    public static Intent getIntent(final Context context, final boolean showSettingsScreen) {
        final Intent intent = new Intent(context, PrivacyActivity.class);
        // The new task is started with any existing task cleared, so the consent screen is the
        // only screen on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(SHOW_SETTING_SCREEN, showSettingsScreen);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppPrivacyWrapper privacyWrapper = AppPrivacyWrapper.getInstance();
        setContentView(R.layout.privacy_activity);
        contentLayout = findViewById(R.id.content);

        instanceId = ++latestInstanceId;
        privacyWrapper.setPrivacyWrapperCallback(this);
        privacyFormView = privacyWrapper.getPrivacyFormView(getApplicationContext());
        // The form view comes from the wrapper and may still be attached to an earlier instance's
        // layout. Detaching it first avoids the IllegalStateException that addView throws for a
        // view that already has a parent.
        clearParentIfNeeded(privacyFormView);
        privacyFormView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(privacyFormView);

        if (showSettingsScreen()) {
            privacyFormView.showConsentsSettingsScreen();

        } else {
            privacyFormView.showConsentsWelcomeScreen();
        }
    }

    private boolean showSettingsScreen() {
        return getIntent() != null && getIntent().getBooleanExtra(SHOW_SETTING_SCREEN, false);
    }

    private void onNext() {
        updateLibrariesPolicy();

        final Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // Clears this task so the user cannot navigate back to the consent screen once it is done.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("NO_START_PRIVACY", true);
        startActivity(intent);
        finish();
    }

    private void clearParentIfNeeded(final PrivacyFormView privacyFormView) {
        ViewParent parent = privacyFormView.getParent();
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).removeAllViews();
        }
    }

    private void updateLibrariesPolicy() {
        ((AndroidApplication) getApplication()).initPrivacyLib();
    }

    @Override
    protected void onDestroy() {
        // Detaches the shared form view so that a later instance can add it to its own layout.
        contentLayout.removeView(privacyFormView);
        // Only the newest instance clears the callback. An older instance destroyed after a newer
        // one was created therefore does not unregister the live one.
        if (instanceId == latestInstanceId) {
            AppPrivacyWrapper.getInstance().setPrivacyWrapperCallback(null);
        }
        super.onDestroy();
    }

    // Privacy callback
    @Override
    public void hide() {
        // The library's hide request is treated as the consent step being finished.
        onNext();
    }

    @Override
    public void updateLibs() {
        updateLibrariesPolicy();
    }
}
