package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

/**
 * The article's header section: one header view rendering the header block.
 */
public interface HeaderSectionView<M extends BlockModel> extends SectionView<M> {
    /**
     * Shows the header without content.
     */
    void showEmpty();
}
