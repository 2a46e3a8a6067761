/*
 * Supplies ContentImageEntityMapper instances to Dagger. The mapper needs no dependencies, so
 * create returns one shared factory held lazily in InstanceHolder, and each get builds a new
 * mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ContentImageEntityMapper_Factory implements Factory<ContentImageEntityMapper> {
  @Override
  public ContentImageEntityMapper get() {
    return newInstance();
  }

  public static ContentImageEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentImageEntityMapper newInstance() {
    return new ContentImageEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ContentImageEntityMapper_Factory INSTANCE = new ContentImageEntityMapper_Factory();
  }
}
