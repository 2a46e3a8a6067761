/*
 * Creates an ArticlePreviewPresenter on each get() call: it fetches the analytics object from its
 * provider and passes it to the module's provide method.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewPresenter;

public final class ActivityModule_ProvideArticlePreviewPresenterFactory implements Factory<ArticlePreviewPresenter> {
  private final ActivityModule module;

  /**
   * Held as a Provider rather than a value, so the analytics object is resolved on each get(), not
   * when the factory is built.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ActivityModule_ProvideArticlePreviewPresenterFactory(ActivityModule module, Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public ArticlePreviewPresenter get() {
    return provideArticlePreviewPresenter(module, onetAnalyticsProvider.get());
  }

  public static ActivityModule_ProvideArticlePreviewPresenterFactory create(ActivityModule module, Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ActivityModule_ProvideArticlePreviewPresenterFactory(module, onetAnalyticsProvider);
  }

  /**
   * Static entry point that builds the presenter from an analytics object the caller already
   * holds; a null result raises NullPointerException with the message shown.
   */
  public static ArticlePreviewPresenter provideArticlePreviewPresenter(ActivityModule instance, OnetAnalytics onetAnalytics) {
    return Preconditions.checkNotNull(instance.provideArticlePreviewPresenter(onetAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
