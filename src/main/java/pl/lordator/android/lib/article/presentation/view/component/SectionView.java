/*
 * Lifecycle and rendering contract for an article section view of model type M, which also takes
 * on the text size factor contract from TextSizeFactor.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;

import pl.lordator.android.lib.article.presentation.model.Model;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;

public interface SectionView<M extends Model> extends TextSizeFactor {

    void pause();

    void render(M model);

    void resume();

    void saveState(Bundle state);

    void restoreState(Bundle state);

    void destroy();
}
