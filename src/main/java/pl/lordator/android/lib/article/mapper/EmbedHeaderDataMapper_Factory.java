/*
 * Dagger Factory for EmbedHeaderDataMapper. The mapper takes no dependencies, so one shared
 * factory serves every caller.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbedHeaderDataMapper_Factory implements Factory<EmbedHeaderDataMapper> {
  @Override
  public EmbedHeaderDataMapper get() {
    return newInstance();
  }

  public static EmbedHeaderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbedHeaderDataMapper newInstance() {
    return new EmbedHeaderDataMapper();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create call. get still
   * builds a new mapper each time.
   */
  private static final class InstanceHolder {
    private static final EmbedHeaderDataMapper_Factory INSTANCE = new EmbedHeaderDataMapper_Factory();
  }
}
