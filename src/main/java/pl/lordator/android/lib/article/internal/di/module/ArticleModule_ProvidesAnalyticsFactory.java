/*
 * Dagger factory for the Analytics binding. get() delegates to the static method, which calls the
 * module and rejects a null result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.analytics.onet.Analytics;

public final class ArticleModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final ArticleModule module;

  public ArticleModule_ProvidesAnalyticsFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module);
  }

  public static ArticleModule_ProvidesAnalyticsFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAnalyticsFactory(module);
  }

  public static Analytics providesAnalytics(ArticleModule module) {
    // If the configuration's getAnalytics() returns null, this throws a NullPointerException with
    // the message shown.
    return
        Preconditions.checkNotNull(
            module.providesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
