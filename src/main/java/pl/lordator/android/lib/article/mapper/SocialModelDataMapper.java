/*
 * Builds the sharing data for an article: its URL, title, header image, a short description taken
 * from the opening paragraph, and whether the top and bottom share bars show. The article URL
 * decides everything, because an article without one yields no model at all. The image,
 * description and bottom-bar flag are each worked out by a private helper from the header or the
 * block list.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class SocialModelDataMapper {

    private static final int FIRST_POSITION = 0;
    /**
     * Longer descriptions are cut to this many characters and get "..." appended, so a description
     * is at most 83 characters long.
     */
    private static final int CHARACTERS_LIMIT = 80;
    /**
     * The paragraph blocks counted against this minimum can sit anywhere in the article and need
     * not be next to each other.
     */
    private static final int SHOW_BOTTOM_SHARE_MINIMUM_PARAGRAPH_BLOCK_COUNT = 3;

    @Inject
    public SocialModelDataMapper() {
    }

    /**
     * Returns null when the article URL is null or empty, so callers must handle a missing model;
     * when a model is built, the top bar is always visible.
     */
    public SocialModel map(Article article) {
        String articleUrl = ArticlePresenter.ArticleUrl.getArticleUrl(article);
        List<Block> blocks = article.getBlocks();

        return !TextUtils.isEmpty(articleUrl) ?
                SocialModel.builder()
                        .url(articleUrl)
                        .title(article.getTitle())
                        .image(getImageUrl(article.getHeader()))
                        .description(getDescription(blocks))
                        .socialBarTopVisible(true)
                        .socialBarBottomVisible(canShowBottomSocialBar(blocks))
                        .build() : null;
    }

    /**
     * Only image, gallery and MVP headers supply a picture; a null header, any other header type
     * or an empty image URL gives null, so an empty string never reaches the model.
     */
    private String getImageUrl(Header header) {
        String url = null;

        if (header != null) {
            if (header instanceof ImageHeader) {
                ImageHeader imageHeader = (ImageHeader) header;
                url = TextUtils.isEmpty(imageHeader.getImageUrl()) ? url : imageHeader.getImageUrl();
            } else if (header instanceof GalleryHeader) {
                GalleryHeader galleryHeader = (GalleryHeader) header;
                url = TextUtils.isEmpty(galleryHeader.getImageUrl()) ? url : galleryHeader.getImageUrl();
            } else if (header instanceof MvpHeader) {
                MvpHeader mvpHeader = (MvpHeader) header;
                url = TextUtils.isEmpty(mvpHeader.getImageUrl()) ? url : mvpHeader.getImageUrl();
            }
        }

        return url;
    }

    /**
     * Only a paragraph in the very first block is used; paragraphs further down are ignored, and
     * the description then stays empty.
     */
    private String getDescription(List<Block> blocks) {
        String description = "";

        if (isParagraphBlockOnFirstPosition(blocks)) {
            description = ((ParagraphBlock) blocks.get(FIRST_POSITION)).getText();
        }

        // For example, a 100-character paragraph keeps its first 80 characters and ends with
        // "...", giving 83 characters.
        if (description.length() > CHARACTERS_LIMIT) {
            description = description.substring(0, CHARACTERS_LIMIT);
            description = description.concat("...");
        }

        return description;
    }

    private boolean canShowBottomSocialBar(List<Block> blocks) {
        return blocks != null && getParagraphBlockCount(blocks) >= SHOW_BOTTOM_SHARE_MINIMUM_PARAGRAPH_BLOCK_COUNT;
    }

    // Block type 3 is a paragraph
    private int getParagraphBlockCount(List<Block> blocks) {
        return (int) Stream.of(blocks)
                .filter(block -> block != null && block.getType() == 3)
                .count();
    }

    private boolean isParagraphBlockOnFirstPosition(List<Block> blocks) {
        // A null list, an empty list or a null first block returns false before the type is read,
        // so the cast in getDescription only runs on a type 3 block.
        return blocks != null && blocks.size() > 0 && blocks.get(FIRST_POSITION) != null
                && blocks.get(FIRST_POSITION).getType() == 3;
    }
}
