/*
 * Fills four package-visible fields of an ArticleFragment from Dagger providers. injectMembers
 * calls get on each provider in a fixed order: presenter, configuration, paywall executor, then
 * the recommended use case. It hands each result to its static setter, which assigns the field
 * directly.
 */
package pl.lordator.android.lib.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticlePresenter> articlePresenterProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<PaywallExecutor> paywallExecutorProvider;

  private final Provider<GetRecommended> getRecommendedProvider;

  /**
   * Providers are only stored here. None is asked for a value until injectMembers runs, so each
   * injection gets whatever its provider returns at that moment.
   */
  public ArticleFragment_MembersInjector(Provider<ArticlePresenter> articlePresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<PaywallExecutor> paywallExecutorProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    this.articlePresenterProvider = articlePresenterProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.paywallExecutorProvider = paywallExecutorProvider;
    this.getRecommendedProvider = getRecommendedProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<PaywallExecutor> paywallExecutorProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    return new ArticleFragment_MembersInjector(
        articlePresenterProvider,
        articleConfigurationProvider,
        paywallExecutorProvider,
        getRecommendedProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Each call asks every provider again, so a fragment injected twice may receive new objects
    // unless a provider returns a shared one.
    injectArticlePresenter(instance, articlePresenterProvider.get());
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
    injectPaywallExecutor(instance, paywallExecutorProvider.get());
    injectGetRecommended(instance, getRecommendedProvider.get());
  }

  /**
   * The static setters let one field be set without going through injectMembers. They write the
   * field directly, so it cannot be private, and they store null without any check.
   */
  public static void injectArticlePresenter(
      ArticleFragment instance, ArticlePresenter articlePresenter) {
    instance.articlePresenter = articlePresenter;
  }

  public static void injectArticleConfiguration(
      ArticleFragment instance, ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }

  public static void injectPaywallExecutor(
      ArticleFragment instance, PaywallExecutor paywallExecutor) {
    instance.paywallExecutor = paywallExecutor;
  }

  public static void injectGetRecommended(
      ArticleFragment instance, GetRecommended getRecommended) {
    instance.getRecommended = getRecommended;
  }
}
