/*
 * Contract for an article block view: it stores its model, exposes its Android view and receives
 * scroll-stop events.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public interface BlockView<M extends BlockModel> extends SectionView<M> {

    void onVerticalScrollStopped();

    View getView();

    void setBlockModel(M blockModel);

    M getBlockModel();

    /**
     * Re-renders from the stored model and does nothing when none was set.
     */
    default void render() {
        M blockModel = getBlockModel();
        if (blockModel != null) {
            render(blockModel);
        }
    }
}
