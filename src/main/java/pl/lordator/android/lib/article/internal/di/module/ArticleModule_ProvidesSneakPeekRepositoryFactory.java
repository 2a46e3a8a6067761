/*
 * Supplies a SneakPeekRepository by delegating every get() to ArticleModule. This factory keeps no
 * cache, so sharing of the repository rests on the module.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class ArticleModule_ProvidesSneakPeekRepositoryFactory implements Factory<SneakPeekRepository> {
  private final ArticleModule module;

  public ArticleModule_ProvidesSneakPeekRepositoryFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public SneakPeekRepository get() {
    return providesSneakPeekRepository(module);
  }

  public static ArticleModule_ProvidesSneakPeekRepositoryFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesSneakPeekRepositoryFactory(module);
  }

  /**
   * Passes the module's repository through Preconditions.checkNotNull, so a null result becomes a
   * NullPointerException with the message below.
   */
  public static SneakPeekRepository providesSneakPeekRepository(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesSneakPeekRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
