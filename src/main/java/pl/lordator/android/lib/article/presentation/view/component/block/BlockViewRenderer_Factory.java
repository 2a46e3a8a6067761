/*
 * Builds a new BlockViewRenderer for Dagger on each get, taking the configuration and a
 * BlockViewFactory from their providers. create only stores the providers, and newInstance builds
 * from values already at hand.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class BlockViewRenderer_Factory implements Factory<BlockViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<BlockViewFactory> blockViewFactoryProvider;

  public BlockViewRenderer_Factory(Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.blockViewFactoryProvider = blockViewFactoryProvider;
  }

  @Override
  public BlockViewRenderer get() {
    // Each renderer gets whatever BlockViewFactory the provider returns, and with it that
    // factory's view id counter and per-pass state.
    return newInstance(articleConfigurationProvider.get(), blockViewFactoryProvider.get());
  }

  public static BlockViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider) {
    return new BlockViewRenderer_Factory(articleConfigurationProvider, blockViewFactoryProvider);
  }

  public static BlockViewRenderer newInstance(ArticleConfiguration articleConfiguration,
      BlockViewFactory blockViewFactory) {
    return new BlockViewRenderer(articleConfiguration, blockViewFactory);
  }
}
