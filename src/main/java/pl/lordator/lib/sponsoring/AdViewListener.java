/*
 * Callbacks a banner view fires when its ad is ready, fails, or is clicked.
 */
package pl.lordator.lib.sponsoring;

public interface AdViewListener {
    void onReadyToDisplay(String brandingBackgroundColor);

    void onLoadFail(Exception e);

    void onAdClick(String toUrl);
}
