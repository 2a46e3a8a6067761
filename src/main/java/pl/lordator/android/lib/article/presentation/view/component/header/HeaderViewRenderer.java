/*
 * Places one header view at the top of an article and forwards lifecycle, text-size and state
 * calls to it. The render method picks the container from the block type, asks HeaderViewFactory
 * for a view, inserts that view at index 0 and then renders the block into it. It returns silently
 * on a null block, on an unset container or on a type with no header view. Every forwarding method
 * does nothing until a header exists. The destroy method drops the header and both containers.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.os.Bundle;
import android.view.ViewGroup;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class HeaderViewRenderer implements SectionView<BlockModel> {

    /**
     * Index 0 puts the header before any children that are already in the container.
     */
    private static final int HEADER_POSITION = 0;

    private final HeaderViewFactory headerViewFactory;
    private ViewGroup rootContainer;
    private ViewGroup scrollContainer;
    private HeaderView headerView;

    @Inject
    HeaderViewRenderer(HeaderViewFactory headerViewFactory) {
        this.headerViewFactory = headerViewFactory;
    }

    public void setRootContainer(final ViewGroup rootContainer) {
        this.rootContainer = rootContainer;
    }

    public void setScrollContainer(final ViewGroup scrollContainer) {
        this.scrollContainer = scrollContainer;
    }

    @Override
    public void render(final BlockModel data) {
        if (data == null) {
            return;
        }

        ViewGroup container = getContainer(data.getType());

        if (container == null) {
            return;
        }

        // Replaces any earlier header reference. Lifecycle and state calls then go only to the
        // most recent header.
        headerView = headerViewFactory.create(data.getType());

        if (headerView == null) {
            return;
        }

        // The view is added before it renders, so it is already attached when it receives its
        // data.
        container.addView(headerView, HEADER_POSITION);
        headerView.render(data);
    }

    // Video headers (type 8) go into the root container, all others into the scroll container.
    private ViewGroup getContainer(int headerType) {
        // Returns null when the chosen container was never set or was cleared by destroy, which
        // makes render stop before a view is created.
        return headerType == 8 ? rootContainer : scrollContainer;
    }

    @Override
    public void resume() {
        if (headerView != null) {
            headerView.resume();
        }
    }

    @Override
    public void pause() {
        if (headerView != null) {
            headerView.pause();
        }
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
        if (headerView != null) {
            headerView.setTextSizeFactor(textSizeFactor);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (headerView != null) {
            headerView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void saveState(Bundle outputState) {
        if (headerView != null) {
            headerView.saveState(outputState);
        }
    }

    @Override
    public void destroy() {
        if (headerView != null) {
            headerView.destroy();
            headerView = null;
        }

        // Once both containers are cleared, render does nothing until they are set again.
        rootContainer = null;
        scrollContainer = null;
    }

    /**
     * Passes straight to the factory. It must be called before rendering a gallery block for that
     * gallery header to receive the scroll view.
     */
    public void setNestedScrollView(final ArticleScrollView nestedScrollView) {
        headerViewFactory.setNestedScrollView(nestedScrollView);
    }
}
