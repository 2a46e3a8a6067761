/*
 * get() calls newInstance and then fills analytics, context and the push notification factory, in
 * that order, using OnetNotificationFactory_MembersInjector's static setters. It makes one
 * provider call per field.
 */
package pl.privozo.programtv.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

/**
 * Dagger factory. The factory is built by the no-arg constructor and then field-injected, so each
 * get() gives a new, fully injected instance.
 */
public final class OnetNotificationFactory_Factory implements Factory<OnetNotificationFactory> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  public OnetNotificationFactory_Factory(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
  }

  @Override
  public OnetNotificationFactory get() {
    // newInstance sets no fields; the instance is usable only after the three inject calls below.
    OnetNotificationFactory instance = newInstance();
    OnetNotificationFactory_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    OnetNotificationFactory_MembersInjector.injectContext(instance, contextProvider.get());
    OnetNotificationFactory_MembersInjector.injectPushNotificationFactory(
        instance, pushNotificationFactoryProvider.get());
    return instance;
  }

  public static OnetNotificationFactory_Factory create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider) {
    return new OnetNotificationFactory_Factory(
        onetAnalyticsProvider, contextProvider, pushNotificationFactoryProvider);
  }

  /**
   * The bare constructor call; a caller using it must inject the three fields before
   * showNotification.
   */
  public static OnetNotificationFactory newInstance() {
    return new OnetNotificationFactory();
  }
}
