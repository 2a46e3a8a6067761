/*
 * Callbacks the page's JavaScript bridge calls: load and ready state, submit and errors, which
 * screen to show, and the consent answers per vendor, per purpose, for personalized ads and as
 * consent strings.
 */
package pl.lordator.android.privacy.internal.cmp;

import pl.lordator.android.privacy.internal.ConsentData;

/**
 * What the consent page reports through the JavaScript bridge.
 */
public interface CmpWebViewCallback {
    void isLoaded();

    void cmpReady();

    void submit();

    void error(String errorMessage);

    void showWelcomeScreen();

    void showSettingsScreen();

    void getVendorConsent(String vendorName, boolean isVendorConsent);

    void shouldShowConsentsForm();

    void canShowPersonalizedAds(boolean isPersonalizedAds);

    void consentsData(ConsentData consentsData);

    void getPurposesConsent(int purposeId, boolean isConsent);
}
