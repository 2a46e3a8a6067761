/*
 * Hands Dagger a new AudioEntityMapper on every get(); the mapper has no dependencies, so
 * newInstance only calls its constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AudioEntityMapper_Factory implements Factory<AudioEntityMapper> {
  @Override
  public AudioEntityMapper get() {
    return newInstance();
  }

  public static AudioEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioEntityMapper newInstance() {
    return new AudioEntityMapper();
  }

  /**
   * Holder class whose initialization creates the single factory once, the first time create() is
   * called.
   */
  private static final class InstanceHolder {
    private static final AudioEntityMapper_Factory INSTANCE = new AudioEntityMapper_Factory();
  }
}
