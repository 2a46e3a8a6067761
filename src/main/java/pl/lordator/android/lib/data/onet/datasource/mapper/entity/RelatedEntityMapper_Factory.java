/*
 * Dagger factory for RelatedEntityMapper, which has no dependencies; create() returns one shared
 * factory, and get() makes a new mapper on each request.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RelatedEntityMapper_Factory implements Factory<RelatedEntityMapper> {
  @Override
  public RelatedEntityMapper get() {
    return newInstance();
  }

  public static RelatedEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedEntityMapper newInstance() {
    return new RelatedEntityMapper();
  }

  private static final class InstanceHolder {
    private static final RelatedEntityMapper_Factory INSTANCE = new RelatedEntityMapper_Factory();
  }
}
