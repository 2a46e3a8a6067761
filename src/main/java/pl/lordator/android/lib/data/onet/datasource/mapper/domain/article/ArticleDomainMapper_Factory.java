/*
 * Dagger Factory that creates ArticleDomainMapper instances from seven collaborator Providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * calls every provider once and passes the results to newInstance(). newInstance() can also be
 * called directly with ready-made mappers, which skips the providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;

public final class ArticleDomainMapper_Factory implements Factory<ArticleDomainMapper> {
  /**
   * One provider per ArticleDomainMapper constructor parameter, declared in that constructor's
   * order: kind, header, meta, blocks, keywords, quiz, audio.
   */
  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private final Provider<HeaderDomainMapper> headerDomainMapperProvider;

  private final Provider<MetaDomainMapper> metaDomainMapperProvider;

  private final Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  private final Provider<KeywordsDomainMapper> keywordsDomainMapperProvider;

  private final Provider<QuizDomainMapper> quizDomainMapperProvider;

  private final Provider<AudioDomainMapper> audioDomainMapperProvider;

  /**
   * Stores the providers without calling them; no collaborator is obtained until get() runs.
   */
  public ArticleDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<HeaderDomainMapper> headerDomainMapperProvider,
      Provider<MetaDomainMapper> metaDomainMapperProvider,
      Provider<BlocksDomainMapper> blocksDomainMapperProvider,
      Provider<KeywordsDomainMapper> keywordsDomainMapperProvider,
      Provider<QuizDomainMapper> quizDomainMapperProvider,
      Provider<AudioDomainMapper> audioDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.headerDomainMapperProvider = headerDomainMapperProvider;
    this.metaDomainMapperProvider = metaDomainMapperProvider;
    this.blocksDomainMapperProvider = blocksDomainMapperProvider;
    this.keywordsDomainMapperProvider = keywordsDomainMapperProvider;
    this.quizDomainMapperProvider = quizDomainMapperProvider;
    this.audioDomainMapperProvider = audioDomainMapperProvider;
  }

  @Override
  public ArticleDomainMapper get() {
    // Each call resolves all seven providers in constructor order and returns a new mapper.
    // Whether collaborators are shared between calls depends on what the providers return.
    return newInstance(articleKindDomainMapperProvider.get(), headerDomainMapperProvider.get(), metaDomainMapperProvider.get(), blocksDomainMapperProvider.get(), keywordsDomainMapperProvider.get(), quizDomainMapperProvider.get(), audioDomainMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, since the factory must hold the seven providers.
   */
  public static ArticleDomainMapper_Factory create(
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<HeaderDomainMapper> headerDomainMapperProvider,
      Provider<MetaDomainMapper> metaDomainMapperProvider,
      Provider<BlocksDomainMapper> blocksDomainMapperProvider,
      Provider<KeywordsDomainMapper> keywordsDomainMapperProvider,
      Provider<QuizDomainMapper> quizDomainMapperProvider,
      Provider<AudioDomainMapper> audioDomainMapperProvider) {
    return new ArticleDomainMapper_Factory(articleKindDomainMapperProvider, headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider, keywordsDomainMapperProvider, quizDomainMapperProvider, audioDomainMapperProvider);
  }

  /**
   * All seven parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring the mapper wrongly.
   */
  public static ArticleDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper,
      HeaderDomainMapper headerDomainMapper, MetaDomainMapper metaDomainMapper,
      BlocksDomainMapper blocksDomainMapper, KeywordsDomainMapper keywordsDomainMapper,
      QuizDomainMapper quizDomainMapper, AudioDomainMapper audioDomainMapper) {
    return new ArticleDomainMapper(articleKindDomainMapper, headerDomainMapper, metaDomainMapper, blocksDomainMapper, keywordsDomainMapper, quizDomainMapper, audioDomainMapper);
  }
}
