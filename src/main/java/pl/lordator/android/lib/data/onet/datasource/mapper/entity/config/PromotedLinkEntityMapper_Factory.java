/*
 * Supplies PromotedLinkEntityMapper instances through Dagger's Factory interface, with one shared
 * factory held in InstanceHolder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class PromotedLinkEntityMapper_Factory implements Factory<PromotedLinkEntityMapper> {
  @Override
  public PromotedLinkEntityMapper get() {
    return newInstance();
  }

  public static PromotedLinkEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotedLinkEntityMapper newInstance() {
    return new PromotedLinkEntityMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this instance only when create() first touches the
     * holder class.
     */
    private static final PromotedLinkEntityMapper_Factory INSTANCE = new PromotedLinkEntityMapper_Factory();
  }
}
