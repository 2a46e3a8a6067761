package pl.lordator.android.lib.article.presentation.model.block;

public class ImageBlockModel extends BlockModel implements Cloneable {

    private final String articleId;
    private final String imageId;
    private final String author;
    private final String imageUrl;
    private final int width;
    private final int height;
    private String description;
    private String targetUrl;
    private String caption;
    private String copyrightNote;

    protected ImageBlockModel(ImageBlockModelBuilder<?, ?> b) {
        super(b);
        this.articleId = b.articleId;
        // Only articleId and imageUrl are required. Their setters accept null, so the failure
        // appears here at build() time as a NullPointerException, and articleId is checked before
        // imageUrl.
        if (this.articleId == null) throw new NullPointerException("articleId is marked non-null but is null");
        // imageId and author are copied without checks and may be null.
        this.imageId = b.imageId;
        this.author = b.author;
        this.imageUrl = b.imageUrl;
        if (this.imageUrl == null) throw new NullPointerException("imageUrl is marked non-null but is null");
        // width and height are stored as given. Left unset they are 0, and no sign check runs, so
        // 0 or negative values reach getWidth and getHeight unchanged.
        this.width = b.width;
        this.height = b.height;
        // The four text fields copied from here on are optional and stay null when their setters
        // are skipped.
        this.description = b.description;
        this.targetUrl = b.targetUrl;
        this.caption = b.caption;
        this.copyrightNote = b.copyrightNote;
    }

    public static ImageBlockModelBuilder<?, ?> builder() {
        return new ImageBlockModelBuilderImpl();
    }

    public String toString() {
        return "ImageBlockModel(articleId=" + this.getArticleId() + ", imageId=" + this.getImageId() + ", author=" + this.getAuthor() + ", imageUrl=" + this.getImageUrl() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", description=" + this.getDescription() + ", targetUrl=" + this.getTargetUrl() + ", caption=" + this.getCaption() + ", copyrightNote=" + this.getCopyrightNote() + ")";
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getImageId() {
        return this.imageId;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getCopyrightNote() {
        return this.copyrightNote;
    }

    public int getType() {
        return Type.IMAGE;
    }

    @SuppressWarnings("ALL")
    public static abstract class ImageBlockModelBuilder<C extends ImageBlockModel, B extends ImageBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String articleId;
        private String imageId;
        private String author;
        private String imageUrl;
        private int width;
        private int height;
        private String description;
        private String targetUrl;
        private String caption;
        private String copyrightNote;

        public ImageBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B articleId(final String articleId) {
            this.articleId = articleId;
            return self();
        }

        public B author(final String author) {
            this.author = author;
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

        public B height(final int height) {
            this.height = height;
            return self();
        }

        public B imageId(final String imageId) {
            this.imageId = imageId;
            return self();
        }

        public B imageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return self();
        }

        public B targetUrl(final String targetUrl) {
            this.targetUrl = targetUrl;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "ImageBlockModel.ImageBlockModelBuilder(super=" + super.toString() + ", articleId=" + this.articleId + ", imageId=" + this.imageId + ", author=" + this.author + ", imageUrl=" + this.imageUrl + ", width=" + this.width + ", height=" + this.height + ", description=" + this.description + ", targetUrl=" + this.targetUrl + ", caption=" + this.caption + ", copyrightNote=" + this.copyrightNote + ")";
        }

        public B width(final int width) {
            this.width = width;
            return self();
        }
    }

    /**
     * self() returns this, and build() makes a new ImageBlockModel from the builder's current
     * values on each call. The same builder can therefore yield several models.
     */
    private static final class ImageBlockModelBuilderImpl extends ImageBlockModelBuilder<ImageBlockModel, ImageBlockModelBuilderImpl> {
        @java.lang.Override
        protected ImageBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public ImageBlockModel build() {
            return new ImageBlockModel(this);
        }
    }
}
