/*
 * Supplies a SettingsProvider from ArticleModule each time get() is called. The module reference
 * is the only state, set once in the constructor.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.SettingsProvider;

public final class ArticleModule_ProvidesSettingsProviderFactory implements Factory<SettingsProvider> {
  private final ArticleModule module;

  public ArticleModule_ProvidesSettingsProviderFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public SettingsProvider get() {
    return providesSettingsProvider(module);
  }

  public static ArticleModule_ProvidesSettingsProviderFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesSettingsProviderFactory(module);
  }

  /**
   * Static variant usable without a factory instance. A null from the module raises
   * NullPointerException carrying the message below.
   */
  public static SettingsProvider providesSettingsProvider(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesSettingsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
