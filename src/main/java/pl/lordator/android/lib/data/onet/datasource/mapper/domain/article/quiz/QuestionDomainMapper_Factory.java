/*
 * Dagger factory for QuestionDomainMapper. It keeps one Provider for each constructor dependency
 * and resolves all three only when an instance is requested.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class QuestionDomainMapper_Factory implements Factory<QuestionDomainMapper> {
  /**
   * Providers are held in the constructor's parameter order (choice, explanation, block), and
   * get(), create and newInstance all follow that same order.
   */
  private final Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  private final Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public QuestionDomainMapper_Factory(Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.choiceDomainMapperProvider = choiceDomainMapperProvider;
    this.explanationDomainMapperProvider = explanationDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  /**
   * Every call resolves the three providers in turn and constructs a new mapper. Whether the
   * dependencies are shared across calls depends on the providers given to create.
   */
  @Override
  public QuestionDomainMapper get() {
    return newInstance(choiceDomainMapperProvider.get(), explanationDomainMapperProvider.get(), blockDomainMapperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so resolution waits until get().
   */
  public static QuestionDomainMapper_Factory create(
      Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new QuestionDomainMapper_Factory(choiceDomainMapperProvider, explanationDomainMapperProvider, blockDomainMapperProvider);
  }

  /**
   * Builds the mapper from already constructed dependencies, for callers that do not use
   * Providers.
   */
  public static QuestionDomainMapper newInstance(ChoiceDomainMapper choiceDomainMapper,
      ExplanationDomainMapper explanationDomainMapper, BlockDomainMapper blockDomainMapper) {
    return new QuestionDomainMapper(choiceDomainMapper, explanationDomainMapper, blockDomainMapper);
  }
}
