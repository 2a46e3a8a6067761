/*
 * Builds the Gemius AdData record for an advert from the video's title and the viewer-side fields
 * held in AdditionalField. The base class rejects null video info, config or additional fields
 * before this create is reached, so here only the advert info can be absent.
 */
package pl.lordator.player.gemius.creator;

import com.gemius.sdk.stream.AdData;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.creator.model.AdditionalField;
import pl.lordator.player.playlist.item.AdvertInfo;

public class AdDataCreator extends GemiusCreator<AdData> {

    public AdDataCreator(final VideoInfo videoInfo, final AdditionalField additionalField, final PlayerConfig playerConfig) {
        super(videoInfo, additionalField, playerConfig);
    }

    @Override
    protected AdData create(final VideoInfo videoInfo, final PlayerConfig playerConfig, final AdditionalField additionalField) {
        final AdData adData = new AdData();
        adData.setName(videoInfo.getTitle());
        adData.setQuality(additionalField.getQuality());
        adData.setResolution(additionalField.getResolution());
        adData.setVolume(additionalField.getVolume());
        final AdvertInfo advertInfo = videoInfo.getAdvertInfo();
        // Without advert info the duration is not set here, but name, quality, resolution and
        // volume are still filled and the record is returned.
        if(advertInfo != null){
            adData.setDuration(advertInfo.getDuration());
        }
        return adData;
    }
}
