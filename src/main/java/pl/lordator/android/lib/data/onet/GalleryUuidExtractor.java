/*
 * Extends the colon-joined id parsing with an optional third part, the image UUID. For example,
 * "a:s:i" yields article "a", service "s" and image "i". The one-argument constructor runs this
 * class's separate() from the superclass constructor, so imageUUid is already set when
 * construction ends.
 */
package pl.lordator.android.lib.data.onet;

import lombok.Getter;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

public class GalleryUuidExtractor extends UuidExtractor {

    @Getter
    private String imageUUid;

    public GalleryUuidExtractor(String articleId) {
        super(articleId);
    }

    public GalleryUuidExtractor(String articleUuid, String serviceUuid) {
        super(articleUuid, serviceUuid);
    }

    /**
     * Builds the id from the three parts. A null image is skipped when joining, so the id becomes
     * "a:s".
     */
    public GalleryUuidExtractor(String articleUuid, String serviceUuid, String imageUUid) {
        this.articleUuid = articleUuid;
        this.serviceUuid = serviceUuid;
        this.imageUUid = imageUUid;
        this.articleId = createArticleId(articleUuid, serviceUuid, imageUUid);
    }

    /**
     * Changes this instance in place and rebuilds articleId, then returns the same object for
     * chaining.
     */
    public GalleryUuidExtractor withImageUUid(String imageUUid) {
        this.imageUUid = imageUUid;
        this.articleId = createArticleId(articleUuid, serviceUuid, imageUUid);
        return this;
    }

    @Override
    public void separate() {
        String[] ids = getArticleId().split(UUID_SEPARATOR);
        Preconditions.checkState(ids.length >= 2);
        articleUuid = ids[0];
        serviceUuid = ids[1];

        // Two-part ids are accepted as well. Any part after the third is ignored.
        if (ids.length > 2) {
            imageUUid = ids[2];
        }
    }
}
