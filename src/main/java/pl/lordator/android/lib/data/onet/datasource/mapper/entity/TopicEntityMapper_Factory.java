/*
 * Hands Dagger a new TopicEntityMapper on every get(); the mapper has no dependencies, so
 * construction is just the empty constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TopicEntityMapper_Factory implements Factory<TopicEntityMapper> {
  @Override
  public TopicEntityMapper get() {
    return newInstance();
  }

  public static TopicEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicEntityMapper newInstance() {
    return new TopicEntityMapper();
  }

  /**
   * Holder idiom: the one shared factory is built lazily the first time create() touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final TopicEntityMapper_Factory INSTANCE = new TopicEntityMapper_Factory();
  }
}
