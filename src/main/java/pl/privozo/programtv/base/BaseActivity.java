/*
 * Base for the app's activities. It wraps the base context with ViewPump before the activity is
 * created, and in onCreate it fills the injected navigator and analytics fields from the
 * application component. When the launching intent names a previous screen, a back press logs an
 * event with that screen. getCallingIntent puts the screen into an intent, and hasParent and
 * getScreenParent read it back, falling back to ScreenType.OTHER. Subclasses supply the fragment
 * container id.
 */
package pl.privozo.programtv.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.di.components.ActivityComponent;
import pl.privozo.programtv.di.components.ApplicationComponent;
import pl.privozo.programtv.di.components.DaggerActivityComponent;
import pl.privozo.programtv.di.modules.ActivityModule;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.navigation.Navigator;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Resolves to "BaseActivityback_screen_type", because the simple name and the suffix are
     * joined with no separator.
     */
    private static final String INTENT_BACK_SCREEN = BaseActivity.class.getSimpleName() + "back_screen_type";

    @Inject
    public Navigator mNavigator;

    @Inject
    OnetAnalytics onetAnalytics;

    /**
     * Writes into the intent passed in and returns that same intent, so it can be used inline.
     */
    public static Intent getCallingIntent(Intent intent, ScreenType screenType) {
        intent.putExtra(INTENT_BACK_SCREEN, screenType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, and mNavigator and onetAnalytics stay null until
        // then, so subclasses must not use them before calling super.onCreate.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any layout is inflated, lets ViewPump intercept every view
        // inflation in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // No event is sent when the intent carries no back-screen extra.
        if (hasParent()) {
            onetAnalytics.trackEvent(Event.builder()
                    .name("ON_BACK_PRESSED")
                    .parameter("NAME", getScreenParent().getScreenValue())
                    .build());
        }
        super.onBackPressed();
    }

    /**
     * Get the Main Application component for dependency injection.
     *
     * @return {@link ApplicationComponent}
     */
    public ApplicationComponent getApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity component for dependency injection.
     *
     * @return {@link ActivityComponent}
     */
    public ActivityComponent getActivityComponent() {
        // Builds a new component on every call and caches nothing, so a caller that needs one
        // shared instance must keep it.
        return DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Get fragment container id
     *
     * @return container id
     */
    public abstract int getContainer();

    /**
     * Hide virtual keyboard.
     *
     * @param decor any view
     */
    public void hideKeyboard(View decor) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any attached view in the window works; flag 0
        // asks for no special hiding behaviour.
        imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
    }

    public boolean hasParent() {
        Bundle bundle = getIntent().getExtras();
        // Null extras mean the activity was started with no extras at all, which counts as having
        // no parent.
        return bundle != null && bundle.containsKey(INTENT_BACK_SCREEN);
    }

    public ScreenType getScreenParent() {
        if (hasParent()) {
            Bundle bundle = getIntent().getExtras();
            // The cast throws ClassCastException if anything other than a ScreenType was stored
            // under this key.
            ScreenType screenType = (ScreenType) bundle.getSerializable(INTENT_BACK_SCREEN);
            bundle.remove(INTENT_BACK_SCREEN);
            return screenType;
        } else {
            // Default used when the intent has no back-screen extra.
            return ScreenType.OTHER;
        }
    }
}
