package pl.lordator.android.privacy.internal.cmp;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

/**
 * Page loading events of the consent page.
 */
public interface CmpWebViewClientCallback {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedError(WebResourceRequest request, WebResourceError error);
}
