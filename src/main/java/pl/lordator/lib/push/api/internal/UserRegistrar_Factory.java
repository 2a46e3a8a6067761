/*
 * Builds UserRegistrar objects for Dagger: get() constructs one with the no-argument constructor
 * and then fills its seven dependencies through the static setters of
 * UserRegistrar_MembersInjector. The seven providers are held from construction, either through
 * the constructor or through create(). Each get() call pulls one value from every provider, so
 * whether two registrars share a collaborator depends on how those providers are bound. No field
 * is set in the constructor, so a registrar is only complete once get() returns.
 */
package pl.lordator.lib.push.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserRegistrar_Factory implements Factory<UserRegistrar> {
  /**
   * Supplies the logger; the injector method that stores it carries the PUSH_API qualifier.
   */
  private final Provider<L.Printer> logProvider;

  private final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

  private final Provider<TopicsMigrator> topicsMigratorProvider;

  private final Provider<UserTopics> userTopicsProvider;

  public UserRegistrar_Factory(
      Provider<L.Printer> logProvider,
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider) {
    this.logProvider = logProvider;
    this.pushPlatformRequestsProvider = pushPlatformRequestsProvider;
    this.configurationProvider = configurationProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.lastTokenRecheckStorageProvider = lastTokenRecheckStorageProvider;
    this.topicsMigratorProvider = topicsMigratorProvider;
    this.userTopicsProvider = userTopicsProvider;
  }

  @Override
  public UserRegistrar get() {
    // Construction and injection are separate steps: the object exists with all dependency fields
    // unset until the seven calls below finish, so nothing here may use it in between.
    UserRegistrar instance = newInstance();
    UserRegistrar_MembersInjector.injectLog(instance, logProvider.get());
    UserRegistrar_MembersInjector.injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    UserRegistrar_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    UserRegistrar_MembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    UserRegistrar_MembersInjector.injectLastTokenRecheckStorage(instance, lastTokenRecheckStorageProvider.get());
    UserRegistrar_MembersInjector.injectTopicsMigrator(instance, topicsMigratorProvider.get());
    UserRegistrar_MembersInjector.injectUserTopics(instance, userTopicsProvider.get());
    return instance;
  }

  public static UserRegistrar_Factory create(
      Provider<L.Printer> logProvider,
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider) {
    return new UserRegistrar_Factory(logProvider, pushPlatformRequestsProvider, configurationProvider, tokenStorageProvider, lastTokenRecheckStorageProvider, topicsMigratorProvider, userTopicsProvider);
  }

  /**
   * Creates a bare registrar with no dependencies set; a caller using this directly must inject
   * the members itself, for example through UserRegistrar_MembersInjector.injectMembers.
   */
  public static UserRegistrar newInstance() {
    return new UserRegistrar();
  }
}
