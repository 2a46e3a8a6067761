/*
 * Supplies SocialModelDataMapper instances for injection; create() hands out one shared factory,
 * built when its holder class first loads, and every get() builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class SocialModelDataMapper_Factory implements Factory<SocialModelDataMapper> {
  @Override
  public SocialModelDataMapper get() {
    return newInstance();
  }

  public static SocialModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialModelDataMapper newInstance() {
    return new SocialModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final SocialModelDataMapper_Factory INSTANCE = new SocialModelDataMapper_Factory();
  }
}
