/*
 * Snapshot of the ad that an AdsItem's manager is currently showing, exposed through
 * AdConfigParamProvider getters. The constructor always copies the block number. It copies the
 * item's video roll when an item is given, and it fills the other fields only when the manager has
 * a current ad; otherwise they keep null or zero. Values are read once, so later ad changes do not
 * show up here.
 */
package pl.lordator.player.playlist.item;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lordator.fidget.player.events.interfaces.AdConfigParamProvider;
import pl.lordator.fidget.player.vast.enums.VideoRoll;

public class AdvertInfo implements AdConfigParamProvider{

    private String adId;
    private String adFormatType;
    private String creationId;
    private int adPosition;
    private int totalAds;
    private VideoRoll videoRoll;
    private int adBlockPosition;
    private int length;
    private String serverId;

    public AdvertInfo(AdsItem adsItem, int blockNumber) {
        adBlockPosition = blockNumber;
        if (adsItem != null) {
            videoRoll = adsItem.getVideoRoll();
            if (adsItem.getAdsManager() != null && adsItem.getAdsManager().getCurrentAd() != null) {
                Ad currentAd = adsItem.getAdsManager().getCurrentAd();
                adId = currentAd.getAdId();
                // The duration is cast to int, dropping the fraction, so 15.7 becomes 15.
                length = (int)currentAd.getDuration();
                // A video content type loses its prefix, so "video/mp4" becomes "mp4"; any other
                // type, or null, is stored unchanged.
                if (currentAd.getContentType() != null && currentAd.getContentType().contains("video/")) {
                    adFormatType = currentAd.getContentType().replace("video/", "");
                } else {
                    adFormatType = currentAd.getContentType();
                }
                creationId = extractCreativeId(currentAd);

                //get serverId from VAST tags
                if (currentAd.getAdSystem() != null) {
                    serverId = currentAd.getAdSystem();
                } else if (currentAd.getAdWrapperSystems().length>0) {
                    // Used only when the ad system is null; if there are no wrapper systems
                    // either, serverId stays null.
                    serverId = currentAd.getAdWrapperSystems()[0];
                }

                // Position and total stay 0 when the ad has no pod info.
                if (currentAd.getAdPodInfo() != null) {
                    AdPodInfo adPodInfo = currentAd.getAdPodInfo();
                    adPosition = adPodInfo.getAdPosition();
                    totalAds = adPodInfo.getTotalAds();
                }
            }
        }
    }

    /**
     * Scans the ad's title, not its id, for each "CreativeId=...," match and keeps the text
     * captured by the last one; the title "x CreativeId=12, y CreativeId=34," gives "34". It
     * returns "0" when the ad is null, the title is empty or nothing matches, and a value with no
     * trailing comma is not matched.
     */
    private static String extractCreativeId(Ad ad) {
        final Pattern CREATIVE_ID_REGEX = Pattern.compile("CreativeId=(.*?),");
        String result = "0";
        if (ad != null) {
            String adId = ad.getTitle();
            if (!TextUtils.isEmpty(adId)) {
                Matcher m = CREATIVE_ID_REGEX.matcher(adId);
                while (m.find()) {
                    result = m.group(1);
                }
            }
        }
        return result;
    }

    public int getAdBlockPosition() {
        return adBlockPosition;
    }

    public String getAdFormatType() {
        return adFormatType;
    }

    public String getAdId() {
        return adId;
    }

    public String getCreationId() {
        return creationId;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public VideoRoll getVideoRoll() {
        return videoRoll;
    }

    public String getServerId() {
        return serverId;
    }

    public int getDuration() {
        return length;
    }

    @Override
    public String toString() {
        // Debug text whose labels differ from the field names in places, such as blockNumber for
        // adBlockPosition and length for the duration.
        final StringBuffer sb = new StringBuffer("AdvertInfo{");
        sb.append("adId='").append(adId).append('\'');
        sb.append(", adFormatType='").append(adFormatType).append('\'');
        sb.append(", adCreationId='").append(creationId).append('\'');
        sb.append(", adPosition=").append(adPosition);
        sb.append(", totalAds=").append(totalAds);
        sb.append(", videoRoll=").append(videoRoll);
        sb.append(", blockNumber=").append(adBlockPosition);
        sb.append(", length=").append(length);
        sb.append(", getServerId=").append(serverId);
        sb.append('}');
        return sb.toString();
    }
}
