/*
 * Supplies an ImageUrlProvider by calling ArticleModule's providesImageUrlProvider() on every
 * get(). The factory stores nothing but the module it was built with.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ArticleModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
  private final ArticleModule module;

  public ArticleModule_ProvidesImageUrlProviderFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(module);
  }

  public static ArticleModule_ProvidesImageUrlProviderFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesImageUrlProviderFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull, so a null provider stops
   * injection with a NullPointerException and the message shown.
   */
  public static ImageUrlProvider providesImageUrlProvider(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesImageUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
