/*
 * Holds a block made of several text lines, together with a caller-chosen type value that getType
 * returns instead of a fixed constant. The builder collects lines and type. build() hands it to
 * the protected constructor, which runs super(b) and then copies and checks both fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

public class LinesBlockModel extends BlockModel {

    private final List<String> lines;
    private final int type;

    protected LinesBlockModel(LinesBlockModelBuilder<?, ?> b) {
        super(b);
        // The list is kept by reference, so changes to the caller's list after build() show
        // through getLines. A null list fails here with NullPointerException, while an empty list
        // is accepted.
        this.lines = b.lines;
        if (this.lines == null) throw new NullPointerException("lines is marked non-null but is null");
        // If type() is never called on the builder, this is 0, and getType then reports 0 as the
        // block's kind.
        this.type = b.type;
    }

    public static LinesBlockModelBuilder<?, ?> builder() {
        return new LinesBlockModelBuilderImpl();
    }

    public String toString() {
        return "LinesBlockModel(lines=" + this.getLines() + ", type=" + this.getType() + ")";
    }

    public List<String> getLines() {
        return this.lines;
    }

    public int getType() {
        return this.type;
    }

    @SuppressWarnings("ALL")
    public static abstract class LinesBlockModelBuilder<C extends LinesBlockModel, B extends LinesBlockModel.LinesBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private List<String> lines;
        private int type;

        public LinesBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B lines(final List<String> lines) {
            this.lines = lines;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "LinesBlockModel.LinesBlockModelBuilder(super=" + super.toString() + ", lines=" + this.lines + ", type=" + this.type + ")";
        }

        public B type(final int type) {
            this.type = type;
            return self();
        }
    }

    private static final class LinesBlockModelBuilderImpl extends LinesBlockModel.LinesBlockModelBuilder<LinesBlockModel, LinesBlockModelBuilderImpl> {
        @java.lang.Override
        protected LinesBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public LinesBlockModel build() {
            return new LinesBlockModel(this);
        }
    }
}
