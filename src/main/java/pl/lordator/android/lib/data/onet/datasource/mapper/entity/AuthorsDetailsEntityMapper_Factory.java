/*
 * Supplies AuthorsDetailsEntityMapper instances to Dagger. The mapper needs no dependencies, so
 * create returns one shared factory held lazily in InstanceHolder, and each get call builds a
 * fresh mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class AuthorsDetailsEntityMapper_Factory implements Factory<AuthorsDetailsEntityMapper> {
  @Override
  public AuthorsDetailsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsDetailsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsDetailsEntityMapper newInstance() {
    return new AuthorsDetailsEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AuthorsDetailsEntityMapper_Factory INSTANCE = new AuthorsDetailsEntityMapper_Factory();
  }
}
