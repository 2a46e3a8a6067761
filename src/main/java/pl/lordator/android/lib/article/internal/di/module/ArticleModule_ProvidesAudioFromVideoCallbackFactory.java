/*
 * Supplies an AudioFromVideoCallback by calling ArticleModule on every get(). It holds no state
 * beyond the module reference it was created with.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

public final class ArticleModule_ProvidesAudioFromVideoCallbackFactory implements Factory<AudioFromVideoCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesAudioFromVideoCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public AudioFromVideoCallback get() {
    return providesAudioFromVideoCallback(module);
  }

  public static ArticleModule_ProvidesAudioFromVideoCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAudioFromVideoCallbackFactory(module);
  }

  /**
   * Can also be called directly with a module instance. A null callback from the module raises
   * NullPointerException here, so dependents never receive null.
   */
  public static AudioFromVideoCallback providesAudioFromVideoCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesAudioFromVideoCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
