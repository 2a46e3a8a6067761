/*
 * Fills the three injected fields of an already constructed KoalaConfigurator. injectMembers takes
 * one value from each provider and assigns it through the static inject methods, which
 * KoalaConfigurator_Factory also calls directly. The assignments write the public fields without
 * checks, so whatever a provider returns, null included, is stored as is.
 */
package pl.privozo.programtv.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class KoalaConfigurator_MembersInjector implements MembersInjector<KoalaConfigurator> {
  private final Provider<ApplicationStorage> applicationStorageProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Context> contextProvider;

  public KoalaConfigurator_MembersInjector(
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    this.applicationStorageProvider = applicationStorageProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<KoalaConfigurator> create(
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    return new KoalaConfigurator_MembersInjector(applicationStorageProvider, remoteConfigRepositoryProvider, contextProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(KoalaConfigurator instance) {
    injectApplicationStorage(instance, applicationStorageProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These methods are static so that the factory can reuse the assignment without creating an
   * injector object.
   */
  public static void injectApplicationStorage(
      KoalaConfigurator instance, ApplicationStorage applicationStorage) {
    instance.applicationStorage = applicationStorage;
  }

  public static void injectRemoteConfigRepository(
      KoalaConfigurator instance, RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectContext(KoalaConfigurator instance, Context context) {
    instance.context = context;
  }
}
