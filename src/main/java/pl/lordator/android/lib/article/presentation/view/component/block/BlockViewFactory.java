/*
 * Builds one BlockView per article block model, picking the view class and layout from the model's
 * integer type, then wiring in the shared BlocksCallback, configuration values and use cases, and
 * giving the view the next view id. BlockViewRenderer calls create for each block.
 * ContextFrameBlockView receives this same factory through init, along with its nested block list.
 * State carried across calls makes the order of create calls matter: the view id counter, the
 * image counter, the first-gallery-header flag and the cached summary quiz view. initialize resets
 * only the image counter and the gallery flag, and setNestedScrollView must be called before
 * images, ads and payment blocks are created if they are to get the scroll view.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.table.TableBlockView;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public class BlockViewFactory {

    /**
     * The counter is incremented before the comparison, so only the first image block loads
     * eagerly. Image 1 gives a counter of 1, which is below 2. Image 2 gives 2, and from then on
     * lazy loading is switched on, provided a scroll view has been set.
     */
    private static final int MAX_RENDERED_IMAGE_BLOCK_FROM_START = 2;

    private final Context context;
    private final LayoutInflater inflater;
    private final BlocksCallback blocksCallback;
    private final VideoBlocksRenderer videoBlocksRenderer;
    private final Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy;
    private final ArticleConfiguration articleConfiguration;
    private NetworkInfo networkInfo;
    private final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;
    /**
     * Created by the first ANSWER block and reused as the summary listener of every later answer.
     * The QUIZ_SUMMARY case returns this same instance, which is null if no answer block has been
     * created by this factory. initialize does not reset it.
     */
    private SummaryQuizBlockView summaryQuizBlockView;

    /**
     * Lets only the first gallery header created since the last initialize receive the tag.
     */
    private boolean isFirstGalleryHeaderTagged = false;

    /**
     * Next id handed out by setupViewId. It starts at 0 and only grows, because initialize does
     * not reset it, so ids stay distinct across several passes made with the same factory.
     */
    private int viewId;

    /**
     * Null until setNestedScrollView is called. Image blocks then stay eager, while ads and
     * payment blocks receive the null as it is.
     */
    private NestedScrollView nestedScrollView;

    /**
     * Number of image blocks created since the last initialize, compared with
     * MAX_RENDERED_IMAGE_BLOCK_FROM_START.
     */
    private int counterRenderedImageBlock = 0;

    /**
     * The YouTube and embedded-HTML use cases arrive as Lazy, so each is obtained only when the
     * first block that needs it is created.
     */
    @Inject
    BlockViewFactory(final Context context, final LayoutInflater inflater, final BlocksCallback blocksCallback,
                     final VideoBlocksRenderer videoBlocksRenderer, final Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
                     final ArticleConfiguration articleConfiguration, final NetworkInfo networkInfo,
                     final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
        this.context = context;
        this.inflater = inflater;
        this.blocksCallback = blocksCallback;
        this.videoBlocksRenderer = videoBlocksRenderer;
        this.getYouTubeHtmlUseCaseLazy = getYouTubeHtmlUseCaseLazy;
        this.articleConfiguration = articleConfiguration;
        this.networkInfo = networkInfo;
        this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Returns null for an unknown type, and for a quiz summary when no answer block exists yet.
     * The model is attached only to a non-null view, so callers must check the result.
     */
    BlockView create(final BlockModel blockModel, final ViewGroup parent, final boolean useContextFrame) {
        BlockView blockView = create(blockModel.getType(), parent, useContextFrame);
        if (blockView != null) {
            blockView.setBlockModel(blockModel);
        }
        return blockView;
    }

    // type is the value of BlockModel.getType()
    private BlockView create(final int type, final ViewGroup parent, final boolean useContextFrame) {
        switch (type) {
            case BlockModel.Type.CHAPTER:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_chapter, parent);
            case BlockModel.Type.HEADING:
                return createHtmlBlockTextView(HeadingTextBlockView.class, R.layout.view_text_heading, parent);
            case BlockModel.Type.QUESTION:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_question, parent);
            case BlockModel.Type.ANSWER:
                return initializeAnswerBlockView();
            case BlockModel.Type.FIRST_PARAGRAPH:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_first_paragraph, parent);
            case BlockModel.Type.PARAGRAPH:
                return createHtmlBlockTextView(TextBlockView.class, R.layout.view_text_paragraph, parent);
            case BlockModel.Type.QUOTATION:
                return createQuotationBlockView();
            case BlockModel.Type.VIDEO_MVP:
                return createMvpVideoBlockView(parent);
            case BlockModel.Type.VIDEO_YOUTUBE:
                // Views built with new rather than inflated, such as this one, never use parent.
                return initializeWebBlockView(new YoutubeBlockView(context, getYouTubeHtmlUseCaseLazy.get()));
            case BlockModel.Type.IMAGE:
                return createImageBlockView(parent, useContextFrame ? R.layout.view_image_block_context_frame : R.layout.view_image_block_style);
            case BlockModel.Type.UNORDERED_LIST:
                return createUnorderedListBlockView(parent);
            case BlockModel.Type.ORDERED_LIST:
                return createOrderedListBlockView(parent);
            case BlockModel.Type.PREFORMATTED:
                return createHtmlBlockTextView(PreformattedBlockView.class, R.layout.view_text_preformatted, parent);
            case BlockModel.Type.EMBEDDED_APPLICATION:
                return initializeEmbededBlockView(new EmbededBlockView(context, getEmbededHtmlUseCaseLazy.get()));
            case BlockModel.Type.WEBVIEW:
                return initializeWebBlockView(new HtmlBlockView(context));
            case BlockModel.Type.ADVERTISEMENT:
                return createAdvertisementBlockView();
            case BlockModel.Type.INFOGRAPHIC:
                return createInfographicBlockView();
            case BlockModel.Type.GALLERY_HEADER:
                return createGalleryHeaderBlockView();
            case BlockModel.Type.CONTEXT_FRAME:
                return createContextFrameBlockView(parent);
            case BlockModel.Type.TABLE:
                return createTableBlockView(parent);
            case BlockModel.Type.PAYMENT:
                return createPaymentBlock();
            case BlockModel.Type.QUIZ_SUMMARY:
                return initializeSummaryBlockView();
            default:
                return null;
        }
    }

    /**
     * Inflates the table layout and assigns an id; no callback is connected.
     */
    private BlockView createTableBlockView(final ViewGroup parent) {
        TableBlockView tableBlockView = inflate(TableBlockView.class, R.layout.view_table_block, parent);
        setupViewId(tableBlockView);
        return tableBlockView;
    }

    /**
     * Inflates the layout as the requested text view subclass, connects the text callback and
     * assigns an id, in that order.
     */
    private <T extends HtmlBlockTextView> BlockView createHtmlBlockTextView(final Class<T> blockTextViewClass, final int res,
                                                                           final ViewGroup parent) {
        HtmlBlockTextView htmlBlockTextView = inflate(blockTextViewClass, res, parent);
        htmlBlockTextView.setTextCallback(blocksCallback);
        setupViewId(htmlBlockTextView);
        return htmlBlockTextView;
    }

    private BlockView createUnorderedListBlockView(final ViewGroup parent) {
        // A missing ListStyle yields a null span factory, which is passed on to the list view
        // unchanged.
        final ListStyle.ListSpanFactory unorderedListSpanFactory = articleConfiguration.getListStyle() == null ? null :
                articleConfiguration.getListStyle().getUnorderedListSpanFactory();
        return createListBlockView(UnorderedListBlockView.class, R.layout.view_unordered_list_block, parent, unorderedListSpanFactory);
    }

    private BlockView createOrderedListBlockView(final ViewGroup parent) {
        final ListStyle.ListSpanFactory orderedListSpanFactory = articleConfiguration.getListStyle() == null ? null :
                articleConfiguration.getListStyle().getOrderedListSpanFactory();
        return createListBlockView(OrderedListBlockView.class, R.layout.view_ordered_list_block, parent, orderedListSpanFactory);
    }

    /**
     * Same steps as the text blocks, plus the span factory for bullets or numbering.
     */
    private <T extends ListBlockView> BlockView createListBlockView(final Class<T> listBlockViewClass, final int res,
                                                                    final ViewGroup parent, final ListStyle.ListSpanFactory listSpanFactory) {
        ListBlockView listBlockView = inflate(listBlockViewClass, res, parent);
        listBlockView.setTextCallback(blocksCallback);
        listBlockView.setListSpanFactory(listSpanFactory);
        setupViewId(listBlockView);
        return listBlockView;
    }

    private BlockView createQuotationBlockView() {
        QuotationBlockView quotationBlockView = new QuotationBlockView(context);
        quotationBlockView.setTextCallback(blocksCallback);
        setupViewId(quotationBlockView);
        return quotationBlockView;
    }

    private BlockView createMvpVideoBlockView(final ViewGroup parent) {
        MvpBlockView mvpBlockView = inflate(MvpBlockView.class, R.layout.view_mvp_block, parent);
        // The audio-from-video settings and the audio stream filter come straight from the article
        // configuration.
        mvpBlockView.setupAudioFromVideo(articleConfiguration.isAudioFromVideo(),
                articleConfiguration.isAudioFromVideoAlwaysVisible(),
                blocksCallback, articleConfiguration.getAudioStreamFilter());
        mvpBlockView.setVideoCallback(blocksCallback);
        mvpBlockView.setPlayerConfiguration(articleConfiguration.getPlayer());
        // The analytics configuration is dereferenced directly, so creating a video block requires
        // it to be present.
        mvpBlockView.setTracker(articleConfiguration.getAnalytics().getTracker());
        mvpBlockView.setNetworkInfo(networkInfo);
        setupViewId(mvpBlockView);
        // Registers the player view with the shared VideoBlocksRenderer as well as returning it,
        // so that renderer holds every video block this factory creates.
        videoBlocksRenderer.addVideoPlayerView(mvpBlockView);
        return mvpBlockView;
    }

    private ImageBlockView createImageBlockView(final ViewGroup parent, final int res) {
        ImageBlockView imageBlockView = inflate(ImageBlockView.class, res, parent);
        imageBlockView.setImageCallback(blocksCallback);
        setupViewId(imageBlockView);

        // The counter rises even when no scroll view is set, so the first image created after the
        // scroll view is set still counts from the earlier images.
        counterRenderedImageBlock++;
        if (counterRenderedImageBlock >= MAX_RENDERED_IMAGE_BLOCK_FROM_START) {
            // Lazy loading needs the scroll view, so without one the image loads eagerly whatever
            // its position.
            if (nestedScrollView != null) {
                imageBlockView.setLazyLoadingImage(true);
                imageBlockView.setNestedScrollView(nestedScrollView);
            }
        }

        return imageBlockView;
    }

    private BlockView createGalleryHeaderBlockView() {
        GalleryHeaderBlockView galleryHeaderBlockView = new GalleryHeaderBlockView(context);
        setupViewId(galleryHeaderBlockView);
        if (!isFirstGalleryHeaderTagged) {
            isFirstGalleryHeaderTagged = true;
            galleryHeaderBlockView.setTag(19);
        }
        return galleryHeaderBlockView;
    }

    private BlockView createContextFrameBlockView(final ViewGroup parent) {
        final ContextFrameBlockView frameBlockView = inflate(ContextFrameBlockView.class, R.layout.view_context_frame, parent);
        frameBlockView.setContextFrameCallback(blocksCallback);
        setupViewId(frameBlockView);
        return frameBlockView;
    }

    private InfographicBlockView createInfographicBlockView() {
        InfographicBlockView infographicBlockView = new InfographicBlockView(context);
        infographicBlockView.setImageCallback(blocksCallback);
        setupViewId(infographicBlockView);
        return infographicBlockView;
    }

    private AdvertisementBlockView createAdvertisementBlockView() {
        AdvertisementBlockView advertisementBlockView = new AdvertisementBlockView(context);
        setupViewId(advertisementBlockView);
        advertisementBlockView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        // Receives the scroll view even if it is still null.
        advertisementBlockView.setNestedScrollView(nestedScrollView);

        return advertisementBlockView;
    }

    private BlockView createPaymentBlock() {
        // The dark-theme flag is fixed when the view is constructed.
        PaymentBlockView paymentBlockView = new PaymentBlockView(context, articleConfiguration.isDarkThemeEnabled());
        paymentBlockView.setPaymentCallback(blocksCallback);
        paymentBlockView.setNestedScrollView(nestedScrollView);
        setupViewId(paymentBlockView);
        return paymentBlockView;
    }

    private BlockView initializeEmbededBlockView(final WebBlockView embededBlockView) {
        // The cast holds because the only caller passes an EmbededBlockView. The shared web setup
        // runs first, then the advertisement configuration is added.
        EmbededBlockView blockView = (EmbededBlockView) initializeWebBlockView(embededBlockView);
        blockView.setAdvertisementConfiguration(articleConfiguration
                .getAdvertisement());
        return blockView;
    }

    private BlockView initializeWebBlockView(final WebBlockView blockView) {
        blockView.setWebCallback(blocksCallback);
        setupViewId(blockView);
        return blockView;
    }

    /**
     * The summary view is built once and given the embedded-HTML use case. Each answer view is
     * new, uses that shared summary as its listener and gets the same use case; no view id is
     * assigned here.
     */
    private BlockView initializeAnswerBlockView() {
        if (summaryQuizBlockView == null) {
            summaryQuizBlockView = new SummaryQuizBlockView(context);
            summaryQuizBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        }

        AnswerBlockView answerBlockView = new AnswerBlockView(context);
        answerBlockView.setSummaryListener(summaryQuizBlockView);
        answerBlockView.setEmbededHtmlUseCase(getEmbededHtmlUseCaseLazy.get());
        return answerBlockView;
    }

    /**
     * Returns the instance cached by the answer case, or null if none exists yet, in which case
     * create also returns null.
     */
    private BlockView initializeSummaryBlockView() {
        return summaryQuizBlockView;
    }

    private void setupViewId(final BlockView blockView) {
        // The current value is used and then advanced, so the first three views get ids 0, 1 and
        // 2.
        blockView.getView().setId(viewId++);
    }

    private <T extends View> T inflate(final Class<T> viewClass, final int res, final ViewGroup parent) {
        // Inflates without attaching, so the parent only supplies layout params and the caller
        // adds the view itself. The cast throws if the layout root is not of the requested class.
        return viewClass.cast(inflater.inflate(res, parent, false));
    }

    /**
     * BlockViewRenderer calls this at the start of each initializeBlocks pass, so the eager-image
     * allowance and the gallery tag apply afresh per pass. viewId and the cached summary view
     * carry over.
     */
    public void initialize() {
        isFirstGalleryHeaderTagged = false;
        counterRenderedImageBlock = 0;
    }
}
