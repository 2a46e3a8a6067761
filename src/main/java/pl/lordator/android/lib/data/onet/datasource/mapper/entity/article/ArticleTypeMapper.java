/*
 * Translates the code of an API Kind into the article type label used by the data layer; for
 * example "video" becomes "ShortVideo" and "gallery" becomes "MediaGallery".
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.Kind;

public class ArticleTypeMapper implements InOutMapper<Kind, String> {

    /**
     * QUIZ is public, unlike the other labels, so other classes can reference it.
     */
    public static final String QUIZ = "Quiz";
    private static final String LISTICLE = "Listicle";
    private static final String SHORT_VIDEO = "ShortVideo";
    private static final String LIVE_BLOG = "LiveBlog";
    private static final String LIVE_VIDEO = "LiveVideo";
    private static final String MEDIA_GALLERY = "MediaGallery";

    @Inject
    public ArticleTypeMapper() {

    }

    @Override
    public String map(Kind input) {

        // Matching is exact and case-sensitive, so "Quiz" would hit the default branch. Any
        // unknown code maps to the empty string, and a null code makes the string switch throw
        // NullPointerException.
        switch (input.getCode()) {
            case "quiz":
                return QUIZ;

            case "listicle":
                return LISTICLE;

            case "video":
                return SHORT_VIDEO;

            case "liveblog":
                return LIVE_BLOG;

            case "livevideo":
                return LIVE_VIDEO;

            case "gallery":
                return MEDIA_GALLERY;

            default:
                return "";
        }
    }
}
