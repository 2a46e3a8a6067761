package pl.lordator.android.privacy;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Map;

import pl.lordator.android.privacy.internal.ConsentData;

/**
 * Ties the Privacy singleton to the activity lifecycle. Subclasses supply branding, theme, font
 * and the activity that hosts the form.
 */
public abstract class PrivacyWrapper implements PrivacyCallback {

    private static final String FLOW = PrivacyWrapper.class.getSimpleName();

    private boolean initialized;
    private Privacy privacy;
    private PrivacyWrapperCallback privacyWrapperCallback;
    private ActivityLifecycleObserver activityLifecycleObserver;

    protected PrivacyWrapper() {
        super();
        // Every wrapper shares the one Privacy instance.
        this.privacy = Privacy.getInstance();
    }


    /**
     * Initialize the PrivacyWrapper with the given application context.
     *
     * @param context The application context.
     */
    public void initialize(Application context) {
        makeSureInitialized(context);
    }

    /**
     * Check if the PrivacyWrapper is initialized.
     *
     * @return true if the PrivacyWrapper is initialized, false otherwise.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Retrieves the PrivacyFormView.
     *
     * @param context The context.
     *
     * @return The PrivacyFormView.
     */
    public PrivacyFormView getPrivacyFormView(Context context) {
        return privacy.getPrivacyFormView(context);
    }

    /**
     * For showing privacy view need to open new activity. It is started right away when the application
     * is displayed, otherwise after the first activity is started
     *
     * @param privacyFormView Privacy form view instance
     */
    @Override
    public void show(PrivacyFormView privacyFormView) {
        if(privacyFormView == null) {
            Log.e(FLOW, "Privacy form view is null");
            return;
        }

        if(activityLifecycleObserver == null) {
            Log.e(FLOW, "Activity Lifecycle Observer is null");
            return;
        }

        Context privacyActivityContext = privacyFormView.getContext();

        if(privacyActivityContext == null) {
            Log.e(FLOW, "Context from privacy form view is null");
            return;
        }

        // While no activity is displayed, the start is queued until the first activity starts.
        if (activityLifecycleObserver.isApplicationDisplayed()) {
            if (activityLifecycleObserver.isPrivacyActivityDisplayed()) {
                Log.d(FLOW, "Privacy activity is displayed no need to open it again");
            } else if (privacyWrapperCallback == null) { // If is not null privacyWrapperCallback that mean that we are already on PrivacyActivity
                Log.d(FLOW, "Start privacy activity");
                startPrivacyActivity(privacyActivityContext);
            } else {
                Log.d(FLOW, "Privacy wrapper callback is not null, when you setPrivacyWrapperCallback it's means you are on privacy activity and open privacy manual");
            }
        } else {
            Log.d(FLOW, "No activity on top we need to ad privacy activity to queue and open it after start your first activity");
            activityLifecycleObserver.executeOnFirstActivityStarted(() ->
                    startPrivacyActivity(privacyActivityContext));
        }
    }

    /**
     * Hides the privacy form view through the privacy wrapper callback, if set
     *
     * @param privacyFormView The privacy form view
     * @param sdkConsents     The consent for specific app sdks
     */
    @Override
    public void hide(PrivacyFormView privacyFormView, Map<String, Boolean> sdkConsents) {
        // The view and consents are not used. Without a callback nothing happens.
        if (privacyWrapperCallback != null) privacyWrapperCallback.hide();
    }

    @Override
    public void updateLibs() {
        if (privacyWrapperCallback != null) privacyWrapperCallback.updateLibs();
    }

    public void setPrivacyWrapperCallback(PrivacyWrapperCallback privacyWrapperCallback) {
        this.privacyWrapperCallback = privacyWrapperCallback;
    }

    public interface PrivacyWrapperCallback {
        void hide();
        void updateLibs();
    }

    /**
     * Checks if the privacy form needs to be shown.
     *
     * @return True if it needs to be shown, otherwise false.
     */
    public boolean wantShowPrivacyView() {
        // Call after initialize: isOutdated reads the consent cache that Privacy.initialize
        // creates.
        return !privacy.didAskUserForConsents() || privacy.isOutdated();
    }

    // SDK API
    public boolean isSDKConsent(String appSdkName) {
        return getPrivacy().isSDKConsent(appSdkName);
    }

    public boolean canShowPersonalizedAds() {
        return getPrivacy().canShowPersonalizedAds();
    }

    public boolean isInternalAnalyticsEnabled() {
        return getPrivacy().isInternalAnalyticsEnabled();
    }

    public ConsentData getConsentsData() {
        return getPrivacy().getConsentsData();
    }

    public Privacy getPrivacy() { return privacy; }

    private void makeSureInitialized(Context context) {
        // Runs once per wrapper.
        if (!initialized && context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext == null) return;

            // The application context must be an Application or this cast throws.
            Application app = (Application) context.getApplicationContext();
            // The observer must exist before privacy.initialize, because initialize can call
            // show() right away, and show() returns early while the observer is null.
            activityLifecycleObserver = new ActivityLifecycleObserver(app, getPrivacyActivitySimpleName());
            privacy.initialize(appContext, getThemeColor(appContext), getBrandingSite(), getTypeface(), this);

            // Set even when Privacy.initialize returns false (no WebView).
            // getPrivacy().isInitialized() reports whether the module itself works.
            initialized = true;
        }
    }

    /**
     * Retrieves the branding site passed to the privacy form.
     *
     * @return The branding site.
     */
    public abstract String getBrandingSite();

    /**
     * Retrieves the theme color used for the privacy form.
     *
     * @return The theme color.
     */
    public abstract int getThemeColor(Context context);

    /**
     * Retrieves the simple name of the privacy activity.
     *
     * @return The simple name of the privacy activity.
     */
    public abstract String getPrivacyActivitySimpleName();

    /**
     * Retrieves the preferred font.
     *
     * @return font. Null if preferred system font.
     */
    public abstract Typeface getTypeface();

    /**
     * Starts the privacy activity with the given context.
     *
     * @param context The context.
     */
    public abstract void startPrivacyActivity(Context context);

}
