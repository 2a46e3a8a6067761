/*
 * Supplies a RelatedRepository by passing a RelatedDataRepository from its provider to
 * ApplicationModule.providesRelatedRepository. The static create builds the factory, and the
 * static providesRelatedRepository runs the binding with an already resolved argument.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

public final class ApplicationModule_ProvidesRelatedRepositoryFactory
    implements Factory<RelatedRepository> {
  private final ApplicationModule module;

  private final Provider<RelatedDataRepository> repositoryProvider;

  public ApplicationModule_ProvidesRelatedRepositoryFactory(
      ApplicationModule module, Provider<RelatedDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelatedRepository get() {
    // The data repository is fetched only when get() runs, so constructing this factory does not
    // yet create a RelatedDataRepository.
    return providesRelatedRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesRelatedRepositoryFactory create(
      ApplicationModule module, Provider<RelatedDataRepository> repositoryProvider) {
    return new ApplicationModule_ProvidesRelatedRepositoryFactory(module, repositoryProvider);
  }

  public static RelatedRepository providesRelatedRepository(
      ApplicationModule instance, RelatedDataRepository repository) {
    // A null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesRelatedRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
