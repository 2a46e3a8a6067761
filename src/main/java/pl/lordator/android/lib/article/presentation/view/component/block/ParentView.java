package pl.lordator.android.lib.article.presentation.view.component.block;

/**
 * A block holding other blocks; its children place themselves relative to it.
 */
public interface ParentView {
    int getParentTop();

    int getParentWidth();
}
