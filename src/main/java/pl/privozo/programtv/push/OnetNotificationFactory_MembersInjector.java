/*
 * Fills OnetNotificationFactory's three @Inject fields from providers. injectMembers takes one
 * value from each provider and passes it to the matching static setter. These are the same setters
 * OnetNotificationFactory_Factory calls after newInstance. Running injectMembers again overwrites
 * the fields with fresh provider values.
 */
package pl.privozo.programtv.push;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

/**
 * Sets OnetNotificationFactory's package-visible fields directly.
 */
public final class OnetNotificationFactory_MembersInjector
    implements MembersInjector<OnetNotificationFactory> {
  /**
   * Providers, not values, are kept, so each injection asks for the dependencies at that moment.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  public OnetNotificationFactory_MembersInjector(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
  }

  public static MembersInjector<OnetNotificationFactory> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider) {
    return new OnetNotificationFactory_MembersInjector(
        onetAnalyticsProvider, contextProvider, pushNotificationFactoryProvider);
  }

  @Override
  public void injectMembers(OnetNotificationFactory instance) {
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectContext(instance, contextProvider.get());
    injectPushNotificationFactory(instance, pushNotificationFactoryProvider.get());
  }

  public static void injectOnetAnalytics(OnetNotificationFactory instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  /**
   * The Context set here is the one showNotification uses for intents, resource strings and the
   * notification service.
   */
  public static void injectContext(OnetNotificationFactory instance, Context context) {
    instance.context = context;
  }

  public static void injectPushNotificationFactory(
      OnetNotificationFactory instance, PushNotificationFactory pushNotificationFactory) {
    instance.pushNotificationFactory = pushNotificationFactory;
  }
}
