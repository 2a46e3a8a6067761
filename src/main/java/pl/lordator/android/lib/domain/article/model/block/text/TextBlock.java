package pl.lordator.android.lib.domain.article.model.block.text;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block made of one text: chapter, heading, paragraph, question or answer.
 */
public abstract class TextBlock extends Block {

    public abstract String getText();
}
