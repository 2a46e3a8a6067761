/*
 * Holds one embedded-application block of an article: a required embededDiv string and an optional
 * dfpArea string, reported through getType as Type.EMBEDDED_APPLICATION. Instances come only from
 * builder(), which returns a private concrete builder. Callers chain embededDiv and dfpArea, then
 * build() passes the builder to the protected constructor. The constructor first lets BlockModel
 * copy its own builder fields through super(b), then copies and checks this class's fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public class EmbededBlockModel extends BlockModel {

    private final String embededDiv;
    private String dfpArea;

    protected EmbededBlockModel(EmbededBlockModelBuilder<?, ?> b) {
        super(b);
        this.embededDiv = b.embededDiv;
        // The check runs again here because embededDiv can simply be left unset on the builder, so
        // build() throws NullPointerException unless embededDiv was called.
        if (this.embededDiv == null) throw new NullPointerException("embededDiv is marked non-null but is null");
        this.dfpArea = b.dfpArea;
    }

    public static EmbededBlockModelBuilder<?, ?> builder() {
        return new EmbededBlockModelBuilderImpl();
    }

    @Override
    public String toString() {
        return "EmbededBlockModel(embededDiv=" + this.getEmbededDiv() + ", dfpArea=" + this.getDfpArea() + ")";
    }

    public String getEmbededDiv() {
        return this.embededDiv;
    }

    public String getDfpArea() {
        return this.dfpArea;
    }

    @Override
    public int getType() {
        return Type.EMBEDDED_APPLICATION;
    }

    @SuppressWarnings("ALL")
    public static abstract class EmbededBlockModelBuilder<C extends EmbededBlockModel, B extends EmbededBlockModel.EmbededBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String embededDiv;
        private String dfpArea;

        public EmbededBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B dfpArea(final String dfpArea) {
            this.dfpArea = dfpArea;
            return self();
        }

        public B embededDiv(final String embededDiv) {
            // Unlike the constructor check, this rejects null at the call itself, before anything
            // is stored in the builder.
            if (embededDiv == null) throw new NullPointerException("embededDiv is marked non-null but is null");
            this.embededDiv = embededDiv;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "EmbededBlockModel.EmbededBlockModelBuilder(super=" + super.toString() + ", embededDiv=" + this.embededDiv + ", dfpArea=" + this.dfpArea + ")";
        }
    }

    private static final class EmbededBlockModelBuilderImpl extends EmbededBlockModel.EmbededBlockModelBuilder<EmbededBlockModel, EmbededBlockModelBuilderImpl> {
        @java.lang.Override
        protected EmbededBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public EmbededBlockModel build() {
            return new EmbededBlockModel(this);
        }
    }
}
