package pl.lordator.android.lib.article.presentation.view.component;

import android.view.ViewGroup;

import pl.lordator.android.lib.article.presentation.model.MetaModel;

/**
 * Client specific part of the meta view: inflates its views into the meta view and renders the
 * meta model into them.
 */
public interface MetaRenderer {
    void inflate(ViewGroup parent);

    void render(MetaModel metaModel);

    /**
     * Adds nothing.
     */
    MetaRenderer EMPTY = new MetaRenderer() {
        @Override
        public void inflate(ViewGroup parent) {
        }

        @Override
        public void render(MetaModel metaModel) {
        }
    };
}
