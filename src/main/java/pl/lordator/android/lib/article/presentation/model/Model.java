package pl.lordator.android.lib.article.presentation.model;

/**
 * Marker of the presentation models the article sections render.
 */
public interface Model {
}
