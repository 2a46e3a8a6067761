/*
 * Represents an infographic block made of an ordered list of image URLs, with a required articleId
 * and an optional infographicId, and getType fixed to Type.INFOGRAPHIC. The class is Iterable over
 * those URLs, so callers can loop over the block directly in a for-each. The builder stores the
 * list and the ids. build() passes the builder to the protected constructor, which calls super(b)
 * before copying and checking its fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.Iterator;
import java.util.List;

public class InfographicBlockModel extends BlockModel implements Iterable<String> {

    private final List<String> imageUrls;
    private final String articleId;
    private final String infographicId;

    protected InfographicBlockModel(InfographicBlockModelBuilder<?, ?> b) {
        super(b);
        // The list reference is stored as is, not copied. Later changes made through the caller's
        // list, or through getImageUrls, are visible in this block, and models built from the same
        // builder share one list.
        this.imageUrls = b.imageUrls;
        // null is rejected here at build() time, but an empty list is accepted, and iteration over
        // it then yields nothing.
        if (this.imageUrls == null) throw new NullPointerException("imageUrls is marked non-null but is null");
        this.articleId = b.articleId;
        if (this.articleId == null) throw new NullPointerException("articleId is marked non-null but is null");
        // infographicId is optional and may stay null.
        this.infographicId = b.infographicId;
    }

    public static InfographicBlockModelBuilder<?, ?> builder() {
        return new InfographicBlockModelBuilderImpl();
    }

    public String toString() {
        return "InfographicBlockModel(imageUrls=" + this.getImageUrls() + ", articleId=" + this.getArticleId() + ", infographicId=" + this.getInfographicId() + ")";
    }

    public List<String> getImageUrls() {
        return this.imageUrls;
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getInfographicId() {
        return this.infographicId;
    }

    /**
     * Delegates to the stored list's own iterator, so iteration order matches the list, and
     * remove() support depends on the list implementation passed in.
     */
    public Iterator<String> iterator() {
        return imageUrls.iterator();
    }

    public int getType() {
        return Type.INFOGRAPHIC;
    }

    @SuppressWarnings("ALL")
    public static abstract class InfographicBlockModelBuilder<C extends InfographicBlockModel, B extends InfographicBlockModel.InfographicBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private List<String> imageUrls;
        private String articleId;
        private String infographicId;

        public InfographicBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B articleId(final String articleId) {
            this.articleId = articleId;
            return self();
        }

        public B imageUrls(final List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return self();
        }

        public B infographicId(final String infographicId) {
            this.infographicId = infographicId;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "InfographicBlockModel.InfographicBlockModelBuilder(super=" + super.toString() + ", imageUrls=" + this.imageUrls + ", articleId=" + this.articleId + ", infographicId=" + this.infographicId + ")";
        }
    }

    private static final class InfographicBlockModelBuilderImpl extends InfographicBlockModel.InfographicBlockModelBuilder<InfographicBlockModel, InfographicBlockModelBuilderImpl> {
        @java.lang.Override
        protected InfographicBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public InfographicBlockModel build() {
            return new InfographicBlockModel(this);
        }
    }
}
