/*
 * Bridges the toolkit library's JobExecutor into the graph as that library's ThreadExecutor via
 * ApplicationModule.provideThreadExecutorToolikit. The constructor and create only store the
 * module and the provider.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;

/**
 * Supplies the toolkit library's ThreadExecutor, a different type from
 * pl.privozo.programtv.domain.executor.ThreadExecutor, so the two bindings do not collide. Each get()
 * asks the toolkit JobExecutor provider anew.
 */
public final class ApplicationModule_ProvideThreadExecutorToolikitFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * This is typed to the toolkit's executor.implicitly.JobExecutor. The app's own
   * data.executor.JobExecutor cannot satisfy this provider.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorToolikitFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Delegates to the static helper with a freshly requested JobExecutor.
    return provideThreadExecutorToolikit(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorToolikitFactory create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorToolikitFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutorToolikit(ApplicationModule instance,
      JobExecutor jobExecutor) {
    // This calls the module method spelled provideThreadExecutorToolikit, so renaming one side
    // without the other breaks compilation. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideThreadExecutorToolikit(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
