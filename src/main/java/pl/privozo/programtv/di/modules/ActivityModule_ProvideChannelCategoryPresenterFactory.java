/*
 * Assembles a ChannelCategoryPresenter on demand from eight providers held alongside an
 * ActivityModule. Construction only stores the providers. Each get() call resolves every provider
 * afresh, left to right, and hands the values to the static provide method. That method calls the
 * module and rejects a null result. Because the module method has no scope, two get() calls yield
 * two presenters, and two sets of use cases unless those providers return cached instances.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.AddAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsForCategoryUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.view.channel.ChannelCategoryPresenter;

public final class ActivityModule_ProvideChannelCategoryPresenterFactory implements Factory<ChannelCategoryPresenter> {
  private final ActivityModule module;

  /**
   * Used only by the module to read the asterisk string resource that becomes the presenter's
   * category.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetChannelsForCategoryUseCase> getChannelsForCategoryUseCaseProvider;

  private final Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider;

  private final Provider<AddChannelUseCase> addChannelUseCaseProvider;

  private final Provider<AddAllChannelsUseCase> addAllChannelsUseCaseProvider;

  private final Provider<RemoveChannelUseCase> removeChannelUseCaseProvider;

  private final Provider<RemoveAllChannelsUseCase> removeAllChannelsUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Parameters follow the module method's order: context, category lookup, my-channel lookup, add
   * one, add all, remove one, remove all, then analytics. Each has a distinct type, so a misplaced
   * argument fails to compile rather than wiring the wrong object.
   */
  public ActivityModule_ProvideChannelCategoryPresenterFactory(ActivityModule module, Provider<Context> contextProvider, Provider<GetChannelsForCategoryUseCase> getChannelsForCategoryUseCaseProvider, Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider, Provider<AddChannelUseCase> addChannelUseCaseProvider, Provider<AddAllChannelsUseCase> addAllChannelsUseCaseProvider, Provider<RemoveChannelUseCase> removeChannelUseCaseProvider, Provider<RemoveAllChannelsUseCase> removeAllChannelsUseCaseProvider, Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getChannelsForCategoryUseCaseProvider = getChannelsForCategoryUseCaseProvider;
    this.getMyChannelUseCaseProvider = getMyChannelUseCaseProvider;
    this.addChannelUseCaseProvider = addChannelUseCaseProvider;
    this.addAllChannelsUseCaseProvider = addAllChannelsUseCaseProvider;
    this.removeChannelUseCaseProvider = removeChannelUseCaseProvider;
    this.removeAllChannelsUseCaseProvider = removeAllChannelsUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public ChannelCategoryPresenter get() {
    // If any provider throws, the providers after it are not called and the module method never
    // runs.
    return provideChannelCategoryPresenter(module, contextProvider.get(), getChannelsForCategoryUseCaseProvider.get(), getMyChannelUseCaseProvider.get(), addChannelUseCaseProvider.get(), addAllChannelsUseCaseProvider.get(), removeChannelUseCaseProvider.get(), removeAllChannelsUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static ActivityModule_ProvideChannelCategoryPresenterFactory create(ActivityModule module, Provider<Context> contextProvider, Provider<GetChannelsForCategoryUseCase> getChannelsForCategoryUseCaseProvider, Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider, Provider<AddChannelUseCase> addChannelUseCaseProvider, Provider<AddAllChannelsUseCase> addAllChannelsUseCaseProvider, Provider<RemoveChannelUseCase> removeChannelUseCaseProvider, Provider<RemoveAllChannelsUseCase> removeAllChannelsUseCaseProvider, Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ActivityModule_ProvideChannelCategoryPresenterFactory(module, contextProvider, getChannelsForCategoryUseCaseProvider, getMyChannelUseCaseProvider, addChannelUseCaseProvider, addAllChannelsUseCaseProvider, removeChannelUseCaseProvider, removeAllChannelsUseCaseProvider, onetAnalyticsProvider);
  }

  /**
   * Builds the presenter from values the caller already holds. checkNotNull turns a null module
   * result into a NullPointerException with the message shown, so get() never returns null.
   */
  public static ChannelCategoryPresenter provideChannelCategoryPresenter(ActivityModule instance, Context context, GetChannelsForCategoryUseCase getChannelsForCategoryUseCase, GetMyChannelUseCase getMyChannelUseCase, AddChannelUseCase addChannelUseCase, AddAllChannelsUseCase addAllChannelsUseCase, RemoveChannelUseCase removeChannelUseCase, RemoveAllChannelsUseCase removeAllChannelsUseCase, OnetAnalytics onetAnalytics) {
    // The module, not this call, swaps the remove-one and add-all use cases when it constructs the
    // presenter.
    return Preconditions.checkNotNull(instance.provideChannelCategoryPresenter(context, getChannelsForCategoryUseCase, getMyChannelUseCase, addChannelUseCase, addAllChannelsUseCase, removeChannelUseCase, removeAllChannelsUseCase, onetAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
