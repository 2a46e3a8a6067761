/*
 * Builds the Gemius EventAdData sent with advert playback events. It combines the autoplay flag
 * from the player config, the viewer-side fields from AdditionalField, and the advert position and
 * break size from an AdvertInfo given at construction.
 */
package pl.lordator.player.gemius.creator;

import com.gemius.sdk.stream.EventAdData;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.creator.model.AdditionalField;
import pl.lordator.player.playlist.item.AdvertInfo;

public class EventAdDataCreator extends GemiusCreator<EventAdData> {

    /**
     * Passed separately from VideoInfo and may be null, because the base class does not check it.
     */
    private final AdvertInfo advertInfo;

    public EventAdDataCreator(final VideoInfo videoInfo, final AdditionalField additionalField,
                              final PlayerConfig playerConfig, final AdvertInfo advertInfo) {
        super(videoInfo, additionalField, playerConfig);
        this.advertInfo = advertInfo;
    }

    @Override
    protected EventAdData create(final VideoInfo videoInfo, final PlayerConfig playerConfig, final AdditionalField additionalField) {
        final EventAdData eventAdData = new EventAdData();
        eventAdData.setAutoPlay(playerConfig.isAutoplay());
        eventAdData.setResolution(additionalField.getResolution());
        eventAdData.setVolume(additionalField.getVolume());
        eventAdData.setQuality(additionalField.getQuality());
        // Position and break size both come from advertInfo, so when it is null neither is set.
        if(advertInfo != null){
            eventAdData.setAdPosition(advertInfo.getAdPosition());
            eventAdData.setBreakSize(advertInfo.getTotalAds());
        }
        return eventAdData;
    }
}
