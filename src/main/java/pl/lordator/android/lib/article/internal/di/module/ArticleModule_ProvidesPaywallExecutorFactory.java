/*
 * Supplies a PaywallExecutor by forwarding each get() to ArticleModule. The factory holds only the
 * module reference given at construction.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;

public final class ArticleModule_ProvidesPaywallExecutorFactory implements Factory<PaywallExecutor> {
  private final ArticleModule module;

  public ArticleModule_ProvidesPaywallExecutorFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public PaywallExecutor get() {
    return providesPaywallExecutor(module);
  }

  public static ArticleModule_ProvidesPaywallExecutorFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesPaywallExecutorFactory(module);
  }

  /**
   * Static method taking the module directly. If the module returns null, checkNotNull throws a
   * NullPointerException with the message below.
   */
  public static PaywallExecutor providesPaywallExecutor(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesPaywallExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
