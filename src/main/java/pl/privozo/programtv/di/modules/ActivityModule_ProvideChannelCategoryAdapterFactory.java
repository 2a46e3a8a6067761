/*
 * Produces a ChannelCategoryAdapter on each get() from two providers, a Context and an
 * ImageRepository. They are resolved in that order and forwarded together with the stored module.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.ChannelCategoryAdapter;

public final class ActivityModule_ProvideChannelCategoryAdapterFactory implements Factory<ChannelCategoryAdapter> {
  private final ActivityModule module;

  /**
   * The unqualified Context. The module uses it only for the string lookup; the adapter itself
   * receives the module's activity Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Meant to be the "channel" image repository binding, but the qualifier is not enforced here.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  public ActivityModule_ProvideChannelCategoryAdapterFactory(ActivityModule module, Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ChannelCategoryAdapter get() {
    // Java evaluates arguments left to right, so the Context is fetched before the repository, and
    // both are fetched before the module method runs.
    return provideChannelCategoryAdapter(module, contextProvider.get(), imageRepositoryProvider.get());
  }

  public static ActivityModule_ProvideChannelCategoryAdapterFactory create(ActivityModule module, Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
    return new ActivityModule_ProvideChannelCategoryAdapterFactory(module, contextProvider, imageRepositoryProvider);
  }

  public static ChannelCategoryAdapter provideChannelCategoryAdapter(ActivityModule instance, Context context, ImageRepository repository) {
    return Preconditions.checkNotNull(instance.provideChannelCategoryAdapter(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
