/*
 * Builds a BlockViewFactory for Dagger from eight providers. get resolves six dependencies at once
 * and wraps the two use-case providers in DoubleCheck.lazy, so each use case is resolved only on
 * its first Lazy.get and then reused by that Lazy. create only stores the providers, while
 * newInstance calls the package-private constructor directly with values already at hand.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class BlockViewFactory_Factory implements Factory<BlockViewFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<BlocksCallback> blocksCallbackProvider;

  private final Provider<VideoBlocksRenderer> videoBlocksRendererProvider;

  /**
   * Stored as a plain Provider and wrapped in a new Lazy on every get, so each built factory
   * caches its own use case instance.
   */
  private final Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider;

  public BlockViewFactory_Factory(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<BlocksCallback> blocksCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    this.contextProvider = contextProvider;
    this.inflaterProvider = inflaterProvider;
    this.blocksCallbackProvider = blocksCallbackProvider;
    this.videoBlocksRendererProvider = videoBlocksRendererProvider;
    this.getYouTubeHtmlUseCaseLazyProvider = getYouTubeHtmlUseCaseLazyProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.getEmbededHtmlUseCaseLazyProvider = getEmbededHtmlUseCaseLazyProvider;
  }

  @Override
  public BlockViewFactory get() {
    // Each call makes a new BlockViewFactory with fresh provider values. Nothing is cached here,
    // so any sharing of instances comes from the providers themselves.
    return newInstance(contextProvider.get(), inflaterProvider.get(), blocksCallbackProvider.get(), videoBlocksRendererProvider.get(), DoubleCheck.lazy(getYouTubeHtmlUseCaseLazyProvider), articleConfigurationProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(getEmbededHtmlUseCaseLazyProvider));
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static BlockViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<BlocksCallback> blocksCallbackProvider,
      Provider<VideoBlocksRenderer> videoBlocksRendererProvider,
      Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazyProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazyProvider) {
    return new BlockViewFactory_Factory(contextProvider, inflaterProvider, blocksCallbackProvider, videoBlocksRendererProvider, getYouTubeHtmlUseCaseLazyProvider, articleConfigurationProvider, networkInfoProvider, getEmbededHtmlUseCaseLazyProvider);
  }

  /**
   * Builds from ready values, for callers that already hold the Lazy wrappers.
   */
  public static BlockViewFactory newInstance(Context context, LayoutInflater inflater,
      BlocksCallback blocksCallback, VideoBlocksRenderer videoBlocksRenderer,
      Lazy<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseLazy,
      ArticleConfiguration articleConfiguration, NetworkInfo networkInfo,
      Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
    return new BlockViewFactory(context, inflater, blocksCallback, videoBlocksRenderer, getYouTubeHtmlUseCaseLazy, articleConfiguration, networkInfo, getEmbededHtmlUseCaseLazy);
  }
}
