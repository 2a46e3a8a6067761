/*
 * Supplies a DfpPresenter on request by delegating to ActivityModule.provideDfpPresenter and
 * rejecting a null result with a NullPointerException. Every get() call asks the module again, and
 * this class keeps no earlier presenter.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.view.marketing.DfpPresenter;

public final class ActivityModule_ProvideDfpPresenterFactory implements Factory<DfpPresenter> {
  /**
   * Module whose provideDfpPresenter method builds the presenter; it is held for the factory's
   * whole lifetime.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideDfpPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DfpPresenter get() {
    return provideDfpPresenter(module);
  }

  public static ActivityModule_ProvideDfpPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDfpPresenterFactory(module);
  }

  public static DfpPresenter provideDfpPresenter(ActivityModule activityModule) {
    return Preconditions.checkNotNull(
        activityModule.provideDfpPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
