/*
 * Supplies a SocialCallback by calling ArticleModule on each get(). The factory stores only the
 * module passed at construction.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

public final class ArticleModule_ProvidesSocialCallbackFactory implements Factory<SocialCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesSocialCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public SocialCallback get() {
    return providesSocialCallback(module);
  }

  public static ArticleModule_ProvidesSocialCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesSocialCallbackFactory(module);
  }

  /**
   * Direct static entry taking a module instance. A null callback is rejected with a
   * NullPointerException and the message below.
   */
  public static SocialCallback providesSocialCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesSocialCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
