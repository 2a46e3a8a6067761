/*
 * Assigns EntryReceiver's analytics field from a provider captured at construction. Each
 * injectMembers call pulls a value from that provider and sets the package-private field directly.
 */
package pl.privozo.programtv.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

public final class EntryReceiver_MembersInjector implements MembersInjector<EntryReceiver> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public EntryReceiver_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<EntryReceiver> create(
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new EntryReceiver_MembersInjector(onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(EntryReceiver instance) {
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  public static void injectOnetAnalytics(
      EntryReceiver instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
