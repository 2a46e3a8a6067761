/*
 * Carries the header for a gallery: a title plus position and totalNumber integers, with getType
 * fixed to Type.GALLERY_HEADER. Models come only from builder(), whose chained title, position and
 * totalNumber setters fill the builder. build() then passes it to the protected constructor, where
 * BlockModel copies its part via super(b) before the header fields are copied.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public class GalleryHeaderBlockModel extends BlockModel {

    private final String title;
    private int position;
    private int totalNumber;

    /**
     * No field is checked here, so title may be null, and position and totalNumber are 0 when
     * their setters are skipped. Nothing relates the two numbers: a builder given position 5 and
     * totalNumber 3 still builds.
     */
    protected GalleryHeaderBlockModel(GalleryHeaderBlockModelBuilder<?, ?> b) {
        super(b);
        this.title = b.title;
        this.position = b.position;
        this.totalNumber = b.totalNumber;
    }

    public static GalleryHeaderBlockModelBuilder<?, ?> builder() {
        return new GalleryHeaderBlockModelBuilderImpl();
    }

    public String toString() {
        return "GalleryHeaderBlockModel(title=" + this.getTitle() + ", position=" + this.getPosition() + ", totalNumber=" + this.getTotalNumber() + ")";
    }

    public String getTitle() {
        return this.title;
    }

    public int getPosition() {
        return this.position;
    }

    public int getTotalNumber() {
        return this.totalNumber;
    }

    public int getType() {
        return Type.GALLERY_HEADER;
    }

    /**
     * Self-typed builder: B is the concrete subclass, returned by each setter here through self(),
     * so chained calls keep the subclass type. Setters can be called in any order, and a repeated
     * call overwrites the earlier value.
     */
    @SuppressWarnings("ALL")
    public static abstract class GalleryHeaderBlockModelBuilder<C extends GalleryHeaderBlockModel, B extends GalleryHeaderBlockModel.GalleryHeaderBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String title;
        private int position;
        private int totalNumber;

        public GalleryHeaderBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B position(final int position) {
            this.position = position;
            return self();
        }

        public B title(final String title) {
            this.title = title;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "GalleryHeaderBlockModel.GalleryHeaderBlockModelBuilder(super=" + super.toString() + ", title=" + this.title + ", position=" + this.position + ", totalNumber=" + this.totalNumber + ")";
        }

        public B totalNumber(final int totalNumber) {
            this.totalNumber = totalNumber;
            return self();
        }
    }

    /**
     * self() returns this, and build() makes a new header model on every call from the builder's
     * current values.
     */
    private static final class GalleryHeaderBlockModelBuilderImpl extends GalleryHeaderBlockModel.GalleryHeaderBlockModelBuilder<GalleryHeaderBlockModel, GalleryHeaderBlockModelBuilderImpl> {
        @java.lang.Override
        protected GalleryHeaderBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public GalleryHeaderBlockModel build() {
            return new GalleryHeaderBlockModel(this);
        }
    }
}
