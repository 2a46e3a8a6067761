package pl.lordator.lib.sponsoring.internal.widget;

/**
 * Called by Timeout on its timer thread when the banner did not load in time.
 */
public interface TimeoutListener {

    void timeout();
}
