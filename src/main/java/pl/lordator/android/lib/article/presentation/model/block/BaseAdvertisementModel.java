/*
 * Common request data for an ad slot in an article: targeting flags, layout and platform strings,
 * placement, keywords and a decorator from the article configuration. Builder defaults fill layout
 * and isMobile, while uuid has no default, so a build without it throws.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

@SuperBuilder
@Getter
@ToString
public class BaseAdvertisementModel extends BlockModel implements AdvertisementBlock {

    /**
     * Applied by the builder when layout is not set; the null check also rejects an explicit null.
     */
    private static final String LAYOUT_DEFAULT = "app";
    private static final String IS_MOBILE_DEFAULT = "1";

    @Setter
    private boolean adult;
    @Setter
    private boolean paidContent;
    @Setter
    private boolean logged;
    @NonNull
    @Setter
    @Builder.Default
    private String layout = LAYOUT_DEFAULT;
    @NonNull
    @Setter
    @Builder.Default
    private String isMobile = IS_MOBILE_DEFAULT;
    @Setter
    private String contentUrl;
    @Setter
    private String slot;
    @Setter
    private String dfpArea;
    @Setter
    private Integer position;
    @NonNull
    private final String uuid;
    @Setter
    private boolean personalizedAdsEnabled;
    @Setter
    private String appVersion;
    @Setter
    private List<String> keywords;
    @Setter
    private boolean isArticle;
    @Setter
    private ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

    /**
     * Fixed for this class and for subclasses that don't override it, such as AdvertisementModel.
     */
    @Override
    public int getType() {
        return Type.ADVERTISEMENT;
    }

}
