/*
 * Maps the app's UiThread onto the domain PostExecutionThread binding by passing the resolved
 * UiThread to ApplicationModule.providePostExecutionThread. The use-case factories in this package
 * take a provider of this PostExecutionThread type.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.UiThread;
import pl.privozo.programtv.domain.executor.PostExecutionThread;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Source of the UiThread passed to the module; it is resolved again on each get().
   */
  private final Provider<UiThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UiThread> uiThreadProvider) {  
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  /**
   * Resolves the UiThread and lets the module return it as a PostExecutionThread; null causes
   * NullPointerException.
   */
  @Override
  public PostExecutionThread get() {  
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction; the UiThread provider is not called here.
   */
  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module, Provider<UiThread> uiThreadProvider) {  
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /**
   * Direct path for a caller already holding a UiThread, with the same null check.
   */
  public static PostExecutionThread providePostExecutionThread(ApplicationModule module, UiThread thread) {  
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(thread), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
