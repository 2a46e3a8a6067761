/*
 * Base for the builders that turn a video, the player config and viewer-side fields into one
 * Gemius SDK record. Callers use the public no-argument create, which rejects any null input with
 * a GemiusCreatorException and then delegates to the subclass's protected create. Subclasses
 * therefore need not null-check those three arguments.
 */
package pl.lordator.player.gemius.creator;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.creator.model.AdditionalField;

public abstract class GemiusCreator<T> {
    private final VideoInfo videoInfo;
    private final PlayerConfig playerConfig;
    private final AdditionalField additionalField;
    public GemiusCreator(final VideoInfo videoInfo, final AdditionalField additionalField,final PlayerConfig playerConfig) {
        this.videoInfo = videoInfo;
        this.playerConfig = playerConfig;
        this.additionalField = additionalField;
    }

    protected abstract T create(final VideoInfo videoInfo, final PlayerConfig playerConfig,
                                final AdditionalField additionalField);

    public T create(){
        // Checked in this order, so when several inputs are null the message names the first one
        // missing.
        if (videoInfo == null) {
            throw new GemiusCreatorException("VideoInfo empty exception");
        }
        if (playerConfig == null) {
            throw new GemiusCreatorException("PlayerConfig empty exception");
        }
        if (additionalField == null) {
            throw new GemiusCreatorException("AdditionalField empty exception");
        }

        return create(videoInfo, playerConfig, additionalField);
    }

}
