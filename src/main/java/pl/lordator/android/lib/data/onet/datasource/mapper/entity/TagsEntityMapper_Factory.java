/*
 * Supplies TagsEntityMapper instances for Dagger; the mapper needs no dependencies, so get()
 * simply constructs one through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TagsEntityMapper_Factory implements Factory<TagsEntityMapper> {
  @Override
  public TagsEntityMapper get() {
    return newInstance();
  }

  public static TagsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagsEntityMapper newInstance() {
    return new TagsEntityMapper();
  }

  /**
   * Holder class: the single factory is created on first call to create(), and class
   * initialization guarantees it happens once.
   */
  private static final class InstanceHolder {
    private static final TagsEntityMapper_Factory INSTANCE = new TagsEntityMapper_Factory();
  }
}
