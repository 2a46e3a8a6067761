/*
 * Fills the ProgramAdapter field of a ProgramPageWidget from a Provider; create wraps the
 * provider, and injectMembers fetches one adapter per call and hands it to the static setter.
 */
package pl.privozo.programtv.view.program.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.privozo.programtv.view.adapter.ProgramAdapter;

public final class ProgramPageWidget_MembersInjector implements MembersInjector<ProgramPageWidget> {
  private final Provider<ProgramAdapter> mProgramAdapterProvider;

  public ProgramPageWidget_MembersInjector(Provider<ProgramAdapter> mProgramAdapterProvider) {
    this.mProgramAdapterProvider = mProgramAdapterProvider;
  }

  public static MembersInjector<ProgramPageWidget> create(
      Provider<ProgramAdapter> mProgramAdapterProvider) {
    return new ProgramPageWidget_MembersInjector(mProgramAdapterProvider);
  }

  @Override
  public void injectMembers(ProgramPageWidget instance) {
    // Each injection asks the provider again, so whether widgets share one adapter depends on the
    // provider's scope.
    injectMProgramAdapter(instance, mProgramAdapterProvider.get());
  }

  public static void injectMProgramAdapter(
      ProgramPageWidget instance, ProgramAdapter mProgramAdapter) {
    instance.mProgramAdapter = mProgramAdapter;
  }
}
