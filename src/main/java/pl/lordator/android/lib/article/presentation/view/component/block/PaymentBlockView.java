/*
 * Shows a paywall page in a WebView and turns the page's links into PaymentCallback calls. render
 * loads the model's payment URL and remembers it. PaymentWebViewClient then blocks each navigation
 * the page starts and routes it by scheme and host to the login, purchase or web-link callback.
 * Scroll changes and page completion both check whether the block is on screen, and
 * onPaywallVisibleToUser is reported at most once per instance. Every callback path needs
 * setPaymentCallback, the visibility report also needs setNestedScrollView, and destroy drops the
 * callback and destroys the WebView.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.PaymentCallback;

public class PaymentBlockView extends LinearLayout implements BlockView<PaymentBlockModel>, VerticalScrollListener {
    /**
     * Compared with startsWith, so any scheme that begins with these letters counts.
     */
    private static final String SCHEME = "piano";
    private static final String HOST_LOGIN = "login";
    private static final String HOST_BUY = "buy";

    private PaymentCallback paymentCallback;
    private String url;
    private NestedScrollView nestedScrollView;
    /**
     * Set once the visibility callback fires and never reset, which limits it to one report per
     * view.
     */
    private boolean wasShownToUser;
    private PaymentBlockModel blockModel;
    private WebView webView;
    private boolean darkThemeEnabled;

    @Override
    public PaymentBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(final PaymentBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    public PaymentBlockView(@NonNull final Context context, final boolean darkThemeEnabled) {
        this(context, null, darkThemeEnabled);
    }

    public PaymentBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs, final boolean darkThemeEnabled) {
        this(context, attrs, 0, darkThemeEnabled);
    }

    public PaymentBlockView(@NonNull final Context context,
                            @Nullable final AttributeSet attrs,
                            final int defStyleAttr,
                            final boolean darkThemeEnabled) {
        super(context, attrs, defStyleAttr);
        this.darkThemeEnabled = darkThemeEnabled;
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.view_payment_block, this);
        webView = findViewById(R.id.web_view_payment);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Forced dark applies only with the dark theme flag on and on API 29 or later. It then
        // follows the system night mode, so a light system setting turns forcing off.
        if (darkThemeEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int nightModeFlags = webView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
        // Installed once here, so every navigation the page later starts goes through handleUri.
        webView.setWebViewClient(new PaymentWebViewClient());
    }

    public void setPaymentCallback(final PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void setNestedScrollView(final NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void destroy() {
        // The callback is cleared first, so web client events that arrive during teardown report
        // nothing.
        paymentCallback = null;
        webView.stopLoading();
        webView.destroy();
    }

    @Override
    public void render(@NonNull final PaymentBlockModel blockModel) {
        final String paymentUrl = blockModel.getPaymentUrl();
        // Stored even when null; a null url keeps every callback in handleUri and
        // notifyIfVisibleToUser silent.
        url = paymentUrl;
        if (paymentUrl != null) {
            webView.loadUrl(paymentUrl);
            invalidate();
        }
    }

    @Override
    public void onVerticalScrollChanged(final int dy) {
        notifyIfVisibleToUser();
    }

    @Override
    public void onVerticalScrollStopped() {
        //unused
    }

    private class PaymentWebViewClient extends WebViewClient {
        /**
         * Older string-based overload; both overloads share handleUri.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            return handleUri(Uri.parse(url));
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            return handleUri(request.getUrl());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Checked here as well as on scroll, so a paywall already on screen is reported once
            // its page has loaded.
            notifyIfVisibleToUser();
            hideProgressBar();
        }

        private boolean handleUri(@NonNull final Uri uri) {
            final String host = uri.getHost();
            final String scheme = uri.getScheme();

            // Without a callback, a rendered url or a scheme nothing is reported, yet the
            // navigation is still blocked by the return below.
            if ((paymentCallback != null) && (url != null) && (scheme != null)) {
                // For example, a scheme starting with SCHEME and host "buy" in any case calls
                // onPurchaseButtonClicked with the whole URI, host "login" calls
                // onLoginButtonClicked, and any other host does nothing. An https address goes to
                // onWebLinkClicked.
                if (scheme.startsWith(SCHEME)) {
                    if (HOST_LOGIN.equalsIgnoreCase(host)) {
                        paymentCallback.onLoginButtonClicked();
                    } else if (HOST_BUY.equalsIgnoreCase(host)) {
                        paymentCallback.onPurchaseButtonClicked(uri.toString());
                    }
                } else {
                    paymentCallback.onWebLinkClicked(uri.toString());
                }
            }
            // Returning true keeps the WebView on the paywall page every time; links leave it only
            // through the callback.
            return true;
        }
    }

    private void notifyIfVisibleToUser() {
        // Needs a callback, a rendered url, no earlier report and some part of the view on screen.
        if ((paymentCallback != null) && (url != null) && !wasShownToUser && isViewVisible()) {
            wasShownToUser = true;
            paymentCallback.onPaywallVisibleToUser(url);
        }
    }

    private boolean isViewVisible() {
        // Without a scroll view the block counts as not visible; otherwise getLocalVisibleRect
        // fills the rect with this view's visible part and returns true when any of it is visible.
        if (nestedScrollView != null) {
            final Rect currentViewVisibilityHitRect = new Rect();
            nestedScrollView.getHitRect(currentViewVisibilityHitRect);
            return getLocalVisibleRect(currentViewVisibilityHitRect);
        } else {
            return false;
        }
    }

    private void hideProgressBar() {
        // The progress bar comes from the inflated layout and is hidden after each finished page;
        // a missing bar is skipped.
        final View progressBar = findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {
        //do nothing
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        //do nothing
    }

    @Override
    public void restoreState(@Nullable final Bundle inState) {
        //do nothing
    }

    @Override
    public void pause() {
        //do nothing
    }

    @Override
    public void resume() {
        //do nothing
    }
}
