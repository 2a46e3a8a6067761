/*
 * Sets the four dependency fields of an existing UserTopics, for Dagger's members-injection path.
 * injectMembers() takes one value from each held provider and passes it to a static setter that
 * writes the field directly; UserTopics_Factory calls the same setters after construction. The
 * direct writes rely on the fields being package-visible in UserTopics.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserTopics_MembersInjector implements MembersInjector<UserTopics> {
  private final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<HostTopics> hostTopicsProvider;

  private final Provider<L.Printer> logProvider;

  public UserTopics_MembersInjector(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.hostTopicsProvider = hostTopicsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<UserTopics> create(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<HostTopics> hostTopicsProvider,
      Provider<L.Printer> logProvider) {
    return new UserTopics_MembersInjector(pushPlatformRequestsProvider, tokenStorageProvider, hostTopicsProvider, logProvider);
  }

  /**
   * Repeated calls overwrite the fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(UserTopics instance) {
    injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectHostTopics(instance, hostTopicsProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static void injectPushPlatformRequests(UserTopics instance,
      PushPlatformRequests pushPlatformRequests) {
    instance.pushPlatformRequests = pushPlatformRequests;
  }

  public static void injectTokenStorage(UserTopics instance, TokenStorage tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  /**
   * Supplies the host-topic stream that getUserTopics(success, error) zips with the user's own
   * topics.
   */
  public static void injectHostTopics(UserTopics instance, HostTopics hostTopics) {
    instance.hostTopics = hostTopics;
  }

  /**
   * The PUSH_API qualifier matches the one on UserTopics.log, so only the logger bound under that
   * name is injected.
   */
  @Named("PUSH_API")
  public static void injectLog(UserTopics instance, L.Printer log) {
    instance.log = log;
  }
}
