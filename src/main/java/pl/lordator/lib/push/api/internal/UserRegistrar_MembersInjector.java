/*
 * Fills the dependency fields of a UserRegistrar that already exists, for Dagger's
 * members-injection path. injectMembers() asks each of the seven held providers for a value and
 * hands it to a matching static setter, which writes straight into the registrar's field.
 * UserRegistrar_Factory.get() calls the same setters, so each field assignment is written in one
 * place. The direct writes work because the fields are reachable from this package, so making one
 * private would break both classes.
 */
package pl.lordator.lib.push.api.internal;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.basic.L;

public final class UserRegistrar_MembersInjector implements MembersInjector<UserRegistrar> {
  private final Provider<L.Printer> logProvider;

  private final Provider<PushPlatformRequests> pushPlatformRequestsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

  private final Provider<TopicsMigrator> topicsMigratorProvider;

  private final Provider<UserTopics> userTopicsProvider;

  public UserRegistrar_MembersInjector(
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

  /**
   * Returns the injector behind the MembersInjector interface, so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<UserRegistrar> create(
      Provider<L.Printer> logProvider,
      Provider<PushPlatformRequests> pushPlatformRequestsProvider,
      Provider<Configuration> configurationProvider,
      Provider<TokenStorage> tokenStorageProvider,
      Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider,
      Provider<TopicsMigrator> topicsMigratorProvider,
      Provider<UserTopics> userTopicsProvider) {
    return new UserRegistrar_MembersInjector(logProvider, pushPlatformRequestsProvider, configurationProvider, tokenStorageProvider, lastTokenRecheckStorageProvider, topicsMigratorProvider, userTopicsProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites whatever the fields held, so
   * calling it twice on one registrar replaces its collaborators with whatever the providers then
   * return; the setters run in declaration order, but none reads another's field.
   */
  @Override
  public void injectMembers(UserRegistrar instance) {
    injectLog(instance, logProvider.get());
    injectPushPlatformRequests(instance, pushPlatformRequestsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectLastTokenRecheckStorage(instance, lastTokenRecheckStorageProvider.get());
    injectTopicsMigrator(instance, topicsMigratorProvider.get());
    injectUserTopics(instance, userTopicsProvider.get());
  }

  /**
   * Marks the logger as the one bound under the name PUSH_API, so an L.Printer bound without that
   * name is not the one expected here.
   */
  @Named("PUSH_API")
  public static void injectLog(UserRegistrar instance, L.Printer log) {
    instance.log = log;
  }

  /**
   * Static and public so the factory can set this field after construction without holding an
   * injector instance.
   */
  public static void injectPushPlatformRequests(UserRegistrar instance,
      PushPlatformRequests pushPlatformRequests) {
    instance.pushPlatformRequests = pushPlatformRequests;
  }

  public static void injectConfiguration(UserRegistrar instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectTokenStorage(UserRegistrar instance, TokenStorage tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  public static void injectLastTokenRecheckStorage(UserRegistrar instance,
      LastTokenRecheckStorage lastTokenRecheckStorage) {
    instance.lastTokenRecheckStorage = lastTokenRecheckStorage;
  }

  public static void injectTopicsMigrator(UserRegistrar instance, TopicsMigrator topicsMigrator) {
    instance.topicsMigrator = topicsMigrator;
  }

  public static void injectUserTopics(UserRegistrar instance, UserTopics userTopics) {
    instance.userTopics = userTopics;
  }
}
