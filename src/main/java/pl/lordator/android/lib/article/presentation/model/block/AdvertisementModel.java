/*
 * Ad block model that adds ad sizes to the shared advertisement request fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import com.google.android.gms.ads.AdSize;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@ToString(callSuper = true)
public class AdvertisementModel extends BaseAdvertisementModel implements AdvertisementBlock {

    /**
     * Defaults to one medium rectangle, and Lombok's null check makes the builder and setter throw
     * on null.
     */
    @NonNull
    @Setter
    @Builder.Default
    private AdSize[] sizes = {AdSize.MEDIUM_RECTANGLE};
}
