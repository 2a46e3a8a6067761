/*
 * Supplies KeywordsDomainMapper instances for injection. The factory itself is one lazily created
 * instance kept in InstanceHolder, yet each get call builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class KeywordsDomainMapper_Factory implements Factory<KeywordsDomainMapper> {
  @Override
  public KeywordsDomainMapper get() {
    return newInstance();
  }

  public static KeywordsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordsDomainMapper newInstance() {
    return new KeywordsDomainMapper();
  }

  private static final class InstanceHolder {
    private static final KeywordsDomainMapper_Factory INSTANCE = new KeywordsDomainMapper_Factory();
  }
}
