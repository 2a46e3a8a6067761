/*
 * Immutable holder for three consent strings, set once in the constructor and read back through
 * getters.
 */
package pl.lordator.lib.sponsoring;

public class ConsentParams {

    private final String adpconsent;
    private final String euconsent;
    private final String pubconsent;

    public ConsentParams(String adpconsent,
                         String euconsent,
                         String pubconsent) {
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

    @Override
    public String toString() {
        // Each value is printed in single quotes; a null field prints as 'null'.
        return "ConsentParams{" +
                "adpconsent='" + adpconsent + '\'' +
                ", euconsent='" + euconsent + '\'' +
                ", pubconsent='" + pubconsent + '\'' +
                '}';
    }
}
