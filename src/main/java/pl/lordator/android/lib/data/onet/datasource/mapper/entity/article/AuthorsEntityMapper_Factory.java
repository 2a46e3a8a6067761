/*
 * Gives Dagger a new AuthorsEntityMapper on each get(); with no dependencies, newInstance just
 * calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorsEntityMapper_Factory implements Factory<AuthorsEntityMapper> {
  @Override
  public AuthorsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsEntityMapper newInstance() {
    return new AuthorsEntityMapper();
  }

  /**
   * Holder idiom: the one shared factory is built the first time create() is called, and never
   * again.
   */
  private static final class InstanceHolder {
    private static final AuthorsEntityMapper_Factory INSTANCE = new AuthorsEntityMapper_Factory();
  }
}
