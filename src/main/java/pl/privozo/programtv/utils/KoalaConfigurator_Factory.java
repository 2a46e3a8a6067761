/*
 * Provides KoalaConfigurator instances. The class has a no-argument constructor and public fields.
 * get therefore builds the object with newInstance and then sets the storage, the remote config
 * repository and the Context through the static setters of KoalaConfigurator_MembersInjector. Each
 * value is pulled from its provider on every call.
 */
package pl.privozo.programtv.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class KoalaConfigurator_Factory implements Factory<KoalaConfigurator> {
  private final Provider<ApplicationStorage> applicationStorageProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Context> contextProvider;

  public KoalaConfigurator_Factory(
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    this.applicationStorageProvider = applicationStorageProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The instance is returned only after all three fields are set, which initialize needs because
   * it reads them.
   */
  @Override
  public KoalaConfigurator get() {
    KoalaConfigurator instance = newInstance();
    KoalaConfigurator_MembersInjector.injectApplicationStorage(instance, applicationStorageProvider.get());
    KoalaConfigurator_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    KoalaConfigurator_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static KoalaConfigurator_Factory create(
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    return new KoalaConfigurator_Factory(applicationStorageProvider, remoteConfigRepositoryProvider, contextProvider);
  }

  /**
   * The returned object has all three fields null until members are injected, so it must not be
   * used directly.
   */
  public static KoalaConfigurator newInstance() {
    return new KoalaConfigurator();
  }
}
