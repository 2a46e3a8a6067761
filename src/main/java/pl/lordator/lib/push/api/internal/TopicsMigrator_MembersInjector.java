/*
 * Injects the three fields of an existing TopicsMigrator from providers: configuration, the
 * PUSH_API log printer and host topics. injectMembers reads each provider once per call and
 * assigns the values through static setters. TopicsMigrator_Factory calls the same setters when it
 * builds new instances. A field added to TopicsMigrator therefore needs a setter here and a call
 * in both places.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class TopicsMigrator_MembersInjector implements MembersInjector<TopicsMigrator> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<L.Printer> logProvider;

  private final Provider<HostTopics> hostTopicsProvider;

  public TopicsMigrator_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    this.configurationProvider = configurationProvider;
    this.logProvider = logProvider;
    this.hostTopicsProvider = hostTopicsProvider;
  }

  public static MembersInjector<TopicsMigrator> create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new TopicsMigrator_MembersInjector(configurationProvider, logProvider, hostTopicsProvider);
  }

  @Override
  public void injectMembers(TopicsMigrator instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectLog(instance, logProvider.get());
    injectHostTopics(instance, hostTopicsProvider.get());
  }

  public static void injectConfiguration(TopicsMigrator instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The qualifier repeats the one on TopicsMigrator.log, so the named printer binding is chosen.
   */
  @Named("PUSH_API")
  public static void injectLog(TopicsMigrator instance, L.Printer log) {
    instance.log = log;
  }

  public static void injectHostTopics(TopicsMigrator instance, HostTopics hostTopics) {
    instance.hostTopics = hostTopics;
  }
}
