/*
 * Holds the app-wide consent state behind a lazily created singleton and drives a consent form
 * hosted in a WebView. initialize stores the host callback and form configuration and creates the
 * network helper and the consents cache, but only marks the module ready when the web_view layout
 * inflates; if consents were collected before, it shows the form again when they are flagged
 * outdated or when the validator calls back. The form reports through the timeout, WebView and
 * WebView-client callback interfaces, all implemented here: page events toggle loading, error and
 * script attachment. On submit the module asks the form for the personalized-ads flag, consent
 * strings, the measurement purpose and each default vendor, and the answers come back through the
 * callback methods that write the cache. Most entry points log and return while the module is not
 * initialized.
 */
package pl.lordator.android.privacy;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.privacy.internal.AppAvailableSDK;
import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.android.privacy.internal.Cookie;
import pl.lordator.android.privacy.internal.PrivacyFormViewImpl;
import pl.lordator.android.privacy.internal.Timeout;
import pl.lordator.android.privacy.internal.android.Device;
import pl.lordator.android.privacy.internal.api.PrivacyValidator;
import pl.lordator.android.privacy.internal.cmp.CmpConsentsCache;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewCallback;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewClientCallback;
import pl.lordator.android.privacy.internal.cmp.VendorsMapping;
import pl.lordator.android.privacy.internal.model.Config;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import pl.lordator.android.privacy.internal.network.Network;
import pl.lordator.privacy.R;

/**
 * The class represents a privacy module library for handling privacy consents.
 * It provides functionality to initialize the module, check user consents, and handle user interactions with the privacy form.
 */
public final class Privacy implements Timeout.TimeoutCallback, CmpWebViewCallback, CmpWebViewClientCallback {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String FLOW = Privacy.class.getSimpleName();

    /**
     * Created on the first getInstance call and never cleared, so state set by initialize persists
     * for the life of the process.
     */
    private static Privacy instance;

    /**
     * Set only in initialize after the WebView probe passes; most callbacks below log and return
     * while it is false.
     */
    private boolean initialized;
    private PrivacyCallback privacyCallback;
    private PrivacyValidator privacyValidator;
    /**
     * Computed in initialize and handed to both the validator and the form view.
     */
    private String userAgentHeader;

    // Externals
    private Config config = new Config();
    /**
     * Source of the default SDK names; getVendorConsent uses it to tell default SDKs from custom
     * ones.
     */
    private AppAvailableSDK appAvailableSDK = new AppAvailableSDK();
    /**
     * Turns each default SDK name into the AppSdk that is requested from the form.
     */
    private VendorsMapping vendorsMapping = new VendorsMapping();
    /**
     * Built lazily by getPrivacyFormView and then reused; callbacks that use it assume that method
     * has already run.
     */
    private PrivacyFormViewImpl privacyFormView;
    private Network network;
    private CmpConsentsCache cmpConsentsCache;

    /**
     * Pending custom-SDK requests keyed by SDK name; a second request for the same name replaces
     * the earlier callback, and an entry is removed once its answer arrives.
     */
    private Map<String, CustomSDKConsentsCallback> customSDKConsentsCallbacks = new HashMap<>();

    private Privacy() {
        super();
    }

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized Privacy getInstance() {
        if (instance == null) {
            instance = new Privacy();
        }
        return instance;
    }


    // Used to initialize privacy module. Immediately configure privacy module and pass important parameter like
    // privacy callback for open privacy activity
    // string with branding site
    public boolean initialize(Context context, int themeColor, String brandingSite, Typeface customFont, PrivacyCallback privacyCallback) {
        Log.d(FLOW, "Privacy.initialize() with branding site: " + brandingSite);

        // The long-lived helpers below and the form shown from this method get the application
        // context rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        userAgentHeader = UserAgentInfo.getInterceptorHeader(applicationContext);

        this.privacyCallback = privacyCallback;

        this.network = new Network(applicationContext);

        Cookie.synchronize(context);

        config.setThemeColor(themeColor);

        config.setTypeface(customFont);
        config.setBrandingSite(brandingSite);
        cmpConsentsCache = new CmpConsentsCache(applicationContext);

        // Without a working WebView the module stays uninitialized to prevent the app from crashing
        if (!hasWebViewInstalled(context)) return initialized;

        initialized = true;
        privacyValidator = new PrivacyValidator(userAgentHeader);

        // Only users who answered before are re-checked; for a first-time user this method shows
        // nothing.
        if (cmpConsentsCache.didAskUserForConsents()) {
            // The outdated flag is set in the validator lambda below and cleared by
            // formSubmittedAction, so a form shown but never submitted is shown again on the next
            // initialize.
            if (isOutdated()) {
                privacyCallback.show(getPrivacyFormView(applicationContext));
            } else {
                // Passes the stored pub and adp strings; if the validator runs the lambda, the
                // cache is marked outdated before the form is shown, so later starts take the
                // branch above until the user submits.
                privacyValidator.hasValidConsents(
                        getConsentsData().getPubConsent(),
                        getConsentsData().getAdpConsent(),
                        () -> {
                            cmpConsentsCache.setOutdated(true);
                            privacyCallback.show(getPrivacyFormView(applicationContext));
                        }
                );

            }
        }

        return initialized;
    }

    public boolean isOutdated() {
        return cmpConsentsCache.isOutdated();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean hasWebViewInstalled(Context context) {
        // Ask user only if webview has been installed properly
        // In some system this properly is broken
        try {
            // Inflating the web_view layout is the probe: any RuntimeException maps to false, and
            // the inflated view is discarded.
            LayoutInflater.from(context).inflate(R.layout.web_view, null);
        } catch (RuntimeException ex) {
            Log.e(FLOW, "Webview is not installed or just after update and its name can't be found by packageInfo. " +
                    "This is android bug mostly on android 5.1.1. " +
                    ex.getLocalizedMessage());
            return false;
        }

        return true;
    }

    // Used to check if user did sign consents. Returns true when privacy module library
    // didn't initialize properly
    public boolean didAskUserForConsents() {
        // A caller that negates this result therefore sees nothing left to ask while the module is
        // unusable.
        if (!initialized) return true;

        return cmpConsentsCache.didAskUserForConsents();
    }

    // Used to get privacy form view. Returns null when not initialized.
    //
    // @Param Context
    public PrivacyFormView getPrivacyFormView(Context context) {
        if (!initialized) return null;

        // The form is built once: configure receives the config before loadCmpSite starts loading,
        // and the device id is attached afterwards.
        if (privacyFormView == null) {
            // This object is passed three times, once for each callback interface the form reports
            // through.
            privacyFormView = new PrivacyFormViewImpl(context, this, this, this, userAgentHeader);
            privacyFormView.configure(config);
            privacyFormView.loadCmpSite();

            String appUserIdentifier = Device.getId(context);
            privacyFormView.setAppUserId(appUserIdentifier);
        }

        return privacyFormView;
    }

    // Used to check if app can show personalized ads or not. Use it for example to assign user to
    // interest segment
    public boolean canShowPersonalizedAds() {
        // Reads the value stored by the canShowPersonalizedAds(boolean) callback on submit.
        return cmpConsentsCache.canShowPersonalizedAds();
    }

    // Used to check if internal analytics is enabled or not
    public boolean isInternalAnalyticsEnabled() {
        return true;
    }

    // START Cookies region

    @Override
    public void consentsData(ConsentData consentsData) {
        Log.d(FLOW, "Privacy.consentsData() save consentData to cache: " + consentsData);
        // getConsentsData reads these three strings back from the cache.
        cmpConsentsCache.setConsentDataAdp(consentsData.getAdpConsent());
        cmpConsentsCache.setConsentDataEu(consentsData.getEuConsent());
        cmpConsentsCache.setConsentDataPub(consentsData.getPubConsent());
    }

    @Override
    public void error(String errorMessage) {
    }

    @Override
    public void getPurposesConsent(int purposeId, boolean isConsent) {
        Log.d(FLOW, "Privacy.getPurposesConsent() save setInternalAnalyticsEnabled to cache with value" + isConsent);
        // purposeId is not consulted; formSubmittedAction only requests MEASUREMENT, and the
        // answer alone sets the analytics flag.
        if (isConsent) {
            cmpConsentsCache.setInternalAnalyticsEnabled();
        } else {
            cmpConsentsCache.setInternalAnalyticsDisabled();
        }
    }

    @Override
    public void getVendorConsent(String vendorName, boolean isVendorConsent) {
        // Default SDKs go to the shared cache; any other name is treated as a custom-SDK request.
        if (appAvailableSDK.isDefault(vendorName)) {
            cmpConsentsCache.setConsent(new AppSdk(vendorName), isVendorConsent);
            // Checked after every answer, so the completion branch runs once the last default SDK
            // has reported; requestConsentsForDefaultSdkList clears the SDK cache first, so each
            // submit starts from no answers.
            if (cmpConsentsCache.hasAllDefaultConsents(appAvailableSDK.getAllSdkNames())) {
                // Read before setUserAsksForConsents so it reflects the state before this submit:
                // false on the first submit, true on any later one.
                boolean updateDetected = cmpConsentsCache.didAskUserForConsents();
                cmpConsentsCache.setUserAsksForConsents();


                if (initialized) {
                    // Update detected is true when user signed consents before and now
                    // clicks submit button again. In this case the app is asked to restart.
                    if (updateDetected) {
                        privacyCallback.updateLibs();
                        privacyFormView.post(() -> privacyFormView.showRestartApp());
                    } else {
                        privacyCallback.hide(privacyFormView, cmpConsentsCache.getSDKConsents(appAvailableSDK.getAllSdkNames()));
                    }

                    // Clears the flag shouldShowConsentsForm checks, so a later request from the
                    // form can again go through privacyCallback.show.
                    privacyFormView.resetShowScreenCalledByUser();
                } else Log.e(FLOW, "Privacy is not initialized in getVendorConsent");
            }
        } else {
            // A one-shot callback: it fires once and is removed, and a name with no pending
            // callback is ignored.
            CustomSDKConsentsCallback customSDKConsentsCallback = customSDKConsentsCallbacks.get(vendorName);
            if (customSDKConsentsCallback != null) {
                customSDKConsentsCallback.finish(isVendorConsent);
                customSDKConsentsCallbacks.remove(vendorName);
            }
        }
    }


    public void setDefaultSdkSublist(List<String> definedList) {
        // Replaces the names that drive the default-vendor requests and the completion check in
        // getVendorConsent.
        appAvailableSDK.setDefaultSdkNames(definedList);
    }

    public Map<String, Boolean> getSDKConsents(List<String> mandatoryDefaultAppSdkList) {
        Map<String, Boolean> appSdkConsents = new HashMap<>();

        // Null or empty input yields an empty map rather than an error.
        if (mandatoryDefaultAppSdkList == null || mandatoryDefaultAppSdkList.isEmpty()) return appSdkConsents;

        for (String appSdk : mandatoryDefaultAppSdkList) {
            // Each name is looked up in the cache, so a name never answered gets whatever
            // isConsentForSdk reports for it.
            appSdkConsents.put(appSdk, isSDKConsent(appSdk));
        }

        Log.d(FLOW, "Privacy.getSDKConsents() read sdk consents from cache" + appSdkConsents.toString());
        return appSdkConsents;
    }

    public boolean isSDKConsent(String appSdkName) {
        return cmpConsentsCache.isConsentForSdk(appSdkName);
    }


    // Used to request consents for custom SDKs

    public void getCustomSDKConsents(AppSdk appSdk, String headerTitle, ConsentPurpose[] purposes,
                                     CustomSDKConsentsCallback customSDKConsentsCallback) {
        // The callback is registered even when uninitialized, but the form is only asked when the
        // module is initialized.
        customSDKConsentsCallbacks.put(appSdk.getName(), customSDKConsentsCallback);
        if (initialized) {
            privacyFormView.getCustomSDKConsents(appSdk, headerTitle, purposes);
        }
    }

    // Used to get consent data object form eg. used to check if given adp, pub or eu consent
    public ConsentData getConsentsData() {
        // Constructor order is pub, adp, eu, matching the getters used in initialize.
        return new ConsentData(cmpConsentsCache.getConsentDataPub(),
                cmpConsentsCache.getConsentDataAdp(),
                cmpConsentsCache.getConsentDataEu());
    }
    // END cookies section


    // START View region

    // Called when user clicks submit button
    @Override
    public void submit() {
        formSubmittedAction();
    }

    @Override
    public void showWelcomeScreen() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in showWelcomeScreen");
            return;
        }

        // Posted to the form rather than called directly, as the comment above formSubmittedAction
        // requires for WebView work.
        privacyFormView.post(() -> privacyFormView.showContent());
    }

    @Override
    public void showSettingsScreen() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in showSettingsScreen");
            return;
        }

        privacyFormView.post(() -> privacyFormView.showContent());
    }

    // This callback is call when privacy form ask SDK if manage settings screen should appear
    @Override
    public void shouldShowConsentsForm() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in shouldShowConsentsForm");
            return;
        }
        // Only a screen not opened by the user makes the host show the form.
        if (!privacyFormView.isShowScreenCalledByUser()) {
            privacyCallback.show(privacyFormView);
        }
    }

    @Override
    public void canShowPersonalizedAds(boolean isPersonalizedAds) {
        if (isPersonalizedAds) {
            cmpConsentsCache.setCanShowPersonalizedAds();
        } else {
            cmpConsentsCache.setCannotShowPersonalizedAds();
        }
    }
    // END View region


    // START Webview region

    // Webview must be used only on the UI thread
    private void formSubmittedAction() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in formSubmittedAction");
            return;
        }

        Log.d(FLOW, "Privacy.formSubmittedAction() submit button clicked. Request consents data form webview");
        // Only showLoading is posted; the requests that follow are issued in order: personalized
        // ads, consent strings, measurement purpose, then each default vendor.
        privacyFormView.post(() -> privacyFormView.showLoading());
        privacyFormView.canShowPersonalizedAds();
        privacyFormView.getConsentsData();
        privacyFormView.getPurposesConsent(ConsentPurpose.MEASUREMENT);

        requestConsentsForDefaultSdkList();

        // Cleared as soon as the requests are sent, not when the answers arrive.
        cmpConsentsCache.setOutdated(false);
        Cookie.synchronize();
    }

    // Requests vendor consents for all default SDKs from the form
    private void requestConsentsForDefaultSdkList() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in requestConsentsForDefaultSdkList");
            return;
        }
        // Dropping earlier SDK answers makes hasAllDefaultConsents wait for this round's answers.
        cmpConsentsCache.clearAppSDKCache();

        for (String appSdkName : appAvailableSDK.getAllSdkNames()) {
            // Each default name is mapped to an AppSdk, and the answer comes back through
            // getVendorConsent.
            AppSdk appSdk = vendorsMapping.getMapping(appSdkName);
            privacyFormView.getVendorConsent(appSdk);
        }
    }

    @Override
    public void onPageStarted(String url) {
        Log.d(FLOW, "Privacy.onPageStarted()");
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onPageStarted");
            return;
        }
        privacyFormView.showLoading();
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(FLOW, "Privacy.onPageFinished()");
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onPageFinished");
            return;
        }
        // Scripts are attached only after the page has finished loading.
        privacyFormView.attachJavascript(url);
    }

    @Override
    public void onReceivedError(WebResourceRequest request, WebResourceError error) {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onReceivedError");
            return;
        }
        // The error screen is shown only when the device is offline; other resource errors are
        // just logged.
        if (!network.isOnline()) {
            privacyFormView.showError();
        }
        Log.w(FLOW, "Receive error loading resources" + error.toString());
    }

    // When the cmp site fails to load, hide the form
    // with the cached consents and show the error
    private void handleCmpErrorLoadingState(Exception ex) {
        Log.w(FLOW, "Loading cmp site error that close form caused by: " + ex.getLocalizedMessage());
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in handleCmpErrorLoadingState");
            return;
        }
        // Built from cached values, so the host receives the last stored answers, or an empty map
        // if no default names are set.
        Map<String, Boolean> consents = getSDKConsents(appAvailableSDK.getAllSdkNames());
        privacyCallback.hide(privacyFormView, consents);

        privacyFormView.resetShowScreenCalledByUser();
        privacyFormView.showError();
    }

    @Override
    public void onTimeout() {
        // A load timeout takes the same path as a CMP load failure: the form is hidden with cached
        // consents and the error is shown.
        handleCmpErrorLoadingState(new TimeoutException("Timeout loading cmp site"));
    }

    @Override
    public void isLoaded(){
        Log.d(FLOW, "Cmp site is loaded to webview");
    }

    @Override
    public void cmpReady() {
        Log.d(FLOW, "Cmp site is ready");
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in cmpReady");
            return;
        }
        privacyFormView.cmpReady();
    }

    /**
     * Receives the single answer for one custom-SDK request made through getCustomSDKConsents.
     */
    public interface CustomSDKConsentsCallback {
        void finish(boolean consent);
    }

    // END WebView region
}
