package pl.lordator.android.lib.article.configuration.paywall;

/**
 * Purpose: Interface for calling the views while using paywall in article
 */
public interface PaywallBehaviour {

    /**
     * Perform actions for showing paywall
     */
    void showPaywall(String paywallText);

    /**
     * Display article content
     */
    void showContent();

    /**
     * Navigate to login screen
     */
    void showLogin();

    /**
     * Display 'audio disabled' button
     */
    void showAudioDisabled();

    /**
     * Display 'audio enabled' button
     */
    void showAudioEnabled();

    /**
     * Perform actions for handling errors
     */
    void showError();

    /**
     * Perform actions for showing adult paywall
     */
    void showAdult();
}
