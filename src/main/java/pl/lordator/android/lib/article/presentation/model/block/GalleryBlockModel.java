package pl.lordator.android.lib.article.presentation.model.block;

public class GalleryBlockModel extends BlockModel {

    private final String articleId;
    private final String galleryId;
    private final String imageUrl;
    private final int gallerySize;
    private final String description;
    private String caption;
    private String copyrightNote;

    protected GalleryBlockModel(GalleryBlockModelBuilder<?, ?> b) {
        super(b);
        this.articleId = b.articleId;
        // articleId, galleryId and imageUrl are required, but their setters accept null. A missing
        // or null value therefore surfaces only here, as a NullPointerException thrown by build();
        // articleId is checked first, so it is named when several are missing.
        if (this.articleId == null) throw new NullPointerException("articleId is marked non-null but is null");
        this.galleryId = b.galleryId;
        if (this.galleryId == null) throw new NullPointerException("galleryId is marked non-null but is null");
        this.imageUrl = b.imageUrl;
        if (this.imageUrl == null) throw new NullPointerException("imageUrl is marked non-null but is null");
        // gallerySize has no check. If its setter is never called it stays 0, the int default, and
        // negative values pass through unchanged.
        this.gallerySize = b.gallerySize;
        this.description = b.description;
        this.caption = b.caption;
        this.copyrightNote = b.copyrightNote;
    }

    public static GalleryBlockModelBuilder<?, ?> builder() {
        return new GalleryBlockModelBuilderImpl();
    }

    public String toString() {
        return "GalleryBlockModel(articleId=" + this.getArticleId() + ", galleryId=" + this.getGalleryId() + ", imageUrl=" + this.getImageUrl() + ", gallerySize=" + this.getGallerySize() + ", description=" + this.getDescription() + ", caption=" + this.getCaption() + ", copyrightNote=" + this.getCopyrightNote() + ")";
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getGalleryId() {
        return this.galleryId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getGallerySize() {
        return this.gallerySize;
    }

    public String getDescription() {
        return this.description;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getCopyrightNote() {
        return this.copyrightNote;
    }

    @Override
    public int getType() {
        return Type.GALLERY;
    }

    @SuppressWarnings("ALL")
    public static abstract class GalleryBlockModelBuilder<C extends GalleryBlockModel, B extends GalleryBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String articleId;
        private String galleryId;
        private String imageUrl;
        private int gallerySize;
        private String description;
        private String caption;
        private String copyrightNote;

        public GalleryBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B articleId(final String articleId) {
            this.articleId = articleId;
            return self();
        }

        public B caption(final String caption) {
            this.caption = caption;
            return self();
        }

        public B copyrightNote(final String copyrightNote) {
            this.copyrightNote = copyrightNote;
            return self();
        }

        public B description(final String description) {
            this.description = description;
            return self();
        }

        public B galleryId(final String galleryId) {
            this.galleryId = galleryId;
            return self();
        }

        public B gallerySize(final int gallerySize) {
            this.gallerySize = gallerySize;
            return self();
        }

        public B imageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "GalleryBlockModel.GalleryBlockModelBuilder(super=" + super.toString() + ", articleId=" + this.articleId + ", galleryId=" + this.galleryId + ", imageUrl=" + this.imageUrl + ", gallerySize=" + this.gallerySize + ", description=" + this.description + ", caption=" + this.caption + ", copyrightNote=" + this.copyrightNote + ")";
        }
    }

    /**
     * The concrete builder: self() returns this, and build() constructs a fresh GalleryBlockModel
     * from the current values. One builder can therefore produce several models, each reflecting
     * the values set at the time of its build() call.
     */
    private static final class GalleryBlockModelBuilderImpl extends GalleryBlockModelBuilder<GalleryBlockModel, GalleryBlockModelBuilderImpl> {
        @java.lang.Override
        protected GalleryBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public GalleryBlockModel build() {
            return new GalleryBlockModel(this);
        }
    }
}
