/*
 * Exposes ApplicationModule.provideHttpLogginInterceptor as the Dagger binding for
 * HttpLoggingInterceptor; it has no dependencies, so each get() is just a null-checked module
 * call.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLogginInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpLogginInterceptorFactory(ApplicationModule module) {  
    this.module = module;
  }

  /**
   * With no providers to resolve, the result depends only on the module; null causes
   * NullPointerException.
   */
  @Override
  public HttpLoggingInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideHttpLogginInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideHttpLogginInterceptorFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideHttpLogginInterceptorFactory(module);
  }

  /**
   * Same as get() but takes the module as an argument instead of a field.
   */
  public static HttpLoggingInterceptor provideHttpLogginInterceptor(ApplicationModule module) {  
    return Preconditions.checkNotNull(
        module.provideHttpLogginInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
