/*
 * Holds one module's video player settings, filled through the Lombok-generated builder and read
 * by PlayerController when it configures playback.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import lombok.Builder;
import lombok.Getter;

@Builder
public class PlayerConfiguration {

    @Getter
    private String dfpSlot;

    @Getter
    private String dfpArea;

    @Getter
    private boolean skipAds;

    @Getter
    private boolean autoplayAllowed;

    @Getter
    private String keywords;

    @Getter
    private String contentUrl;
}
