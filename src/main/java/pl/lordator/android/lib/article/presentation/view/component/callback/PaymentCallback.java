/*
 * Host hooks for paywall actions: login, purchase by id, opening a web link, and the paywall
 * becoming visible.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface PaymentCallback {

    void onLoginButtonClicked();

    void onPurchaseButtonClicked(String id);

    void onWebLinkClicked(String url);

    void onPaywallVisibleToUser(String id);

}
