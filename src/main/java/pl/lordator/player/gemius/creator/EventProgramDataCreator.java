/*
 * Builds the Gemius EventProgramData sent with program playback events from the autoplay flag and
 * the viewer-side fields. It follows EventAdDataCreator but has no advert data.
 */
package pl.lordator.player.gemius.creator;

import com.gemius.sdk.stream.EventProgramData;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.creator.model.AdditionalField;

public class EventProgramDataCreator extends GemiusCreator<EventProgramData> {

    public EventProgramDataCreator(final VideoInfo videoInfo, final AdditionalField additionalField,
                                   final PlayerConfig playerConfig) {
        super(videoInfo, additionalField, playerConfig);
    }

    @Override
    protected EventProgramData create(final VideoInfo videoInfo, final PlayerConfig playerConfig,
                                      final AdditionalField additionalField) {
        // The video info argument is not read here; only the config and the additional fields feed
        // the record.
        final EventProgramData eventProgramData = new EventProgramData();
        eventProgramData.setAutoPlay(playerConfig.isAutoplay());
        // The part ID is fixed at 1 whatever the video, since no input of this method affects it.
        eventProgramData.setPartID(1);
        eventProgramData.setResolution(additionalField.getResolution());
        eventProgramData.setVolume(additionalField.getVolume());
        eventProgramData.setQuality(additionalField.getQuality());
        return eventProgramData;
    }
}
