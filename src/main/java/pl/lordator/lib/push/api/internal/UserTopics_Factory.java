/*
 * Builds UserTopics objects for Dagger: get() calls the no-argument constructor, then sets the
 * four dependency fields through UserTopics_MembersInjector's static setters, pulling one value
 * from each held provider per call. The setting order differs from the fields' declaration order,
 * which is harmless because each setter only assigns its own field.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserTopics_Factory implements Factory<UserTopics> {
  private final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<HostTopics> hostTopicsProvider;

  private final Provider<L.Printer> logProvider;

  public UserTopics_Factory(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.hostTopicsProvider = hostTopicsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public UserTopics get() {
    // The new object has no token storage, requests or host topics until the setters below run, so
    // getUserTopics would throw a NullPointerException if called in between.
    UserTopics instance = newInstance();
    UserTopics_MembersInjector.injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    UserTopics_MembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    UserTopics_MembersInjector.injectHostTopics(instance, hostTopicsProvider.get());
    UserTopics_MembersInjector.injectLog(instance, logProvider.get());
    return instance;
  }

  public static UserTopics_Factory create(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    return new UserTopics_Factory(pushPlatformRequestsProvider, tokenStorageProvider, hostTopicsProvider, logProvider);
  }

  public static UserTopics newInstance() {
    return new UserTopics();
  }
}
