/*
 * Appends ad items to a playlist: one pre-roll, one mid-roll per eligible cue point, and a
 * post-roll. Each depends on ads consent in the player config and on the video pack. Every item
 * gets an ads input built from the network info, bitrate, pack and config as they are at that
 * moment, so the setters must run before the add methods. release clears all of these except the
 * config.
 */
package pl.lordator.player.playlist;

import android.text.TextUtils;

import pl.lordator.fidget.player.model.video.VideoCuePoint;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.communication.input.AdsInput;
import pl.lordator.player.communication.result.NetworkBitrateResult;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.playlist.item.MainItemInfo;

public class PlaylistAdsCreator {
    private NetworkInfo networkInfo;
    private NetworkBitrateResult networkBitrate;
    private VideoPack videoPack;
    private PlayerConfig playerConfig;

    public PlaylistAdsCreator(NetworkInfo networkInfo, PlayerConfig playerConfig) {
        this.networkInfo = networkInfo;
        this.playerConfig = playerConfig;
    }

    public void release() {
        networkInfo = null;
        networkBitrate = null;
        videoPack = null;
    }

    public void setNetworkBitrate(NetworkBitrateResult networkBitrate) {
        this.networkBitrate = networkBitrate;
    }

    public void setVideoPack(VideoPack pack) {
        this.videoPack = pack;
    }

    /**
     * A missing consent config counts as no consent, so none of the three add methods adds
     * anything.
     */
    private boolean isAdsConsented() {
        ConsentConfig consentConfig = playerConfig.getConsentConfig();
        return consentConfig != null && consentConfig.isAdsEnabled();
    }

    private AdsInput buildAdsInput(VideoRoll videoRoll) {
        return new AdsInput.Builder()
        .withNetworkInfo(networkInfo)
        .withNetworkBitrateResult(networkBitrate)
        .withVideoPack(videoPack)
        .withVideoRoll(videoRoll)
        .withPlayerConfig(playerConfig)
        .build();
    }

    public void addPreRollIfCan(MainItemInfo mainItemInfo, Playlist playlist) {
        // A pre-roll needs consent, a positive pre-ads count and a non-empty DFP id; it does not
        // need a video pack.
        boolean canAddPreRoll = isAdsConsented() && playerConfig.getPreAdsCount() > 0 && !TextUtils.isEmpty(playerConfig.getDfpId());

        if (canAddPreRoll) {
            playlist.add(new AdsItem(VideoRoll.PRE_ROLL, buildAdsInput(VideoRoll.PRE_ROLL), mainItemInfo));
        }
    }

    public void addMidRollIfCan(MainItemInfo mainItemInfo, Playlist playlist) {
        boolean canAddMidRoll = isAdsConsented() && videoPack != null &&
        videoPack.getCuePoints() != null && !videoPack.getCuePoints().isEmpty() &&
        playerConfig.hasMidRolls();

        if (canAddMidRoll) {
            for (VideoCuePoint cuePoint : videoPack.getCuePoints()) {
                double timeInSeconds = cuePoint.getTime();

                // With keep-watching on, cue points at or before the seek value are skipped,
                // compared as is: seek 120 drops a cue at 120 but keeps one at 120.5.
                boolean addMidRoll =
                !playerConfig.isKeepWatching() || timeInSeconds > playerConfig.getSeek();

                if (addMidRoll) {
                    AdsInput adsInput = buildAdsInput(VideoRoll.MID_ROLL);

                    // Each kept cue point gets its own item, its time truncated to milliseconds,
                    // e.g. 30.25 s becomes 30250.
                    playlist.add(new AdsItem(VideoRoll.MID_ROLL, adsInput, mainItemInfo, (int) (timeInSeconds * 1000)));
                }
            }
        }
    }

    public void addPostRollIfCan(MainItemInfo mainItemInfo, Playlist playlist) {
        // The post-roll depends on the pack flag and on the roll's default ads count, not on any
        // count in the player config.
        boolean canAddPostRoll = isAdsConsented() && videoPack != null && videoPack.isPostRoll() && VideoRoll.POST_ROLL.getDefaultAdsCount() > 0;

        if (canAddPostRoll) {
            playlist.add(new AdsItem(VideoRoll.POST_ROLL, buildAdsInput(VideoRoll.POST_ROLL), mainItemInfo));
        }
    }
}
