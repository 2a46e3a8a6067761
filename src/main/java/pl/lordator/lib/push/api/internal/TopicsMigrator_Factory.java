/*
 * Supplies TopicsMigrator instances to the injection framework. get builds one with the
 * no-argument constructor, then fills its configuration, log and host topics fields in that order
 * through TopicsMigrator_MembersInjector's static setters. Every get call builds a new object and
 * asks each provider again. Because the fields are set after construction, TopicsMigrator's
 * constructor cannot use them.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class TopicsMigrator_Factory implements Factory<TopicsMigrator> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<L.Printer> logProvider;

  private final Provider<HostTopics> hostTopicsProvider;

  public TopicsMigrator_Factory(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    this.configurationProvider = configurationProvider;
    this.logProvider = logProvider;
    this.hostTopicsProvider = hostTopicsProvider;
  }

  @Override
  public TopicsMigrator get() {
    TopicsMigrator instance = newInstance();
    TopicsMigrator_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    TopicsMigrator_MembersInjector.injectLog(instance, logProvider.get());
    TopicsMigrator_MembersInjector.injectHostTopics(instance, hostTopicsProvider.get());
    return instance;
  }

  public static TopicsMigrator_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new TopicsMigrator_Factory(configurationProvider, logProvider, hostTopicsProvider);
  }

  /**
   * The returned object's injected fields are still null until the setters run.
   */
  public static TopicsMigrator newInstance() {
    return new TopicsMigrator();
  }
}
