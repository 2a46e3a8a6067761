/*
 * Holds the three consent strings the form reports. They are fixed at construction and read back
 * through getters, and any of them may be null because nothing checks them.
 */
package pl.lordator.android.privacy.internal;

/**
 * The consent strings the form gives: publisher, ad-partner and EU (TCF) consent.
 */
public class ConsentData {

    private final String pubConsent;
    private final String adpConsent;
    private final String euConsent;

    public ConsentData(String pubConsent, String adpConsent, String euConsent) {
        this.pubConsent = pubConsent;
        this.adpConsent = adpConsent;
        this.euConsent = euConsent;
    }

    public String getPubConsent() {
        return pubConsent;
    }

    public String getAdpConsent() {
        return adpConsent;
    }

    public String getEuConsent() {
        return euConsent;
    }

    @Override
    public String toString() {
        // A null string prints as "null", and the full consent strings go into the text.
        return "ConsentData{pubConsent=" + pubConsent + ", adpConsent=" + adpConsent + ", euConsent=" + euConsent + "}";
    }
}
