package pl.lordator.android.lib.article.presentation.view.component;

/**
 * We assume that client of the library provides implementation appropriate for actual main meta view.
 * Implementation of this factory will be responsible for providing implementation of the meta renderer.
 */
public interface MetaRendererFactory {
    MetaRenderer createMetaRenderer();

    /**
     * Default for clients without their own meta view; it always returns MetaRenderer.EMPTY.
     */
    MetaRendererFactory EMPTY = () -> MetaRenderer.EMPTY;
}
