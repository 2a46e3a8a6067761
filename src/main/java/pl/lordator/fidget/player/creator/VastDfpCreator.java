/*
 * An immutable set of the values an ad request is built from: the DFP network and CMS ids, site
 * and area, slot, custom tags, description URL and app version. create() is the only way to build
 * one. It passes its arguments through unchanged and without checks, so nulls are kept as given.
 */
package pl.lordator.fidget.player.creator;

import java.util.List;

/**
 * The ad unit and targeting an ad (VAST) request to DFP is made for.
 */
public class VastDfpCreator {

    private final String dfpId;
    private final String dfpCmsId;
    private final String site;
    private final String area;
    private final String dfpSlot;
    private final List<String> customTags;
    private final String descriptionUrl;
    private final String appVersion;

    private VastDfpCreator(String dfpId, String dfpCmsId, String site, String area, String dfpSlot,
                           List<String> customTags, String descriptionUrl, String appVersion) {
        this.dfpId = dfpId;
        this.dfpCmsId = dfpCmsId;
        this.site = site;
        this.area = area;
        this.dfpSlot = dfpSlot;
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // through getCustomTags.
        this.customTags = customTags;
        this.descriptionUrl = descriptionUrl;
        this.appVersion = appVersion;
    }

    /**
     * Arguments go through in the same order as the constructor's.
     */
    public static VastDfpCreator create(String dfpId, String dfpCmsId, String site, String area, String dfpSlot,
                                        List<String> customTags, String descriptionUrl, String appVersion) {
        return new VastDfpCreator(dfpId, dfpCmsId, site, area, dfpSlot, customTags, descriptionUrl, appVersion);
    }

    public String getDfpId() {
        return dfpId;
    }

    public String getDfpCmsId() {
        return dfpCmsId;
    }

    public String getSite() {
        return site;
    }

    public String getArea() {
        return area;
    }

    public String getDfpSlot() {
        return dfpSlot;
    }

    public List<String> getCustomTags() {
        return customTags;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
