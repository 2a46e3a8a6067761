/*
 * Abstract base for blocks shown in an inflated WebView with a progress bar, which subclasses fill
 * through loadData or loadUrl. Its WebViewClient shows the progress bar while a page loads and
 * hides the whole block on a reported error. After the first finished load, it hands http and
 * https link clicks to the WebCallback instead of navigating. WebView state is saved into and
 * restored from a Bundle under a key built from the view id, and restoreState has to run before
 * loadUrl for the saved state to be used. destroy detaches and destroys the WebView, after which
 * the loading, state and lifecycle methods do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;

abstract class WebBlockView<M extends BlockModel>
        extends RelativeLayout
        implements BlockView<M> {
    
    private static final String KEY_WEB_VIEW_STATE_PREFIX = "webview_";
    /**
     * Links with this scheme are consumed in shouldOverrideUrlLoading without being forwarded to
     * the callback.
     */
    private static final String HEIGHT_PREFIX = "height://";
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";
    private static final String MIME_TYPE = "text/html; charset=UTF-8";
    private static final String UTF_8 = "UTF-8";
    
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Set by the first onPageFinished and not cleared in this class; it gates link interception
     * and saveState.
     */
    private boolean pageLoaded;
    private WebCallback webCallback;
    /**
     * Bundle kept by restoreState and read by loadUrl, which prefers the WebView state stored in
     * it.
     */
    private Bundle savedInstanceState;
    
    public WebBlockView(Context context) {
        this(context, null);
    }
    
    public WebBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_web_block, this);
        this.webView = (WebView) findViewById(R.id.web_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Settings and client are attached only when the layout provides the WebView.
        if (this.webView != null) {
            initializeWebViewSettings(webView);
            initializeWebViewClient(webView);
        }
    }

    @Override
    public void setTextSizeFactor(int textSizeFact) {

    }
    
    void setWebCallback(WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    private void initializeWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Enable JS scripts in web view
        settings.setJavaScriptEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);

        // disable zoom
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);

        // fit HTML content to WebView's width after it loads
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);

        settings.setDefaultTextEncodingName(WebBlockView.UTF_8);
    }

    private void initializeWebViewClient(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebBlockView.this.setProgressVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setProgressVisibility(View.GONE);
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Both error overloads hide the entire block, not just the WebView.
                WebBlockView.this.setVisibility(GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                WebBlockView.this.setVisibility(GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (webCallback != null && isUrlValid(url) && pageLoaded) {
                    if (!url.startsWith(HEIGHT_PREFIX)) {
                        webCallback.showPage(url, false);
                    }
                    return true;
                }

                return false;
            }
        });
    }

    void loadData(String styledHTML) {
        if (webView != null) {
            // Relative references in the HTML resolve against the https base, and about:blank
            // becomes the history URL.
            webView.loadDataWithBaseURL(HTTPS_PREFIX + "cdn.example",
                                        styledHTML,
                                        MIME_TYPE,
                                        UTF_8,
                                        "about:blank");
        }
    }

    void loadUrl(String url) {
        if (webView != null) {
        	// Saved state for this view's id takes precedence over the URL, so loadUrl restores
        	// the earlier page instead of fetching url again.
        	if (savedInstanceState != null && savedInstanceState.containsKey(getWebViewStateKey())) {
						webView.restoreState(savedInstanceState.getBundle(getWebViewStateKey()));
				} else {
						webView.loadUrl(url);
				}
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    	this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void saveState(Bundle outState) {
        // Nothing is saved before a page has finished loading; the WebView state goes into a
        // nested Bundle under webview_ plus the id, for example webview_42.
        if (webView != null && pageLoaded) {
        	Bundle bundle = new Bundle();
            webView.saveState(bundle);
            outState.putBundle(getWebViewStateKey(), bundle);
        }
    }

    private void setProgressVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    private boolean isUrlValid(String url) {
        return url != null && (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(
                HEIGHT_PREFIX));
    }

    @Override
    public void onVerticalScrollStopped() {
        // not interested
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        if (webView != null) {
            // The WebView is removed from its parent before WebView.destroy is called.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        // Clearing the fields turns the null-checked methods into no-ops after destroy.
        webView = null;
        progressBar = null;
    }

    private String getWebViewStateKey() {
        return KEY_WEB_VIEW_STATE_PREFIX + getId();
    }
    
    @Override
    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }
    
    @Override
    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }
    
}
