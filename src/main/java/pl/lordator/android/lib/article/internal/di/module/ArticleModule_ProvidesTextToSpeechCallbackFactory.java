/*
 * Supplies a TextToSpeechCallback by asking ArticleModule on every get(). Nothing is cached here,
 * so each call reaches the module again.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

public final class ArticleModule_ProvidesTextToSpeechCallbackFactory implements Factory<TextToSpeechCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesTextToSpeechCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public TextToSpeechCallback get() {
    return providesTextToSpeechCallback(module);
  }

  public static ArticleModule_ProvidesTextToSpeechCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesTextToSpeechCallbackFactory(module);
  }

  /**
   * Static form usable with any module instance. A null callback from the module fails here with a
   * NullPointerException carrying the message below, so dependents never see null.
   */
  public static TextToSpeechCallback providesTextToSpeechCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesTextToSpeechCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
