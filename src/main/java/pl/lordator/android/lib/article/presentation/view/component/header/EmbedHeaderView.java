/*
 * Header that shows embedded HTML in a WebView it creates and adds to itself. render asks
 * GetEmbededHtmlUseCase for HTML built from the block's embedded div, the advertisement site and
 * the block's area, and HtmlSubscriber passes the result to loadData. The WebView client keeps
 * link taps in the header under control: once the page has finished loading, http and https links
 * go to the web callback, height links are consumed, and any other URL loads in the WebView
 * itself. pause and resume forward to the WebView, and destroy removes and destroys it, after
 * which loadData does nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.WebCallback;

import rx.Subscriber;

class EmbedHeaderView extends HeaderView<WebBlockModel> {

    private static final String HTTPS_PREFIX = "https://";
    private static final String HEIGHT_PREFIX = "height://";
    private static final String HTTP_PREFIX = "http://";
    private static final String MIME_TYPE = "text/html; charset=UTF-8";
    private static final String UTF_8 = "UTF-8";

    /**
     * Set only by the constructor that takes the use case; views built from attributes keep it
     * null, and then render does nothing.
     */
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    private WebView webView;
    private ArticleConfiguration.Advertisement advertisementConfiguration;
    private WebCallback webCallback;

    public EmbedHeaderView(Context context, GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this(context, null, 0);
        // The chained this(...) call must come first, so the use case is stored only after the
        // WebView has been built.
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public EmbedHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmbedHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void initialize(Context context) {
        webView = new WebView(context);
        initializeWebViewSettings(webView);
        initializeWebViewClient(webView);
        addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initializeWebViewSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName(UTF_8);
    }

    private void initializeWebViewClient(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            // False from the start of each page load until it finishes; http and https links
            // reported in that window are not forwarded.
            private boolean loadingFinished;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (webCallback != null && isUrlValid(url)) {
                    if (!url.startsWith(HEIGHT_PREFIX) && loadingFinished) {
                        webCallback.showPage(url, false);
                    }
                    return true;
                }
                // With no callback, a null URL or another scheme, returning false lets the WebView
                // handle the URL itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingFinished = true;
            }
        });
    }

    public void setAdvertisementConfiguration(ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;
    }

    private boolean isUrlValid(String url) {
        // A null URL is rejected before any startsWith call, so the caller never tests a null.
        return url != null && (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX) || url.startsWith(HEIGHT_PREFIX));
    }

    void setWebCallback(WebCallback webCallback) {
        this.webCallback = webCallback;
    }

    @Override
    public void render(WebBlockModel model) {
        if (getEmbededHtmlUseCase != null && model.getEmbededDiv() != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), model.getEmbededDiv(), getSite(), getDfpArea(model));
        }
    }

    private String getDfpArea(WebBlockModel model) {
        // Null area and null site both become empty strings, so the use case gets non-null
        // arguments.
        return model.getDfpArea() != null ? model.getDfpArea() : "";
    }

    private String getSite() {
        return (advertisementConfiguration != null && advertisementConfiguration.getSite() != null)
                ? advertisementConfiguration.getSite()
                : "";
    }

    @Override
    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void destroy() {
        if (webView != null) {
            removeView(webView);
            // The WebView leaves the layout before it is destroyed, so the header never holds a
            // destroyed child.
            webView.destroy();
        }
        webView = null;
    }

    void loadData(String embededHtml) {
        if (webView != null) {
            // Passed as page content, not as a data URL, so '#' and '%' in the HTML stay as written.
            webView.loadDataWithBaseURL(null, embededHtml, MIME_TYPE, UTF_8, null);
        }
    }

    @Override
    public void showEmpty() {
        // intentionally blank
    }

    private class HtmlSubscriber extends Subscriber<String> {

        @Override
        public void onNext(String embededHtml) {
            loadData(embededHtml);
        }

        @Override
        public void onCompleted() {
            // intentionally blank
        }

        /**
         * Errors are dropped, so a failed fetch leaves the WebView without content.
         */
        @Override
        public void onError(Throwable e) {
            // intentionally blank
        }
    }
}
