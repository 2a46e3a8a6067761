/*
 * Assembles the GET URL for the ad-server JSON endpoint. Site, area, app version and consent
 * values are fixed in the constructor, and the optional values come through setters, which must be
 * called before build because build reads the fields only at that moment. build appends the
 * parameters in a fixed order: site, area, slot0, ver, DI/ppid, kvkwrd, the consent values, then
 * each custom parameter prefixed with "kv". The kvkwrd value comes from buildKwrd, which combines
 * branding, a normalized location and a suffix.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import pl.lordator.lib.sponsoring.ConsentParams;

public class AdUrlBuilder {

    /**
     * Two keyword suffixes a caller can pass to setKwrdSuffix. The builder starts with the TPL
     * one.
     */
    public static final String KWRD_SUFIX_STD = "cs005r";
    public static final String KWRD_SUFIX_TPL = "cs006r";
    /**
     * Percent-encoded "+", which joins the location part of the keyword to the suffix inside the
     * query string.
     */
    private static final String PLUS_URL_CHAR = "%2B";

    private String kwrdSuffix = KWRD_SUFIX_TPL;
    private String slot = "flat-belkagorna";
    private final String site;
    private final String area;
    private final String appVersion;

    private String advertisementId;
    private String location;
    private String branding;
    private Map<String, String> customParams;
    /**
     * Read by appendConsentParams on every build, so it must not be null.
     */
    private final ConsentParams consentParams;

    public AdUrlBuilder(final String site,
                        final String area,
                        final String appVersion,
                        final ConsentParams consentParams) {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        this.consentParams = consentParams;
    }

    public void setKwrdSuffix(String kwrdSuffix) {
        this.kwrdSuffix = kwrdSuffix;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    // optional
    public void setLocation(String location) {
        this.location = location;
    }

    // optional
    public void setBranding(String branding) {
        this.branding = branding;
    }

    // optional
    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    // optional
    public void setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    public String build() {
        StringBuilder builder = new StringBuilder();
        // The system property "sponsoring.ad.url" replaces the base endpoint, and the hard-coded
        // URL is used when the property is unset.
        builder.append(System.getProperty("sponsoring.ad.url", "https://csr.ads.example/_s/csr-006/csr.json"));
        builder.append("?");
        builder.append("site=");
        // Site is appended unconditionally, so a null site becomes the text "null". The other
        // parameters are skipped when TextUtils.isEmpty reports them null or "".
        builder.append(site);

        if (!TextUtils.isEmpty(area)) {
            builder.append("&");
            builder.append("area=");
            builder.append(area);
        }

        if (!TextUtils.isEmpty(slot)) {
            builder.append("&");
            builder.append("slot0=");
            builder.append(slot);
        }

        if (!TextUtils.isEmpty(appVersion)) {
            builder.append("&");
            builder.append("ver=");
            builder.append(appVersion);
        }

        // The same advertising id is sent under two parameter names, and both are omitted when it
        // is unset.
        if (!TextUtils.isEmpty(advertisementId)) {
            builder.append("&");
            builder.append("DI=");
            builder.append(advertisementId);

            builder.append("&");
            builder.append("ppid=");
            builder.append(advertisementId);
        }

        // This is empty only if setKwrdSuffix was given null or "", because the suffix otherwise
        // starts as KWRD_SUFIX_TPL.
        String kwrd = buildKwrd();
        if (!TextUtils.isEmpty(kwrd)) {
            builder.append("&");
            builder.append("kvkwrd=");
            builder.append(kwrd);
        }

        appendConsentParams(builder);

        appendCustomParams(builder);

        return builder.toString();
    }

    /**
     * Falls back to the bare suffix unless both location and branding are non-empty. Only the
     * location is normalized. For example, branding "news", location "Łódź Kaliska" and suffix
     * "cs006r" give "news_lodz_kaliska%2Bcs006r".
     */
    private String buildKwrd() {
        String result;
        if (TextUtils.isEmpty(location) || TextUtils.isEmpty(branding)) {
            result = kwrdSuffix;
        } else {
            String normalizedLoc = normalize(location);
            result = String.format("%s_%s%s%s", branding, normalizedLoc, PLUS_URL_CHAR, kwrdSuffix);
        }
        return result;
    }

    /**
     * Each of the three consent values is added only when non-empty, in the fixed order
     * adpconsent, euconsent, pubconsent.
     */
    private void appendConsentParams(StringBuilder builder) {
        if (!TextUtils.isEmpty(consentParams.getAdpconsent())) {
            builder.append("&");
            builder.append("adpconsent=");
            builder.append(consentParams.getAdpconsent());
        }
        if (!TextUtils.isEmpty(consentParams.getEuconsent())) {
            builder.append("&");
            builder.append("euconsent=");
            builder.append(consentParams.getEuconsent());
        }
        if (!TextUtils.isEmpty(consentParams.getPubconsent())) {
            builder.append("&");
            builder.append("pubconsent=");
            builder.append(consentParams.getPubconsent());
        }
    }

    /**
     * Each key gets a "kv" prefix, so the entry "age" to "30" becomes "&kvage=30". Entries with
     * empty values are dropped, the order follows the map's iteration order, and keys and values
     * are appended as given.
     */
    private void appendCustomParams(StringBuilder builder) {
        if (customParams != null && !customParams.isEmpty()) {
            Set<String> keySet = customParams.keySet();
            for (String key : keySet) {
                String value = customParams.get(key);
                if (!TextUtils.isEmpty(value)) {
                    builder.append("&");
                    builder.append("kv");
                    builder.append(key);
                    builder.append('=');
                    builder.append(value);
                }
            }
        }
    }

    /**
     * Lowercases with the default locale first, so capital Polish letters also reach the diacritic
     * replacements below. Spaces become underscores, and commas and dots are removed. The dot is
     * escaped because replaceAll treats its pattern as a regular expression. Any other character
     * passes through unchanged.
     */
    public static String normalize(String string) {
        return string.toLowerCase(Locale.getDefault())
                .replaceAll(" ", "_")
                .replaceAll("ą", "a")
                .replaceAll("ć", "c")
                .replaceAll("ę", "e")
                .replaceAll("ł", "l")
                .replaceAll("ń", "n")
                .replaceAll("ó", "o")
                .replaceAll("ś", "s")
                .replaceAll("ź", "z")
                .replaceAll("ż", "z")
                .replaceAll(",", "")
                .replaceAll("\\.", "");
    }

    @Override
    public String toString() {
        // Lists the constructor and optional values but leaves out kwrdSuffix and customParams.
        // The consent part uses ConsentParams' own toString.
        return String.format("AdUrlBuilder{site='%s', area='%s', slot='%s', advertisementId='%s', appVersion='%s', location='%s', " +
                        "branding='%s', consent param ='%s'}",
                site, area, slot, advertisementId, appVersion, location, branding, consentParams);
    }

    public String getArea() {
        return area;
    }
}
