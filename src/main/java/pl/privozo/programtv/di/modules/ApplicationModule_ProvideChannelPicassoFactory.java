/*
 * Supplies the Picasso instance for channel images from a Context and an OkHttpClient.Builder.
 * get() resolves both providers and hands them to ApplicationModule.provideChannelPicasso. The
 * static helper of the same name does the null check, so a module that returns null fails with a
 * NullPointerException when the value is injected.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideChannelPicassoFactory
    implements Factory<Picasso> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public ApplicationModule_ProvideChannelPicassoFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public Picasso get() {
    // Java evaluates arguments left to right, so the Context is resolved before the OkHttp
    // builder. If either provider throws, the module method is never called.
    return provideChannelPicasso(module, contextProvider.get(), okHttpBuilderProvider.get());
  }

  public static ApplicationModule_ProvideChannelPicassoFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new ApplicationModule_ProvideChannelPicassoFactory(module, contextProvider, okHttpBuilderProvider);
  }

  public static Picasso provideChannelPicasso(
      ApplicationModule instance, Context context, OkHttpClient.Builder okHttpBuilder) {
    return Preconditions.checkNotNull(
        instance.provideChannelPicasso(context, okHttpBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
