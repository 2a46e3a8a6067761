/*
 * Dagger factory for QuizDomainMapper that keeps providers for the question and answer mappers and
 * resolves them on each request.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDomainMapper_Factory implements Factory<QuizDomainMapper> {
  /**
   * Field order matches the QuizDomainMapper constructor, with questions before answers.
   */
  private final Provider<QuestionDomainMapper> questionDomainMapperProvider;

  private final Provider<AnswerDomainMapper> answerDomainMapperProvider;

  public QuizDomainMapper_Factory(Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    this.questionDomainMapperProvider = questionDomainMapperProvider;
    this.answerDomainMapperProvider = answerDomainMapperProvider;
  }

  /**
   * The question provider is resolved before the answer provider, and each call builds a separate
   * QuizDomainMapper.
   */
  @Override
  public QuizDomainMapper get() {
    return newInstance(questionDomainMapperProvider.get(), answerDomainMapperProvider.get());
  }

  /**
   * Only stores both providers; neither is called here.
   */
  public static QuizDomainMapper_Factory create(
      Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    return new QuizDomainMapper_Factory(questionDomainMapperProvider, answerDomainMapperProvider);
  }

  /**
   * Constructs the mapper from existing question and answer mappers, skipping the providers.
   */
  public static QuizDomainMapper newInstance(QuestionDomainMapper questionDomainMapper,
      AnswerDomainMapper answerDomainMapper) {
    return new QuizDomainMapper(questionDomainMapper, answerDomainMapper);
  }
}
