/*
 * Builds the Gemius ProgramData record describing the main video. It holds the title, duration,
 * premiere date, a fixed typology and type, the viewer-side fields and, when a VOD config exists,
 * the series title. Live streams are reported with duration -1 instead of their length.
 */
package pl.lordator.player.gemius.creator;

import com.gemius.sdk.stream.ProgramData;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.VodConfig;
import pl.lordator.player.gemius.creator.model.AdditionalField;
import pl.lordator.player.playlist.FormatType;

public class ProgramDataCreator extends GemiusCreator<ProgramData> {

    public ProgramDataCreator(final VideoInfo videoInfo, final AdditionalField additionalField,
                              final PlayerConfig playerConfig) {
        super(videoInfo, additionalField, playerConfig);
    }

    @Override
    protected ProgramData create(final VideoInfo videoInfo, final PlayerConfig playerConfig,
                                 final AdditionalField additionalField) {
        final ProgramData programData = new ProgramData();
        programData.setName(videoInfo.getTitle());
        // Overwritten below by the live check, so the duration that counts is the one chosen
        // there.
        programData.setDuration(videoInfo.getDurationSec());
        programData.setPremiereDate(videoInfo.getPublicationDate());
        programData.setTypology("9");
        programData.setProgramType(ProgramData.ProgramType.VIDEO);
        programData.setResolution(additionalField.getResolution());
        programData.setVolume(additionalField.getVolume());
        programData.setQuality(additionalField.getQuality());

        final VodConfig vodConfig = playerConfig.getVodConfig();
        final FormatType formatType = videoInfo.getFormatType();
        final int duration = videoInfo.getDurationSec();

        // Live means an MPD_LIVE stream of any duration, or an HLS_LIVE stream whose duration is
        // 0. For example, HLS_LIVE with 3600 seconds is treated as a normal video and keeps 3600.
        // A null format type is never live.
        final boolean isLive = formatType != null && (formatType.equals(FormatType.MPD_LIVE) || (formatType.equals(FormatType.HLS_LIVE) && duration == 0));
        if(isLive){
            programData.setDuration(-1);
        }
        else{
            programData.setDuration(videoInfo.getDurationSec());
        }
        // Series is set only when the config has a VOD section.
        if (vodConfig != null) {
            programData.setSeries(vodConfig.getSeriesTitle());
        }

        return programData;
    }

}
