/*
 * Builds EditChannelsPresenter instances for Dagger from a categories use case provider and an
 * analytics provider; create builds the factory, and get returns a new presenter on every call.
 */
package pl.privozo.programtv.view.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetChannelCategoriesUseCase;

public final class EditChannelsPresenter_Factory implements Factory<EditChannelsPresenter> {
  private final Provider<GetChannelCategoriesUseCase> getChannelCategoriesUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public EditChannelsPresenter_Factory(
      Provider<GetChannelCategoriesUseCase> getChannelCategoriesUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.getChannelCategoriesUseCaseProvider = getChannelCategoriesUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public EditChannelsPresenter get() {
    // The presenter's constructor starts a categories request, so every get call also starts one,
    // using the use case the provider returns at that moment.
    return newInstance(getChannelCategoriesUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  public static EditChannelsPresenter_Factory create(
      Provider<GetChannelCategoriesUseCase> getChannelCategoriesUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new EditChannelsPresenter_Factory(getChannelCategoriesUseCaseProvider,
        onetAnalyticsProvider);
  }

  public static EditChannelsPresenter newInstance(
      GetChannelCategoriesUseCase getChannelCategoriesUseCase, OnetAnalytics onetAnalytics) {
    return new EditChannelsPresenter(getChannelCategoriesUseCase, onetAnalytics);
  }
}
