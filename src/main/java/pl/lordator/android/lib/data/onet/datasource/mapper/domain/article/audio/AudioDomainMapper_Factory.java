/*
 * Supplies AudioDomainMapper instances for injection. The factory is a single lazily held
 * instance, but every get or newInstance call creates a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import dagger.internal.Factory;

public final class AudioDomainMapper_Factory implements Factory<AudioDomainMapper> {
  @Override
  public AudioDomainMapper get() {
    return newInstance();
  }

  public static AudioDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioDomainMapper newInstance() {
    return new AudioDomainMapper();
  }

  private static final class InstanceHolder {
    private static final AudioDomainMapper_Factory INSTANCE = new AudioDomainMapper_Factory();
  }
}
