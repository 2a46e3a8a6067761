/*
 * Callbacks through which AdView reports the end of display, empty or failed downloads, clicks and
 * partner text.
 */
package pl.lordator.lib.splash.ad;

public interface AdViewListener {
    void onDisplayCompleted();

    void onAdViewEmpty();

    void onAdViewDownloadFailed();

    void onAdClick(String url);

    void onPartnerTextUpdate(String text, String textColor);
}
