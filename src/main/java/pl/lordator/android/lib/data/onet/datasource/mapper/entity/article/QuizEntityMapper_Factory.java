/*
 * Provides QuizEntityMapper for injection by holding Providers for its two dependencies,
 * QuestionEntityMapper and AnswerEntityMapper. get() resolves both on every call and hands them to
 * newInstance, which calls the constructor in the same order, so each call yields a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizEntityMapper_Factory implements Factory<QuizEntityMapper> {
  private final Provider<QuestionEntityMapper> questionEntityMapperProvider;

  private final Provider<AnswerEntityMapper> answerEntityMapperProvider;

  public QuizEntityMapper_Factory(Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    this.questionEntityMapperProvider = questionEntityMapperProvider;
    this.answerEntityMapperProvider = answerEntityMapperProvider;
  }

  @Override
  public QuizEntityMapper get() {
    return newInstance(questionEntityMapperProvider.get(), answerEntityMapperProvider.get());
  }

  // Wraps the two providers without resolving them; nothing is built until get() is called.
  public static QuizEntityMapper_Factory create(
      Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    return new QuizEntityMapper_Factory(questionEntityMapperProvider, answerEntityMapperProvider);
  }

  // Builds the mapper straight from existing instances, bypassing the providers.
  public static QuizEntityMapper newInstance(QuestionEntityMapper questionEntityMapper,
      AnswerEntityMapper answerEntityMapper) {
    return new QuizEntityMapper(questionEntityMapper, answerEntityMapper);
  }
}
