package pl.lordator.lib.splash.ad.internal.widget;

/**
 * Told by StateTimer when loading the ad takes too long and when the ad's display time is over.
 */
public interface StateTimerListener {
    void downloadDataTimeout();

    void displayBannerTimeout();
}
