/*
 * Sets a DfpWidget's repository and presenter fields from two providers. injectMembers asks each
 * provider for a value on every call, so whether widgets share instances depends on how those
 * providers are scoped. The static inject methods let a component set a single field directly,
 * without an injector instance.
 */
package pl.privozo.programtv.view.marketing.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.privozo.programtv.repository.MarketingRepository;
import pl.privozo.programtv.view.marketing.DfpPresenter;

public final class DfpWidget_MembersInjector implements MembersInjector<DfpWidget> {
  private final Provider<MarketingRepository> mMarketingRepositoryProvider;

  private final Provider<DfpPresenter> mDfpPresenterProvider;

  public DfpWidget_MembersInjector(Provider<MarketingRepository> mMarketingRepositoryProvider,
      Provider<DfpPresenter> mDfpPresenterProvider) {
    this.mMarketingRepositoryProvider = mMarketingRepositoryProvider;
    this.mDfpPresenterProvider = mDfpPresenterProvider;
  }

  public static MembersInjector<DfpWidget> create(
      Provider<MarketingRepository> mMarketingRepositoryProvider,
      Provider<DfpPresenter> mDfpPresenterProvider) {
    return new DfpWidget_MembersInjector(mMarketingRepositoryProvider, mDfpPresenterProvider);
  }

  @Override
  public void injectMembers(DfpWidget instance) {
    // The repository is set before the presenter; neither assignment depends on the other.
    injectMMarketingRepository(instance, mMarketingRepositoryProvider.get());
    injectMDfpPresenter(instance, mDfpPresenterProvider.get());
  }

  /**
   * The qualifier matches the field's and selects the "dfp" repository binding.
   */
  @Named("dfp")
  public static void injectMMarketingRepository(DfpWidget instance,
      MarketingRepository mMarketingRepository) {
    instance.mMarketingRepository = mMarketingRepository;
  }

  public static void injectMDfpPresenter(DfpWidget instance, DfpPresenter mDfpPresenter) {
    instance.mDfpPresenter = mDfpPresenter;
  }
}
