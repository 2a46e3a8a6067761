/*
 * Bridges script calls from the consent page in a WebView to a CmpWebViewCallback. Each
 * @JavascriptInterface method logs the event and forwards it, with its arguments, to the callback
 * given at construction. Only consentsData does more: it parses a JSON string into a ConsentData
 * before forwarding and then calls Cookie.synchronize. WebView runs these methods on a background
 * bridge thread, not the main thread, so the callback must cope with that.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.android.privacy.internal.Cookie;

/**
 * The interface class encapsulating all javascript calls from web cmp.
 */
public class CmpWebViewJavaScriptInterface {

    private static final String FLOW = CmpWebViewJavaScriptInterface.class.getSimpleName();

    /**
     * This is never null-checked, so a null passed to the constructor makes every event from the
     * page throw a NullPointerException.
     */
    private CmpWebViewCallback webViewCallback;

    CmpWebViewJavaScriptInterface(CmpWebViewCallback webViewCallback) {
        this.webViewCallback = webViewCallback;
    }

    @JavascriptInterface
    public void eventIsLoaded(){
        Log.d(FLOW,"JavascriptCallback eventIsLoaded");
        webViewCallback.isLoaded();
    }

    @JavascriptInterface
    public void eventCmpReady(){
        Log.d(FLOW,"JavascriptCallback eventCmpReady");
        webViewCallback.cmpReady();
    }

    @JavascriptInterface
    public void eventOnSubmit(){
        Log.d(FLOW,"JavascriptCallback eventOnSubmit");
        webViewCallback.submit();
    }

    @JavascriptInterface
    public void eventError(String error){
        Log.d(FLOW,"JavascriptCallback eventError" + error);
        webViewCallback.error(error);
    }

    @JavascriptInterface
    public void showWelcomeScreen(){
        Log.d(FLOW,"JavascriptCallback showWelcomeScreen");
        webViewCallback.showWelcomeScreen();
    }

    @JavascriptInterface
    public void showSettingsScreen(){
        Log.d(FLOW,"JavascriptCallback showSettingsScreen");
        webViewCallback.showSettingsScreen();
    }

    /**
     * Receives a vendor id and its consent flag from the page and passes both on to the callback;
     * nothing is returned to the script.
     */
    @JavascriptInterface
    public void getVendorConsent(String vendorId, boolean consent){
        Log.d(FLOW,"JavascriptCallback getVendorConsent");
        webViewCallback.getVendorConsent(vendorId, consent);
    }

    @JavascriptInterface
    public void shouldShowConsentsForm(){
        Log.d(FLOW,"JavascriptCallback shouldShowConsentsForm");
        webViewCallback.shouldShowConsentsForm();
    }

    @JavascriptInterface
    public void canShowPersonalizedAds(boolean canShow){
        Log.d(FLOW,"JavascriptCallback canShowPersonalizedAds: " + canShow);
        webViewCallback.canShowPersonalizedAds(canShow);
    }

    @JavascriptInterface
    public void consentsData(String consentsJson){
        try {
            Log.d(FLOW,"JavascriptCallback consentsData: " + consentsJson);
            JSONObject jsonObject = new JSONObject(consentsJson);
            // getString throws JSONException when a key is missing. For example,
            // '{"pubConsent":"a"}' has no adpConsent key, so control jumps to the catch block.
            ConsentData consentsData = new ConsentData(jsonObject.getString("pubConsent"),
                    jsonObject.getString("adpConsent"),
                    jsonObject.getString("euConsent"));
            Log.d(FLOW,"consentsData");
            webViewCallback.consentsData(consentsData);
            // Runs only after the callback has received parsed data; a parse failure skips it.
            Cookie.synchronize();
        } catch (JSONException e) {
            // The callback is still notified on any parse failure, with all three fields null, so
            // callers must handle null consent strings.
            webViewCallback.consentsData(new ConsentData(null,null,null));
            Log.e(FLOW,"Wrong parsing values in consentsData" + e.getLocalizedMessage());
        }
    }

    @JavascriptInterface
    public void getPurposesConsent(int purposeId, boolean consentStatus) {
        Log.d(FLOW,"JavascriptCallback consentPurposes");
        webViewCallback.getPurposesConsent(purposeId,consentStatus);
    }
}
