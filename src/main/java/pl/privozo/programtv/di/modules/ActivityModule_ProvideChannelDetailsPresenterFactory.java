/*
 * Builds a ChannelDetailsPresenter on every get() call. It resolves a Context, the channel and
 * entry lookup use cases, and analytics from stored providers, then calls the module's provide
 * method with them. The Context serves only the module's read of the day-count integer resource,
 * so a missing resource surfaces as an exception from get().
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetChannelByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.view.channel.ChannelDetailsPresenter;

public final class ActivityModule_ProvideChannelDetailsPresenterFactory implements Factory<ChannelDetailsPresenter> {
  private final ActivityModule module;

  /**
   * Unqualified Context, distinct from the activity_context binding; whatever it resolves to must
   * expose the count_day_channel_details resource.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ActivityModule_ProvideChannelDetailsPresenterFactory(ActivityModule module, Provider<Context> contextProvider, Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider, Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider, Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public ChannelDetailsPresenter get() {
    // The providers are called in declaration order every time, so nothing is cached between calls
    // and each call yields a new presenter.
    return provideChannelDetailsPresenter(module, contextProvider.get(), getChannelByIdUseCaseProvider.get(), getEntryByIdUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  public static ActivityModule_ProvideChannelDetailsPresenterFactory create(ActivityModule module, Provider<Context> contextProvider, Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider, Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider, Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ActivityModule_ProvideChannelDetailsPresenterFactory(module, contextProvider, getChannelByIdUseCaseProvider, getEntryByIdUseCaseProvider, onetAnalyticsProvider);
  }

  /**
   * A null return from the module is rejected by checkNotNull with a NullPointerException carrying
   * the given message.
   */
  public static ChannelDetailsPresenter provideChannelDetailsPresenter(ActivityModule instance, Context context, GetChannelByIdUseCase getChannelByIdUseCase, GetEntryByIdUseCase getEntryByIdUseCase, OnetAnalytics onetAnalytics) {
    return Preconditions.checkNotNull(instance.provideChannelDetailsPresenter(context, getChannelByIdUseCase, getEntryByIdUseCase, onetAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
