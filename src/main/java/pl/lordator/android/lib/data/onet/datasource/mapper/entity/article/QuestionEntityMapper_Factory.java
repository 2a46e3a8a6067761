/*
 * Wires QuestionEntityMapper for injection. It holds one Provider for each of the three mappers
 * the constructor needs, and get() reads all three and passes them through newInstance in
 * constructor order: explanation, choice, then block. The static create() wraps given providers in
 * a new factory, and newInstance builds the mapper directly from ready instances.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionEntityMapper_Factory implements Factory<QuestionEntityMapper> {
  private final Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  private final Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public QuestionEntityMapper_Factory(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.explanationEntityMapperProvider = explanationEntityMapperProvider;
    this.choiceEntityMapperProvider = choiceEntityMapperProvider;
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public QuestionEntityMapper get() {
    // Each get() call builds a new QuestionEntityMapper and asks every provider again, so
    // dependencies are shared only as far as the providers themselves reuse them.
    return newInstance(explanationEntityMapperProvider.get(), choiceEntityMapperProvider.get(), blockEntityMapperProvider.get());
  }

  public static QuestionEntityMapper_Factory create(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new QuestionEntityMapper_Factory(explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
  }

  public static QuestionEntityMapper newInstance(ExplanationEntityMapper explanationEntityMapper,
      ChoiceEntityMapper choiceEntityMapper, BlockEntityMapper blockEntityMapper) {
    // Argument order must match the QuestionEntityMapper constructor; the three parameters have
    // distinct types, so a mix-up would not compile.
    return new QuestionEntityMapper(explanationEntityMapper, choiceEntityMapper, blockEntityMapper);
  }
}
