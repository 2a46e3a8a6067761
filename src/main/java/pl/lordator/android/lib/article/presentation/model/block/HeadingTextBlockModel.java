/*
 * Represents a heading or text block with required text, a level, and a type value supplied by the
 * caller, unlike blocks that return a fixed Type constant. The builder collects text, level and
 * type. build() passes it to the protected constructor, which calls super(b) before copying and
 * checking its own fields.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public class HeadingTextBlockModel extends BlockModel {

    private final String text;
    private final int level;
    /**
     * getType returns this field, so the block's kind is whatever the builder's type() received;
     * if that setter is skipped, it is 0.
     */
    private final int type;

    protected HeadingTextBlockModel(HeadingTextBlockModelBuilder<?, ?> b) {
        super(b);
        this.text = b.text;
        // The text setter accepts null, so missing text fails only here, when build() runs, with a
        // NullPointerException.
        if (this.text == null) throw new NullPointerException("text is marked non-null but is null");
        // level is copied as given, with no range check; if it is never set, it is 0.
        this.level = b.level;
        this.type = b.type;
    }

    public static HeadingTextBlockModelBuilder<?, ?> builder() {
        return new HeadingTextBlockModelBuilderImpl();
    }

    @Override
    public String toString() {
        return "HeadingTextBlockModel(text=" + this.getText() + ", level=" + this.getLevel() + ", type=" + this.getType() + ")";
    }

    public String getText() {
        return this.text;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @SuppressWarnings("ALL")
    public static abstract class HeadingTextBlockModelBuilder<C extends HeadingTextBlockModel, B extends HeadingTextBlockModelBuilder<C, B>> extends BlockModelBuilder<C, B> {
        private String text;
        private int level;
        private int type;

        public HeadingTextBlockModelBuilder() {
        }

        protected abstract B self();

        public abstract C build();

        public B level(final int level) {
            this.level = level;
            return self();
        }

        public B text(final String text) {
            this.text = text;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "HeadingTextBlockModel.HeadingTextBlockModelBuilder(super=" + super.toString() + ", text=" + this.text + ", level=" + this.level + ", type=" + this.type + ")";
        }

        public B type(final int type) {
            this.type = type;
            return self();
        }
    }

    private static final class HeadingTextBlockModelBuilderImpl extends HeadingTextBlockModelBuilder<HeadingTextBlockModel, HeadingTextBlockModelBuilderImpl> {
        @java.lang.Override
        protected HeadingTextBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public HeadingTextBlockModel build() {
            return new HeadingTextBlockModel(this);
        }
    }
}
