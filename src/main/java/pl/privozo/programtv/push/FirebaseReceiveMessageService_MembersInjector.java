/*
 * Fills the four @Inject fields of FirebaseReceiveMessageService from Dagger providers.
 * injectMembers takes one value from each provider, in field order, and hands it to the matching
 * static inject method. A component that already holds a value can call those static methods
 * directly to set a single field.
 */
package pl.privozo.programtv.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.persistence.ApplicationStorage;

/**
 * Sets FirebaseReceiveMessageService's package-visible fields directly.
 */
public final class FirebaseReceiveMessageService_MembersInjector
    implements MembersInjector<FirebaseReceiveMessageService> {
  /**
   * The providers are stored rather than their values, so every injectMembers call asks each
   * provider again. Whether the same instance comes back depends on that provider's binding.
   */
  private final Provider<OnetNotificationFactory> onetNotificationBuilderProvider;

  private final Provider<ApplicationStorage> storageProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<PushManager> pushManagerProvider;

  public FirebaseReceiveMessageService_MembersInjector(
      Provider<OnetNotificationFactory> onetNotificationBuilderProvider,
      Provider<ApplicationStorage> storageProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PushManager> pushManagerProvider) {
    this.onetNotificationBuilderProvider = onetNotificationBuilderProvider;
    this.storageProvider = storageProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<FirebaseReceiveMessageService> create(
      Provider<OnetNotificationFactory> onetNotificationBuilderProvider,
      Provider<ApplicationStorage> storageProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PushManager> pushManagerProvider) {
    return new FirebaseReceiveMessageService_MembersInjector(
        onetNotificationBuilderProvider, storageProvider, onetAnalyticsProvider, pushManagerProvider);
  }

  /**
   * If a provider throws, the fields assigned before it keep their new values and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(FirebaseReceiveMessageService instance) {
    injectOnetNotificationBuilder(instance, onetNotificationBuilderProvider.get());
    injectStorage(instance, storageProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  /**
   * Plain field assignment: a null argument is stored as is, and a second call overwrites the
   * earlier value.
   */
  public static void injectOnetNotificationBuilder(
      FirebaseReceiveMessageService instance, OnetNotificationFactory onetNotificationBuilder) {
    instance.onetNotificationBuilder = onetNotificationBuilder;
  }

  public static void injectStorage(FirebaseReceiveMessageService instance, ApplicationStorage storage) {
    instance.storage = storage;
  }

  public static void injectOnetAnalytics(
      FirebaseReceiveMessageService instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPushManager(FirebaseReceiveMessageService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
