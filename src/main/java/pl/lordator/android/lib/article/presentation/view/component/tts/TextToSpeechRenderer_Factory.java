/*
 * Dagger factory that builds a TextToSpeechRenderer from a callback provider and a configuration
 * provider. Each call to get asks both providers for a value and hands them to newInstance, which
 * calls the injected constructor. create only wraps the two providers. Whether repeated gets share
 * one callback or configuration depends on how those providers are bound.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;

public final class TextToSpeechRenderer_Factory implements Factory<TextToSpeechRenderer> {
  private final Provider<TextToSpeechCallback> textToSpeechCallbackProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public TextToSpeechRenderer_Factory(Provider<TextToSpeechCallback> textToSpeechCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.textToSpeechCallbackProvider = textToSpeechCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TextToSpeechRenderer get() {
    return newInstance(textToSpeechCallbackProvider.get(), articleConfigurationProvider.get());
  }

  public static TextToSpeechRenderer_Factory create(
      Provider<TextToSpeechCallback> textToSpeechCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TextToSpeechRenderer_Factory(textToSpeechCallbackProvider, articleConfigurationProvider);
  }

  /**
   * Builds a renderer directly from ready values, without going through providers.
   */
  public static TextToSpeechRenderer newInstance(TextToSpeechCallback textToSpeechCallback,
      ArticleConfiguration articleConfiguration) {
    return new TextToSpeechRenderer(textToSpeechCallback, articleConfiguration);
  }
}
