/*
 * Creates InternalPushPlatform for Dagger. It builds an instance with the no-arg constructor, then
 * assigns all six injected fields from their providers through
 * InternalPushPlatform_MembersInjector. Every get() makes a new object and asks each provider
 * again, because this factory keeps no instance.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class InternalPushPlatform_Factory implements Factory<InternalPushPlatform> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<L.Printer> logProvider;

  private final Provider<UserRegistrar> userRegistrarProvider;

  private final Provider<TopicsMigrator> topicsMigratorProvider;

  private final Provider<UserTopics> userTopicsProvider;

  private final Provider<HostTopics> hostTopicsProvider;

  public InternalPushPlatform_Factory(Provider<Configuration> configurationProvider,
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

  @Override
  public InternalPushPlatform get() {
    // Each inject call is a plain field assignment, so the order of these calls does not change
    // the result.
    InternalPushPlatform instance = newInstance();
    InternalPushPlatform_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    InternalPushPlatform_MembersInjector.injectLog(instance, logProvider.get());
    InternalPushPlatform_MembersInjector.injectUserRegistrar(instance, userRegistrarProvider.get());
    InternalPushPlatform_MembersInjector.injectTopicsMigrator(instance, topicsMigratorProvider.get());
    InternalPushPlatform_MembersInjector.injectUserTopics(instance, userTopicsProvider.get());
    InternalPushPlatform_MembersInjector.injectHostTopics(instance, hostTopicsProvider.get());
    return instance;
  }

  public static InternalPushPlatform_Factory create(Provider<Configuration> configurationProvider,
      Provider<L.Printer> logProvider,
      Provider<UserRegistrar> userRegistrarProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider,
      Provider<HostTopics> hostTopicsProvider) {
    return new InternalPushPlatform_Factory(configurationProvider, logProvider, userRegistrarProvider, topicsMigratorProvider, userTopicsProvider, hostTopicsProvider);
  }

  /**
   * Public and static, so an instance can be built without the factory, but such an instance has
   * every field null until it is injected.
   */
  public static InternalPushPlatform newInstance() {
    return new InternalPushPlatform();
  }
}
