/*
 * Supplies a Picasso image loader by combining an Android Context and an OkHttpClient.Builder from
 * two providers in ApplicationModule.provideGeneralPicasso. Both providers are stored at
 * construction and asked again on each get(), so a new module call happens each time. The static
 * proxy runs the same null-checked call with instances the caller already holds.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideGeneralPicassoFactory implements Factory<Picasso> {

  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields an OkHttpClient.Builder, not a finished client, so the module method receives an object
   * it can still configure.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public ApplicationModule_ProvideGeneralPicassoFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public Picasso get() {
    // The Context is fetched before the builder because arguments are evaluated left to right;
    // both are resolved before the module runs, and a null Picasso triggers a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideGeneralPicasso(
            contextProvider.get(),
            okHttpBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; returns a new factory each call.
   */
  public static ApplicationModule_ProvideGeneralPicassoFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new ApplicationModule_ProvideGeneralPicassoFactory(
        module,
        contextProvider,
        okHttpBuilderProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGeneralPicasso(Context, OkHttpClient.Builder)}.
   */
  public static Picasso provideGeneralPicasso(ApplicationModule instance,
      Context context,
      OkHttpClient.Builder okHttpBuilder) {
    // Takes the Context and builder directly instead of through providers, with the same null
    // check as get().
    return Preconditions.checkNotNull(
        instance.provideGeneralPicasso(context, okHttpBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
