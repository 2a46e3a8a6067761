/*
 * Assigns the two @Inject fields of HostTopics. injectMembers takes the values from the stored
 * providers, while the static inject methods, called by HostTopics_Factory, take them as
 * arguments. The fields are set by plain assignment, so this class must stay in HostTopics'
 * package and the fields must not become private.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostTopics_MembersInjector implements MembersInjector<HostTopics> {
  private final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  private final Provider<Configuration> configurationProvider;

  public HostTopics_MembersInjector(Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<HostTopics> create(
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider) {
    return new HostTopics_MembersInjector(pushPlatformRequestsProvider, configurationProvider);
  }

  @Override
  public void injectMembers(HostTopics instance) {
    // Each call takes fresh values from both providers and overwrites whatever the instance
    // already held.
    injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectPushPlatformRequests(HostTopics instance,
      PushPlatformRequests pushPlatformRequests) {
    instance.pushPlatformRequests = pushPlatformRequests;
  }

  public static void injectConfiguration(HostTopics instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
