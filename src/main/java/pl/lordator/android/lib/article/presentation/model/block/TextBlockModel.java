package pl.lordator.android.lib.article.presentation.model.block;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A block of html text; its type (paragraph, first paragraph, chapter, question, preformatted …)
 * is given by the builder.
 */
@SuperBuilder
@Getter
@ToString
public class TextBlockModel extends BlockModel {

    private final String text;
    private final int type;
}
