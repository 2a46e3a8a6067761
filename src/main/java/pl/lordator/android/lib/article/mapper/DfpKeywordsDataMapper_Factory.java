/*
 * Implements Dagger's Factory for DfpKeywordsDataMapper. On every call, get reads the keyword
 * String from the held provider and passes it to newInstance, so each call returns a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpKeywordsDataMapper_Factory implements Factory<DfpKeywordsDataMapper> {
  private final Provider<String> defaultDfpKeywordProvider;

  public DfpKeywordsDataMapper_Factory(Provider<String> defaultDfpKeywordProvider) {
    this.defaultDfpKeywordProvider = defaultDfpKeywordProvider;
  }

  @Override
  public DfpKeywordsDataMapper get() {
    return newInstance(defaultDfpKeywordProvider.get());
  }

  public static DfpKeywordsDataMapper_Factory create(
      Provider<String> defaultDfpKeywordProvider) {
    return new DfpKeywordsDataMapper_Factory(defaultDfpKeywordProvider);
  }

  /**
   * Builds a mapper straight from a keyword already at hand, with no provider involved.
   */
  public static DfpKeywordsDataMapper newInstance(String defaultDfpKeyword) {
    return new DfpKeywordsDataMapper(defaultDfpKeyword);
  }
}
