/*
 * Describes a link entry in an article with a required title and url, and getType fixed to
 * Type.LIST_LINK. Instances are created through builder(), and build() passes the filled builder
 * to the protected constructor, which runs super(b) before its own checks.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public class LinkBlockModel extends BlockModel {

    private final String title;
    private final String url;

    protected LinkBlockModel(LinkBlockModelBuilder<?, ?> b) {
        super(b);
        this.title = b.title;
        // Both setters accept null, so a missing title or url is reported only here, when build()
        // runs. title is checked first, so if both are missing, the message names title.
        if (this.title == null) throw new NullPointerException("title is marked non-null but is null");
        this.url = b.url;
        if (this.url == null) throw new NullPointerException("url is marked non-null but is null");
    }

    public static LinkBlockModelBuilder<?, ?> builder() {
        return new LinkBlockModelBuilderImpl();
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public int getType() {
        return Type.LIST_LINK;
    }

    @SuppressWarnings("ALL")
    public static abstract class LinkBlockModelBuilder<C extends LinkBlockModel, B extends LinkBlockModel.LinkBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String title;
        private String url;

        public LinkBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B title(final String title) {
            this.title = title;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "LinkBlockModel.LinkBlockModelBuilder(super=" + super.toString() + ", title=" + this.title + ", url=" + this.url + ")";
        }

        public B url(final String url) {
            this.url = url;
            return self();
        }
    }

    /**
     * build() creates a new model on every call from the current title and url.
     */
    private static final class LinkBlockModelBuilderImpl extends LinkBlockModel.LinkBlockModelBuilder<LinkBlockModel, LinkBlockModelBuilderImpl> {
        @java.lang.Override
        protected LinkBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public LinkBlockModel build() {
            return new LinkBlockModel(this);
        }
    }
}
