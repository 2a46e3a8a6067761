package pl.lordator.android.lib.domain.article.model.block.list;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A block of list items, ordered or not.
 */
public abstract class ListBlock extends Block {

    public abstract List<String> getList();
}
