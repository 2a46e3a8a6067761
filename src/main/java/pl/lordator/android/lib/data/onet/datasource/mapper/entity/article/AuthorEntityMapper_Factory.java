/*
 * Supplies AuthorEntityMapper instances for Dagger; the mapper takes no dependencies, so get()
 * builds a new one via newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorEntityMapper_Factory implements Factory<AuthorEntityMapper> {
  @Override
  public AuthorEntityMapper get() {
    return newInstance();
  }

  public static AuthorEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorEntityMapper newInstance() {
    return new AuthorEntityMapper();
  }

  /**
   * Single factory instance, created lazily and once when create() first reads this holder.
   */
  private static final class InstanceHolder {
    private static final AuthorEntityMapper_Factory INSTANCE = new AuthorEntityMapper_Factory();
  }
}
