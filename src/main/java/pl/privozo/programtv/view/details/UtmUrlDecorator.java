/*
 * Appends UTM query parameters to a URL; the two-argument form fixes source and medium.
 */
package pl.privozo.programtv.view.details;

import okhttp3.HttpUrl;

public class UtmUrlDecorator {
    public static final String CAMPAIGN_SHARE_DETAIL = "share_from_detail";
    public static final String CAMPAIGN_SHARE_PREVIEW = "share_from_preview";

    public static String addUtmData(String url, String campaign) {
        return addUtmData(url, "programtv_app", "referral", campaign);
    }

    public static String addUtmData(String url, String source, String medium, String campaign) {
        // HttpUrl.parse returns null for text that is not an http or https URL, so newBuilder then
        // throws; addQueryParameter appends even when a parameter with the same name already
        // exists.
        return HttpUrl.parse(url)
                .newBuilder()
                .addQueryParameter("utm_source", source)
                .addQueryParameter("utm_medium", medium)
                .addQueryParameter("utm_campaign", campaign)
                .build().toString();
    }
}
