/*
 * Builds the VAST ad request URL once, in the constructor. The Builder gathers the inputs, and
 * build() runs the constructor right away. The DFP parameters come from PlayerConfig; VOD metadata
 * is added when a VodConfig is present, and the consent setting controls the non-personalised
 * flag. Network data and the roll type are stored as given and do not affect the URL.
 */
package pl.lordator.player.communication.input;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import pl.lordator.fidget.player.creator.VastDfpCreator;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.providers.model.VodInfo;
import pl.lordator.fidget.player.utils.VastUrlCreator;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.communication.result.NetworkBitrateResult;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.VodConfig;

public class AdsInput {
    private static final String TAG = "AdsInput";

    private final VideoPack videoPack;
    private final PlayerConfig playerConfig;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private final NetworkBitrateResult networkBitrateResult;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private final NetworkInfo networkInfo;
    @SuppressWarnings("FieldCanBeLocal")
    private final VideoRoll videoRoll;

    private final String vastUrl;

    /**
     * Needs a non-null playerConfig with a non-null consent config; otherwise the calls below
     * throw before any URL exists.
     */
    private AdsInput(Builder builder) {
        this.networkInfo = builder.networkInfo;
        this.videoPack = builder.videoPack;
        this.networkBitrateResult = builder.networkBitrateResult;
        this.videoRoll = builder.videoRoll;
        this.playerConfig = builder.playerConfig;

        VastDfpCreator vastDfpCreator = VastDfpCreator.create(playerConfig.getDfpId(), playerConfig.getDfpCmsId(), playerConfig.getSite(),
                playerConfig.getArea(), playerConfig.getDfpSlot(), playerConfig.getCustomTags(), playerConfig.getDescriptionUrl(),
                playerConfig.getAppVersion());
        VastUrlCreator.DfpBuilder dfpBuilder = new VastUrlCreator.DfpBuilder(vastDfpCreator);
        VodConfig vodConfig = playerConfig.getVodConfig();
        // npa is true when personalised ads are turned off in the consent config.
        boolean npa = !playerConfig.getConsentConfig().isPersonalizedAdsEnabled();
        String vastUrlForDfp;
        if(vodConfig!=null) {
            // The keywords array is copied into a new list, and it stays null when no keywords are
            // set.
            ArrayList<String> keywords = vodConfig.getKeywords()!=null? new ArrayList<>(Arrays.asList(vodConfig.getKeywords())):null;
            VodInfo vodInfo = new VodInfo(vodConfig.getVideoTitle(),vodConfig.getSeriesTitle(),vodConfig.getSeriesNumber(),keywords);
            // Both branches pass true as the third argument. The only difference is the VOD info
            // overload used when a VodConfig exists.
            vastUrlForDfp = dfpBuilder.getVastUrlForDfp(videoPack, vodInfo, true, npa);

        }else
            vastUrlForDfp = dfpBuilder.getVastUrlForDfp(videoPack, true, npa);

        this.vastUrl = vastUrlForDfp;

        // The full URL is written to the debug log on every build.
        Log.d(TAG, "ads url: " + vastUrl);
    }

    public String getVastUrl() {
        return vastUrl;
    }

    /**
     * Each setter stores its value and returns the same Builder for chaining. Fields left unset
     * stay null, and only playerConfig is required by build().
     */
    public static final class Builder {
        VideoPack videoPack;
        NetworkBitrateResult networkBitrateResult;
        NetworkInfo networkInfo;
        VideoRoll videoRoll;
        PlayerConfig playerConfig;

        public Builder() {
        }

        public final Builder withNetworkInfo(NetworkInfo val) {
            networkInfo = val;
            return this;
        }

        public final Builder withVideoPack(VideoPack val) {
            videoPack = val;
            return this;
        }

        public final Builder withNetworkBitrateResult(NetworkBitrateResult val) {
            networkBitrateResult = val;
            return this;
        }

        public final Builder withVideoRoll(VideoRoll val) {
            videoRoll = val;
            return this;
        }

        public final Builder withPlayerConfig(PlayerConfig val) {
            playerConfig = val;
            return this;
        }

        public final AdsInput build() {
            return new AdsInput(this);
        }
    }
}
