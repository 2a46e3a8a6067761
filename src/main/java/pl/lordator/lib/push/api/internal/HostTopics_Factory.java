/*
 * Produces HostTopics for Dagger. Each get() builds a new instance with the no-arg constructor,
 * then fills its pushPlatformRequests and configuration fields from the providers through
 * HostTopics_MembersInjector. Because the fields are set after construction, the HostTopics
 * constructor cannot use them.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostTopics_Factory implements Factory<HostTopics> {
  private final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  private final Provider<Configuration> configurationProvider;

  public HostTopics_Factory(Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HostTopics get() {
    // A new instance on each get() also means a new, empty topic cache.
    HostTopics instance = newInstance();
    HostTopics_MembersInjector.injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    HostTopics_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  public static HostTopics_Factory create(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    return new HostTopics_Factory(pushPlatformRequestsProvider, configurationProvider);
  }

  public static HostTopics newInstance() {
    return new HostTopics();
  }
}
