/*
 * Supplies the RemoteConfigRepository binding, which needs no dependencies, so get() only forwards
 * the stored module to ApplicationModule.provideRemoteConfigRepository through the static helper.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.domain.repository.RemoteConfigRepository;

public final class ApplicationModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteConfigRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigRepository get() {
    // No caching happens here, so the module method is called again on every get().
    return provideRemoteConfigRepository(module);
  }

  public static ApplicationModule_ProvideRemoteConfigRepositoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteConfigRepositoryFactory(module);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(ApplicationModule instance) {
    // A null return throws NullPointerException rather than reaching the consumer.
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
