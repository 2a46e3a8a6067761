/*
 * Supplies an ErrorDialogProvider built by ActivityModule.provideErrorDialogProvider from a
 * Context that is looked up only when get() is called. Each get() fetches the Context again and
 * calls the module again, and a null result throws NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.view.dialog.ErrorDialogProvider;

public final class ActivityModule_ProvideErrorDialogProviderFactory implements Factory<ErrorDialogProvider> {
  private final ActivityModule module;

  /**
   * Source of the Context handed to the module; it is resolved inside get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideErrorDialogProviderFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorDialogProvider get() {
    return provideErrorDialogProvider(module, contextProvider.get());
  }

  public static ActivityModule_ProvideErrorDialogProviderFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideErrorDialogProviderFactory(module, contextProvider);
  }

  public static ErrorDialogProvider provideErrorDialogProvider(ActivityModule activityModule,
      Context context) {
    return Preconditions.checkNotNull(
        activityModule.provideErrorDialogProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
