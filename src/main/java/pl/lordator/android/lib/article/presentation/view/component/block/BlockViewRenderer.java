/*
 * Turns an article's block models into views inside a container and renders them one after
 * another. When content is payable, render builds views only for blocks up to the paywall
 * position, otherwise for all blocks, and nulls each list entry it consumes. showContent later
 * builds the remaining entries from the same list. The first block renders synchronously and the
 * rest follow through View.post, advancing only while the section is visible between resume and
 * pause. setBlocksContainer, setNestedScrollView and restoreState are expected before render, and
 * destroy releases the views and the container.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.toolkit.basic.L;

public class BlockViewRenderer implements SectionView<ArticleModel>, StopScrollingDetector.OnScrollStoppedListener {

    /**
     * Index of the block that renders immediately, even before resume.
     */
    private static final int FIRST_BLOCK = 0;
    private final List<BlockModel> blockModels = new ArrayList<>();
    private final List<BlockView> blockViews = new ArrayList<>();
    private final boolean isContentPayable;
    /**
     * Index of the next view in blockViews to render. It is incremented before each render and is
     * not reset by destroy.
     */
    private int actualBlockNumber;
    private boolean isVisible;
    private ViewGroup blocksContainer;
    private boolean contentShow;
    /**
     * The model's block list, kept so showContent can build the blocks held back by the paywall.
     * Each entry becomes null once its view exists.
     */
    private List<BlockModel> blocks;

    private final BlockViewFactory blockViewFactory;
    /**
     * Applied to each block view as it is created, so it must be set before render to take effect.
     */
    private Bundle savedInstanceState;
    /**
     * Kept so showContent can hide it and loadUrlToPaymentBlockView can render a URL into it.
     */
    private PaymentBlockView paymentBlockView;

    /**
     * Blocks that implement VerticalScrollListener; they receive every offset passed to
     * onVerticalScrollChanged.
     */
    private List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();

    @Inject
    BlockViewRenderer(final ArticleConfiguration articleConfiguration, final BlockViewFactory blockViewFactory) {
        // Read once here; the boolean is copied, so later configuration changes do not affect the
        // paywall.
        this.isContentPayable = articleConfiguration.isContentPayable();
        this.blockViewFactory = blockViewFactory;
    }

    public void setBlocksContainer(final ViewGroup blocksContainer) {
        this.blocksContainer = blocksContainer;
    }

    public void setNestedScrollView(final NestedScrollView nestedScrollView) {
        blockViewFactory.setNestedScrollView(nestedScrollView);
    }

    @Override
    public void render(final ArticleModel model) {
        // Reset so a payment block built during this pass starts visible.
        contentShow = false;
        this.blocks = model.getBlocks();
        // Copies the login and paid-content flags from the article's advertisement onto each
        // advertisement block before any view exists. A null block list is skipped here and below.
        Stream.ofNullable(this.blocks).forEach(blockModel -> {
            if (blockModel instanceof AdvertisementModel) {
                AdvertisementModel advertisementModel = (AdvertisementModel) blockModel;
                advertisementModel.setLogged(model.getAdvertisement().isLogged());
                advertisementModel.setPaidContent(model.getAdvertisement().isPaidContent());
            }
        });
        if (blocks != null) {
            // For example, with 5 blocks, payable content and paywall position 2, views are
            // created for indices 0, 1 and 2 and those entries are nulled. Entries 3 and 4 stay
            // for showContent.
            initializeBlocks(blocks, isContentPayable, model.getPaywallPosition());
            renderNextBlock();
        }
    }

    public void reloadOnViewAdBlocks() {
        for (BlockView blockView : blockViews) {
            if (isAdBlock(blockView)) {
                AdvertisementBlockView advertisementBlockView = (AdvertisementBlockView) blockView;
                advertisementBlockView.reload();
            }
        }
    }

    private boolean isAdBlock(BlockView blockView) {
        return blockView instanceof AdvertisementBlockView;
    }

    @Override
    public void onScrollStopped() {
        for (BlockView blockView : blockViews) {
            blockView.onVerticalScrollStopped();
        }
    }

    /**
     * Passing false makes every remaining entry eligible, and entries nulled in the first pass are
     * skipped by initializeBlock, so earlier blocks are not duplicated. New views are appended,
     * and rendering continues from actualBlockNumber.
     */
    public void showContent() {
        this.contentShow = true;
        if (this.paymentBlockView != null) {
            this.paymentBlockView.setVisibility(View.GONE);
        }
        if (this.blocks != null) {
            initializeBlocks(blocks, false, 0);
            renderNextBlock();
        }
    }

    public void loadUrlToPaymentBlockView(String url) {
        if (this.paymentBlockView != null) {
            // Does nothing until a payment block has been created.
            this.paymentBlockView.render(PaymentBlockModel.builder().paymentUrl(url).build());
        }
    }

    private void initializeBlocks(final List<BlockModel> blocks, final boolean isContentPayable, final int paywallPosition) {
        // Resets the factory's per-pass image and gallery state before any view is created.
        blockViewFactory.initialize();
        int index = 0;
        for (final BlockModel block : blocks) {
            final boolean shouldRenderData = !isContentPayable || index <= paywallPosition;
            if (shouldRenderData) {
                initializeBlock(block);
                // Nulling the entry marks it as consumed, so a later pass over the same list skips
                // it.
                blocks.set(index, null); // remove data
            }
            index++;
        }
    }

    private void initializeBlock(final BlockModel data) {
        final ViewGroup parent = blocksContainer;
        // Skips work when there is no container or the entry was already consumed; an unknown type
        // yields no view.
        if (parent != null && data != null) {
            final BlockView blockView = blockViewFactory.create(data, parent, false);
            if (blockView != null) {
                // 23: payment block, 20: context frame block
                if (data.getType() == BlockModel.Type.PAYMENT) {
                    // The view is kept, and shown only if the content has not been unlocked yet.
                    this.paymentBlockView = (PaymentBlockView) blockView.getView();
                    this.paymentBlockView.setVisibility(contentShow ? View.GONE : View.VISIBLE);
                } else if (data.getType() == BlockModel.Type.CONTEXT_FRAME) {
                    // The frame receives its nested models and this factory to build its inner
                    // views.
                    initContextFrame((ContextFrameBlockModel) data, (ContextFrameBlockView) blockView);
                }
                blockModels.add(data);
                blockViews.add(blockView);
                parent.addView(blockView.getView());
                // Runs right after the view is attached, using the bundle set through
                // restoreState, or null if none was set.
                blockView.restoreState(savedInstanceState);
                if (blockView instanceof VerticalScrollListener) {
                    L.flow("IMAGE_FLOW").d("add Image Block view id= %d ", blockView.getView().getId());
                    blockListeningScroll.add((VerticalScrollListener) blockView);
                }
            }
        }
    }

    private void initContextFrame(final ContextFrameBlockModel data, final ContextFrameBlockView blockView) {
        blockView.init(data.getBlockModelList(), blockViewFactory);
    }

    private void renderNextBlock() {
        // The chain stops when the section is not visible or every view has been rendered. resume
        // and showContent restart it.
        if (canRender() && hasNextBlock()) {
            final BlockView blockView = blockViews.get(actualBlockNumber);
            if (actualBlockNumber == FIRST_BLOCK) {
                this.actualBlockNumber++;
                renderBlock(blockView);
            } else {
                this.actualBlockNumber++;
                postRenderBlock(blockView);
            }
        }
    }

    private void postRenderBlock(final BlockView blockView) {
        // Each later block renders in its own turn of the view's message queue instead of all in
        // one call. The view is already attached by the time it is posted.
        blockView.getView().post(() -> renderBlock(blockView));
    }

    private void renderBlock(final BlockView blockView) {
        blockView.render();
        renderNextBlock();
    }

    private boolean canRender() {
        // The first block may render before resume; every later one needs isVisible.
        return actualBlockNumber == FIRST_BLOCK || isVisible;
    }

    private boolean hasNextBlock() {
        return actualBlockNumber < blockViews.size();
    }

    @Override
    public void resume() {
        isVisible = true;
        // Restarts a chain halted by pause, then resumes every block view created so far.
        renderNextBlock();
        for (final SectionView blockView : blockViews) {
            blockView.resume();
        }
    }

    @Override
    public void pause() {
        // A block already posted still renders, but the chain stops after it because canRender is
        // now false.
        isVisible = false;
        for (final SectionView blockView : blockViews) {
            blockView.pause();
        }
    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {
        for (final SectionView blockView : blockViews) {
            blockView.setTextSizeFactor(textSizeFactor);
        }
    }

    @Override
    public void restoreState(final Bundle savedInstanceState) {
        // Only stored here; it is applied as each view is created.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void saveState(final Bundle savedInstanceState) {
        for (final SectionView blockView : blockViews) {
            blockView.saveState(savedInstanceState);
        }
    }

    @Override
    public void destroy() {
        // Destroys the views and then drops every reference, including the container. The block
        // list and the render index are kept.
        for (final SectionView blockView : blockViews) {
            blockView.destroy();
        }
        blockViews.clear();
        blockModels.clear();
        blockListeningScroll.clear();
        savedInstanceState = null;
        blocksContainer = null;
    }

    /**
     * Forwards the offset only to blocks that registered as scroll listeners when they were
     * created.
     */
    public void onVerticalScrollChanged(int scrollY) {
        for (VerticalScrollListener verticalScrollListener : blockListeningScroll) {
            verticalScrollListener.onVerticalScrollChanged(scrollY);
        }
    }
}
