/*
 * Supplies HeaderViewFactory instances from a set of providers. The get method pulls a value from
 * each provider on every call and hands them to newInstance. The embed use case provider is not
 * called there. It is wrapped in DoubleCheck.lazy instead, so the use case is obtained on the
 * first Lazy.get and that same result is reused within that HeaderViewFactory. The create method
 * only stores the providers. The newInstance method reaches the package-private constructor for
 * callers that already hold ready values.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class HeaderViewFactory_Factory implements Factory<HeaderViewFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<HeaderCallback> headerCallbackProvider;

    private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

    private final Provider<ArticleConfiguration> articleConfigurationProvider;

    private final Provider<NetworkInfo> networkInfoProvider;

    /**
     * Kept as a plain Provider and turned into a Lazy on each get call, so every HeaderViewFactory
     * built here has its own cached use case.
     */
    private final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

    public HeaderViewFactory_Factory(
            Provider<Context> contextProvider,
            Provider<HeaderCallback> headerCallbackProvider,
            Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
            Provider<ArticleConfiguration> articleConfigurationProvider,
            Provider<NetworkInfo> networkInfoProvider,
            Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
        this.contextProvider = contextProvider;
        this.headerCallbackProvider = headerCallbackProvider;
        this.videoBlocksRendererProvider = videoBlocksRendererProvider;
        this.articleConfigurationProvider = articleConfigurationProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
    }

    /**
     * Builds a new HeaderViewFactory on every call. Whether its context, callback, renderer and
     * configuration are shared with other instances depends only on the providers passed in.
     */
    @Override
    public HeaderViewFactory get() {
        return newInstance(
                contextProvider.get(),
                headerCallbackProvider.get(),
                videoBlocksRendererProvider.get(),
                articleConfigurationProvider.get(),
                networkInfoProvider.get(),
                DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider));
    }

    /**
     * Stores the six providers without calling any of them. Nothing is resolved until get is
     * called.
     */
    public static HeaderViewFactory_Factory create(
            Provider<Context> contextProvider,
            Provider<HeaderCallback> headerCallbackProvider,
            Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
            Provider<ArticleConfiguration> articleConfigurationProvider,
            Provider<NetworkInfo> networkInfoProvider,
            Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
        return new HeaderViewFactory_Factory(
                contextProvider,
                headerCallbackProvider,
                videoBlocksRendererProvider,
                articleConfigurationProvider,
                networkInfoProvider,
                getEmbededHtmlUseCaseLazyProvider);
    }

    /**
     * Passes the arguments to the constructor in the same order and performs no checks of its own.
     */
    public static HeaderViewFactory newInstance(
            Context context,
            HeaderCallback headerCallback,
            VideoBlocksRenderer videoBlocksRenderer,
            ArticleConfiguration articleConfiguration,
            NetworkInfo networkInfo,
            Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
        return new HeaderViewFactory(
                context,
                headerCallback,
                videoBlocksRenderer,
                articleConfiguration,
                networkInfo,
                getEmbededHtmlUseCaseLazy);
    }
}
