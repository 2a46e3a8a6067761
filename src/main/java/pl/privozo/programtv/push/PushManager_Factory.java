/*
 * Builds PushManager instances by constructor injection. get() asks each provider once, in
 * constructor order, and passes the values to newInstance, which calls the @Inject constructor
 * directly.
 */
package pl.privozo.programtv.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.push.api.PushPlatform;
import pl.privozo.programtv.domain.interactor.UpdateNotificationRemoteConfigUseCase;
import pl.privozo.programtv.persistence.ApplicationStorage;

/**
 * Dagger factory. Each get() builds a new PushManager; the component keeps one through
 * DoubleCheck.
 */
public final class PushManager_Factory implements Factory<PushManager> {
  /**
   * The ApplicationStorage handed on holds the push switch, token and notification remote config
   * that the built PushManager reads and writes.
   */
  private final Provider<ApplicationStorage> applicationStorageProvider;

  private final Provider<PushPlatform> pushPlatformProvider;

  private final Provider<UpdateNotificationRemoteConfigUseCase>
      updateNotificationRemoteConfigUseCaseProvider;

  public PushManager_Factory(
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<PushPlatform> pushPlatformProvider,
      Provider<UpdateNotificationRemoteConfigUseCase> updateNotificationRemoteConfigUseCaseProvider) {
    this.applicationStorageProvider = applicationStorageProvider;
    this.pushPlatformProvider = pushPlatformProvider;
    this.updateNotificationRemoteConfigUseCaseProvider =
        updateNotificationRemoteConfigUseCaseProvider;
  }

  /**
   * Each call yields a distinct PushManager. Code that needs the one shared instance must go
   * through the scoped binding rather than calling this factory's get() repeatedly.
   */
  @Override
  public PushManager get() {
    return newInstance(
        applicationStorageProvider.get(),
        pushPlatformProvider.get(),
        updateNotificationRemoteConfigUseCaseProvider.get());
  }

  public static PushManager_Factory create(
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<PushPlatform> pushPlatformProvider,
      Provider<UpdateNotificationRemoteConfigUseCase> updateNotificationRemoteConfigUseCaseProvider) {
    return new PushManager_Factory(
        applicationStorageProvider, pushPlatformProvider, updateNotificationRemoteConfigUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies; null arguments
   * are not checked here.
   */
  public static PushManager newInstance(
      ApplicationStorage applicationStorage,
      PushPlatform pushPlatform,
      UpdateNotificationRemoteConfigUseCase updateNotificationRemoteConfigUseCase) {
    return new PushManager(applicationStorage, pushPlatform, updateNotificationRemoteConfigUseCase);
  }
}
