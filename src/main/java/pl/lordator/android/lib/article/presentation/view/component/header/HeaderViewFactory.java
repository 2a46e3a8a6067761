/*
 * Builds the header view for an article block type and wires it to the shared header callback and
 * to the matching parts of the article configuration. The renderer calls create with a block's
 * type. Image, gallery, video and embed types each get their own view, and any other type yields
 * null. A video header is also registered with the video blocks renderer. A gallery header
 * receives the scroll view last passed to setNestedScrollView, so that setter must run before
 * create for a gallery header to get it.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public class HeaderViewFactory {

    private final Context context;
    private final HeaderCallback headerCallback;
    private final VideoBlocksRenderer videoBlocksRenderer;
    private final ArticleConfiguration articleConfiguration;
    /**
     * Not injected, so it stays null until setNestedScrollView is called. Each gallery header
     * keeps the value it was given when it was created.
     */
    private ArticleScrollView nestedScrollView;
    /**
     * Passed unchanged to every video header this factory builds.
     */
    NetworkInfo networkInfo;
    /**
     * Held as a Lazy so that the embed use case is obtained only when an embed header is actually
     * built.
     */
    private final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;

    @Inject
    HeaderViewFactory(
            Context context,
            HeaderCallback headerCallback,
            VideoBlocksRenderer videoBlocksRenderer,
            ArticleConfiguration articleConfiguration,
            NetworkInfo networkInfo,
            Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy
    ) {
        this.context = context;
        this.headerCallback = headerCallback;
        this.videoBlocksRenderer = videoBlocksRenderer;
        this.articleConfiguration = articleConfiguration;
        this.networkInfo = networkInfo;
        this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
    }

    // Returns null for block types that have no header view.
    public HeaderView create(int blockType) {
        switch (blockType) {
            case BlockModel.Type.IMAGE: // image header
                return createImageHeaderView();
            case BlockModel.Type.GALLERY: // gallery header
                return createGalleryHeaderView();
            case BlockModel.Type.VIDEO_MVP: // video header
                return createVideoHeaderView();
            case BlockModel.Type.WEBVIEW: // embed header
                return createEmbedHeaderView();
            default:
                return null;
        }
    }
    /**
     * The same headerCallback serves as the audio-from-video callback and as the video callback.
     * The view is registered with videoBlocksRenderer here, at creation, before any render call
     * reaches it.
     */
    private HeaderView createVideoHeaderView() {
        MvpHeaderView headerView = new MvpHeaderView(context);
        // The header creates its audio-from-video helper only when isAudioFromVideo is true.
        // Otherwise its audio calls do nothing.
        headerView.setupAudioFromVideo(
                articleConfiguration.isAudioFromVideo(),
                articleConfiguration.isAudioFromVideoAlwaysVisible(),
                headerCallback,
                articleConfiguration.getAudioStreamFilter()
        );
        headerView.setVideoCallback(headerCallback);
        headerView.setPlayerConfiguration(articleConfiguration.getPlayer());
        headerView.setTracker(articleConfiguration.getAnalytics().getTracker());
        headerView.setNetworkInfo(networkInfo);
        videoBlocksRenderer.addVideoPlayerView(headerView);
        return headerView;
    }

    private HeaderView createImageHeaderView() {
        ImageHeaderView headerView = new ImageHeaderView(context);
        headerView.setImageCallback(headerCallback);
        headerView.setHeaderTitleVisible(articleConfiguration.isHeaderTitleVisible());
        headerView.setCopyrightNoteVertical(articleConfiguration.isCopyrightNoteVertical());
        return headerView;
    }


    /**
     * Reads nestedScrollView at this moment, so it is null unless setNestedScrollView ran earlier.
     */
    private HeaderView createGalleryHeaderView() {
        GalleryHeaderView headerView = new GalleryHeaderView(context);
        headerView.setGalleryCallback(headerCallback);
        headerView.setNestedScrollView(nestedScrollView);
        return headerView;
    }

    private HeaderView createEmbedHeaderView() {
        // Lazy.get runs here, on the first embed header built by this factory.
        EmbedHeaderView headerView = new EmbedHeaderView(context, getEmbededHtmlUseCaseLazy.get());
        headerView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
        headerView.setWebCallback(headerCallback);
        return headerView;
    }

    /**
     * Affects only gallery headers created after this call.
     */
    public void setNestedScrollView(final ArticleScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }
}
