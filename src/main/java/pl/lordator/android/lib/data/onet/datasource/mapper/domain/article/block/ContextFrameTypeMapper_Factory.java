/*
 * Dagger factory for ContextFrameTypeMapper: create returns one lazily built shared factory, and
 * every get call makes a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class ContextFrameTypeMapper_Factory implements Factory<ContextFrameTypeMapper> {
  @Override
  public ContextFrameTypeMapper get() {
    return newInstance();
  }

  public static ContextFrameTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextFrameTypeMapper newInstance() {
    return new ContextFrameTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ContextFrameTypeMapper_Factory INSTANCE = new ContextFrameTypeMapper_Factory();
  }
}
