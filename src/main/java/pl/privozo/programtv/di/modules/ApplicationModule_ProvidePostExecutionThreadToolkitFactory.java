/*
 * Supplies the toolkit-library PostExecutionThread, a different type from the app's domain one, by
 * passing a resolved UiExecutor to ApplicationModule.providePostExecutionThreadToolkit. Both get()
 * and the static method throw NullPointerException if the module returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;

public final class ApplicationModule_ProvidePostExecutionThreadToolkitFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Despite its name, this provider yields a UiExecutor, not the app's UiThread type.
   */
  private final Provider<UiExecutor> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadToolkitFactory(ApplicationModule module, Provider<UiExecutor> uiThreadProvider) {  
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  /**
   * Resolves the UiExecutor on each call and has the module produce the toolkit
   * PostExecutionThread from it.
   */
  @Override
  public PostExecutionThread get() {  
    return Preconditions.checkNotNull(
        module.providePostExecutionThreadToolkit(uiThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider; resolution waits until get().
   */
  public static ApplicationModule_ProvidePostExecutionThreadToolkitFactory create(ApplicationModule module, Provider<UiExecutor> uiThreadProvider) {  
    return new ApplicationModule_ProvidePostExecutionThreadToolkitFactory(module, uiThreadProvider);
  }

  /**
   * Same null-checked module call for code that already has a UiExecutor.
   */
  public static PostExecutionThread providePostExecutionThreadToolkit(ApplicationModule module, UiExecutor executor) {  
    return Preconditions.checkNotNull(
        module.providePostExecutionThreadToolkit(executor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
