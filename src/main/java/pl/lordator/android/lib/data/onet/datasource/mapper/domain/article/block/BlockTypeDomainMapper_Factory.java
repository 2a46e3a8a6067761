/*
 * A Dagger factory for BlockTypeDomainMapper, which has no dependencies; get() builds a new mapper
 * on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class BlockTypeDomainMapper_Factory implements Factory<BlockTypeDomainMapper> {
  @Override
  public BlockTypeDomainMapper get() {
    return newInstance();
  }

  public static BlockTypeDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockTypeDomainMapper newInstance() {
    return new BlockTypeDomainMapper();
  }

  /**
   * The JVM initializes this holder class once, on first use, so create() always returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final BlockTypeDomainMapper_Factory INSTANCE = new BlockTypeDomainMapper_Factory();
  }
}
