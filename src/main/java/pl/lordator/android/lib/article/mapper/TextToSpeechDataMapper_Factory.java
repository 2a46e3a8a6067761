/*
 * Supplies TextToSpeechDataMapper instances for injection; create() hands out one shared factory,
 * built when its holder class first loads, and every get() builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TextToSpeechDataMapper_Factory implements Factory<TextToSpeechDataMapper> {
  @Override
  public TextToSpeechDataMapper get() {
    return newInstance();
  }

  public static TextToSpeechDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextToSpeechDataMapper newInstance() {
    return new TextToSpeechDataMapper();
  }

  private static final class InstanceHolder {
    private static final TextToSpeechDataMapper_Factory INSTANCE = new TextToSpeechDataMapper_Factory();
  }
}
