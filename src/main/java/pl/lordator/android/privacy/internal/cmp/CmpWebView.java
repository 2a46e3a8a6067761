/*
 * Wraps one WebView that shows the consent page. The constructor turns on JavaScript and DOM
 * storage, sets the user agent and forwards page start, finish and error events to the client
 * callback. The host sets the host URL and optional branding before load(), and load() clears the
 * ready flag. The page's bridge reports through the CmpWebViewCallback, setCmpReady marks the page
 * as ready, and isCmpReady lets callers check that before running scripts with performAction.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;

/**
 * The WebView that holds the consent page (window.dlApi): loads it for the branding site, reports
 * its loading, attaches the "Android" bridge and runs the form's actions in it.
 */
public class CmpWebView {

    /**
     * Name the bridge object is seen under in the page's JavaScript.
     */
    static final String JAVASCRIPT_INTERFACE_NAME = "Android";
    private static final String BRANDING_PARAM = "site";

    private final WebView webView;
    private final CmpWebViewCallback cmpWebViewCallback;
    private URL cmpHost;
    private String brandingParam;
    private boolean cmpReady;

    @SuppressLint("SetJavaScriptEnabled")
    public CmpWebView(WebView webView, CmpWebViewClientCallback clientCallback, CmpWebViewCallback cmpWebViewCallback, String userAgent) {
        this.webView = webView;
        this.cmpWebViewCallback = cmpWebViewCallback;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(userAgent);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                clientCallback.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                clientCallback.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                clientCallback.onReceivedError(request, error);
            }
        });
    }

    public void setCmpHost(URL cmpHost) {
        this.cmpHost = cmpHost;
    }

    public void setBrandingParam(String brandingParam) {
        this.brandingParam = brandingParam;
    }

    public void setVisibility(int visibility) {
        webView.setVisibility(visibility);
    }

    public void load() {
        // Cleared on every load so a page from an earlier load doesn't count as ready; only
        // setCmpReady sets it again.
        cmpReady = false;
        // cmpHost must be set first, or this throws a NullPointerException. For example, branding
        // "abc" adds the query parameter site=abc to the host URL, encoded by Uri.Builder.
        Uri.Builder url = Uri.parse(cmpHost.toString()).buildUpon();
        if (brandingParam != null) {
            url.appendQueryParameter(BRANDING_PARAM, brandingParam);
        }
        webView.loadUrl(url.build().toString());
    }

    @SuppressLint("JavascriptInterface")
    public void attachJavaScriptInterface() {
        webView.addJavascriptInterface(new CmpWebViewJavaScriptInterface(cmpWebViewCallback), JAVASCRIPT_INTERFACE_NAME);
    }

    public boolean isCmpReady() {
        return cmpReady;
    }

    public void setCmpReady() {
        cmpReady = true;
    }

    /**
     * Runs the script with no result callback, so its return value is dropped.
     */
    public void performAction(String action) {
        webView.evaluateJavascript(action, null);
    }
}
