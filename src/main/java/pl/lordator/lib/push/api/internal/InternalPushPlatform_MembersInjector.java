/*
 * Fills the injectable fields of an existing InternalPushPlatform from six providers:
 * configuration, the PUSH_API-named log printer, user registrar, topics migrator, user topics and
 * host topics. injectMembers asks each provider once per call, in a fixed order, and hands each
 * value to a static setter that assigns one field directly. Those setters can also be called on
 * their own by code that already holds the values. Because they write the target's fields
 * directly, they rely on those fields being reachable from this package.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class InternalPushPlatform_MembersInjector implements MembersInjector<InternalPushPlatform> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<L.Printer> logProvider;

  private final Provider<UserRegistrar> userRegistrarProvider;

  private final Provider<TopicsMigrator> topicsMigratorProvider;

  private final Provider<UserTopics> userTopicsProvider;

  private final Provider<HostTopics> hostTopicsProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public InternalPushPlatform_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<UserRegistrar> userRegistrarProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider,
      Provider<HostTopics> hostTopicsProvider) {
    this.configurationProvider = configurationProvider;
    this.logProvider = logProvider;
    this.userRegistrarProvider = userRegistrarProvider;
    this.topicsMigratorProvider = topicsMigratorProvider;
    this.userTopicsProvider = userTopicsProvider;
    this.hostTopicsProvider = hostTopicsProvider;
  }

  public static MembersInjector<InternalPushPlatform> create(
      Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<UserRegistrar> userRegistrarProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new InternalPushPlatform_MembersInjector(
        configurationProvider, logProvider, userRegistrarProvider, topicsMigratorProvider, userTopicsProvider, hostTopicsProvider);
  }

  @Override
  public void injectMembers(InternalPushPlatform instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectLog(instance, logProvider.get());
    injectUserRegistrar(instance, userRegistrarProvider.get());
    injectTopicsMigrator(instance, topicsMigratorProvider.get());
    injectUserTopics(instance, userTopicsProvider.get());
    injectHostTopics(instance, hostTopicsProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null value is stored as is.
   */
  public static void injectConfiguration(InternalPushPlatform instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * The qualifier matches the one on the target's log field, so the named printer binding is the
   * one expected here.
   */
  @Named("PUSH_API")
  public static void injectLog(InternalPushPlatform instance, L.Printer log) {
    instance.log = log;
  }

  public static void injectUserRegistrar(InternalPushPlatform instance, UserRegistrar userRegistrar) {
    instance.userRegistrar = userRegistrar;
  }

  public static void injectTopicsMigrator(InternalPushPlatform instance,
      TopicsMigrator topicsMigrator) {
    instance.topicsMigrator = topicsMigrator;
  }

  public static void injectUserTopics(InternalPushPlatform instance, UserTopics userTopics) {
    instance.userTopics = userTopics;
  }

  public static void injectHostTopics(InternalPushPlatform instance, HostTopics hostTopics) {
    instance.hostTopics = hostTopics;
  }
}
