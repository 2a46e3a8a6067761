/*
 * Holds the presentation data for one article screen: a kind constant, id, metadata, header and
 * body blocks, paywall and adult flags, nested text-to-speech, social, title and advertisement
 * models, visibility flags and page details. Lombok generates getters, setters, a builder and an
 * all-args constructor, so instances can be assembled through the builder and stay mutable
 * afterwards.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementBlock;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class ArticleModel implements Model, AdvertisementBlock {

    /**
     * Kind values are plain ints checked only by the annotation below, so any new kind needs a
     * distinct number here and an entry in the IntDef list.
     */
    public static final int ARTICLE = 0;
    public static final int GALLERY = 1;
    public static final int VIDEO = 2;
    public static final int EMBED_VIDEO = 3;
    public static final int QUIZ = 4;
    public static final int LIVEVIDEO = 5;
    public static final int LIVE_BLOG = 6;
    public static final int LISTICLE = 7;

    /**
     * With SOURCE retention the check happens only in lint, and nothing stops another int from
     * being stored at runtime.
     */
    @IntDef({ARTICLE, LISTICLE, QUIZ, LIVEVIDEO, EMBED_VIDEO, VIDEO, LIVE_BLOG, GALLERY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {
    }

    private @Kind int kind;

    private String id;

    private MetaModel meta;

    private BlockModel header;

    private boolean isPremium;

    private int paywallPosition;

    private boolean isAdult;

    private List<BlockModel> blocks;

    private TextToSpeechModel textToSpeech;

    private SocialModel social;

    private TitleModel title;

    private AdvertisementModel advertisement;

    private boolean bannerVisibility;

    private boolean commentsVisibility;

    @Override
    public void setDfpArea(String area) {
        this.dfpArea = area;
    }

    /**
     * The field order here also fixes the parameter order of the generated all-args constructor.
     */
    private String dfpArea;

    private String articleUrl;

    private String publishDate;

    private String geoCode;

}
