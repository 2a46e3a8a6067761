/*
 * Builds the DFP VAST request address for a video from a base address, fixed parameters, the
 * creator's ad unit and site values, and optional pack and VOD details. Each call appends the
 * query parameters in a fixed order. The custom targeting is first collected as one string of
 * key=value pairs joined by '&', and the Uri builder then encodes that string again as the single
 * cust_params value. A correlator taken from the clock ends every address.
 */
package pl.lordator.fidget.player.utils;

import android.net.Uri;
import android.text.TextUtils;

import pl.lordator.fidget.player.creator.VastDfpCreator;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.providers.model.VodInfo;

/**
 * Builds the ad (VAST) request addresses. The ad server is read from the system property
 * {@value #VAST_URL_PROPERTY}, DFP's ad address by default.
 */
public class VastUrlCreator {

    public static final String VAST_URL_PROPERTY = "fidget.vast.url";
    static final String DEFAULT_VAST_URL = "https://pubads.g.doubleclick.net/gampad/ads";

    /**
     * A DFP request for a video's ads.
     */
    public static class DfpBuilder {

        private final VastDfpCreator creator;

        public DfpBuilder(VastDfpCreator creator) {
            this.creator = creator;
        }

        /**
         * Builds the same request with no VOD details, so it carries no title, series or keywords
         * targeting.
         */
        public String getVastUrlForDfp(VideoPack videoPack, boolean vpa, boolean npa) {
            return getVastUrlForDfp(videoPack, null, vpa, npa);
        }

        public String getVastUrlForDfp(VideoPack videoPack, VodInfo vodInfo, boolean vpa, boolean npa) {
            // The ad unit path is "/" + DFP id + "/" + slot; for example, id 123 and slot video
            // give /123/video. The vpa and npa flags go out as "1" or "0".
            Uri.Builder builder = Uri.parse(System.getProperty(VAST_URL_PROPERTY, DEFAULT_VAST_URL)).buildUpon()
                    .appendQueryParameter("iu", "/" + creator.getDfpId() + "/" + creator.getDfpSlot())
                    .appendQueryParameter("env", "vp")
                    .appendQueryParameter("gdfp_req", "1")
                    .appendQueryParameter("output", "vast")
                    .appendQueryParameter("unviewed_position_start", "1")
                    .appendQueryParameter("sz", "640x480")
                    .appendQueryParameter("vpa", vpa ? "1" : "0")
                    .appendQueryParameter("npa", npa ? "1" : "0");
            if (creator.getDfpCmsId() != null) {
                builder.appendQueryParameter("cmsid", creator.getDfpCmsId());
            }
            // A null pack is accepted; vid is added only when there is a pack and it has an oid.
            if (videoPack != null && videoPack.getOid() != null) {
                builder.appendQueryParameter("vid", videoPack.getOid());
            }
            if (creator.getDescriptionUrl() != null) {
                builder.appendQueryParameter("description_url", creator.getDescriptionUrl());
            }
            // These three values are joined as plain text without encoding, so a null one appears
            // as the text "null".
            StringBuilder custParams = new StringBuilder("site=" + creator.getSite() + "&area=" + creator.getArea()
                    + "&appVersion=" + creator.getAppVersion());
            if (creator.getCustomTags() != null && !creator.getCustomTags().isEmpty()) {
                // Tags are joined with commas and percent-encoded with the comma left as it is, so
                // the tags "a b" and "c" become a%20b,c.
                custParams.append("&tags=").append(Uri.encode(TextUtils.join(",", creator.getCustomTags()), ","));
            }
            if (vodInfo != null) {
                appendCustParam(custParams, "title", vodInfo.getVideoTitle());
                appendCustParam(custParams, "series", vodInfo.getSeriesTitle());
                appendCustParam(custParams, "seriesNumber", vodInfo.getSeriesNumber());
                if (vodInfo.getKeywords() != null) {
                    custParams.append("&keywords=").append(Uri.encode(TextUtils.join(",", vodInfo.getKeywords()), ","));
                }
            }
            // The builder encodes the whole string again, so the '&' and '=' between pairs arrive
            // as %26 and %3D, and earlier escapes are doubled, with %20 becoming %2520.
            builder.appendQueryParameter("cust_params", custParams.toString());
            // This is milliseconds since the epoch, so two addresses built within the same
            // millisecond share a correlator.
            builder.appendQueryParameter("correlator", String.valueOf(System.currentTimeMillis()));
            return builder.build().toString();
        }

        /**
         * Null values are skipped. Other values pass through String.valueOf and are encoded with
         * no characters exempt, so a comma inside a value becomes %2C.
         */
        private static void appendCustParam(StringBuilder custParams, String key, Object value) {
            if (value != null) {
                custParams.append('&').append(key).append('=').append(Uri.encode(String.valueOf(value)));
            }
        }
    }
}
