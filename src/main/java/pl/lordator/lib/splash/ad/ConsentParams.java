/*
 * Immutable holder for three consent strings, adpconsent, euconsent and pubconsent, set once in
 * the constructor and read through getters; null is stored as given.
 */
package pl.lordator.lib.splash.ad;

public class ConsentParams {
    private final String adpconsent;
    private final String euconsent;
    private final String pubconsent;

    public ConsentParams(String adpconsent, String euconsent, String pubconsent) {
        this.adpconsent = adpconsent;
        this.euconsent = euconsent;
        this.pubconsent = pubconsent;
    }

    public String getAdpconsent() {
        return adpconsent;
    }

    public String getEuconsent() {
        return euconsent;
    }

    public String getPubconsent() {
        return pubconsent;
    }

    /**
     * Prints each value in single quotes, e.g. adpconsent='a', and a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "ConsentParams{" +
                "adpconsent='" + adpconsent + '\'' +
                ", euconsent='" + euconsent + '\'' +
                ", pubconsent='" + pubconsent + '\'' +
                '}';
    }
}
