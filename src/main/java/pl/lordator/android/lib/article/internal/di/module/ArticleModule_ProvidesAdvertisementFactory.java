/*
 * Dagger factory that exposes ArticleModule.providesAdvertisement. Both get() and the static
 * method call it and throw a NullPointerException with the stated message when the configuration
 * has no advertisement.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesAdvertisementFactory implements Factory<ArticleConfiguration.Advertisement> {
  private final ArticleModule module;

  public ArticleModule_ProvidesAdvertisementFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration.Advertisement get() {
    return providesAdvertisement(module);
  }

  public static ArticleModule_ProvidesAdvertisementFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAdvertisementFactory(module);
  }

  public static ArticleConfiguration.Advertisement providesAdvertisement(ArticleModule module) {
    // Because of this check, a configuration without an advertisement fails here instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.providesAdvertisement(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
