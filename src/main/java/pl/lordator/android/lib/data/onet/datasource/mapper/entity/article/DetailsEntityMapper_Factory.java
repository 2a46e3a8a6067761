/*
 * Supplies DetailsEntityMapper instances from fourteen Providers, one for each constructor
 * argument. create wraps a set of providers in a factory. get pulls a value from each provider and
 * passes them to newInstance, which calls the mapper's constructor directly. The factory holds
 * only providers, never a mapper, so every get call builds a new DetailsEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;

/**
 * A {@link Factory} for {@link DetailsEntityMapper}.
 */
public final class DetailsEntityMapper_Factory implements Factory<DetailsEntityMapper> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get runs
   * rather than when the factory is built.
   */
  private final Provider<ContentEntityMapper> contentEntityMapperProvider;

  private final Provider<AuthorEntityMapper> authorEntityMapperProvider;

  private final Provider<ImageEntityMapper> imageEntityMapperProvider;

  private final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  private final Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  private final Provider<TopicEntityMapper> topicEntityMapperProvider;

  private final Provider<TagsEntityMapper> tagsEntityMapperProvider;

  /**
   * Holds the AuthorsEntityMapper that becomes the mapper's detailsAuthorsEntityMapper argument.
   */
  private final Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider;

  private final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

  private final Provider<ArticleTypeMapper> articleTypeMapperProvider;

  private final Provider<StatsEntityMapper> statsEntityMapperProvider;

  private final Provider<ListEntityMapper> listEntityMapperProvider;

  private final Provider<QuizEntityMapper> quizEntityMapperProvider;

  private final Provider<AudioEntityMapper> audioEntityMapperProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public DetailsEntityMapper_Factory(
      Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    this.contentEntityMapperProvider = contentEntityMapperProvider;
    this.authorEntityMapperProvider = authorEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
    this.flagsEntityMapperProvider = flagsEntityMapperProvider;
    this.topicEntityMapperProvider = topicEntityMapperProvider;
    this.tagsEntityMapperProvider = tagsEntityMapperProvider;
    this.detailsAuthorsEntityMapperProvider = detailsAuthorsEntityMapperProvider;
    this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
    this.articleTypeMapperProvider = articleTypeMapperProvider;
    this.statsEntityMapperProvider = statsEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.quizEntityMapperProvider = quizEntityMapperProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
  }

  /**
   * Calls every provider's get in constructor-argument order and passes the results to
   * newInstance, so each call yields a fresh mapper built from whatever the providers return at
   * that moment.
   */
  @Override
  public DetailsEntityMapper get() {
    return newInstance(
        contentEntityMapperProvider.get(), authorEntityMapperProvider.get(), imageEntityMapperProvider.get(), copyrightEntityMapperProvider.get(), flagsEntityMapperProvider.get(), topicEntityMapperProvider.get(), tagsEntityMapperProvider.get(), detailsAuthorsEntityMapperProvider.get(), contentSourcesEntityMapperProvider.get(), articleTypeMapperProvider.get(), statsEntityMapperProvider.get(), listEntityMapperProvider.get(), quizEntityMapperProvider.get(), audioEntityMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory; it resolves nothing
   * and checks nothing.
   */
  public static DetailsEntityMapper_Factory create(
      Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    return new DetailsEntityMapper_Factory(contentEntityMapperProvider, authorEntityMapperProvider, imageEntityMapperProvider, copyrightEntityMapperProvider, flagsEntityMapperProvider, topicEntityMapperProvider, tagsEntityMapperProvider, detailsAuthorsEntityMapperProvider, contentSourcesEntityMapperProvider, articleTypeMapperProvider, statsEntityMapperProvider, listEntityMapperProvider, quizEntityMapperProvider, audioEntityMapperProvider);
  }

  /**
   * Builds a mapper from dependency values that are already at hand, with no providers involved;
   * its parameter order follows the DetailsEntityMapper constructor, including articleTypeMapper
   * before statsEntityMapper.
   */
  public static DetailsEntityMapper newInstance(ContentEntityMapper contentEntityMapper,
      AuthorEntityMapper authorEntityMapper, ImageEntityMapper imageEntityMapper,
      CopyrightEntityMapper copyrightEntityMapper, FlagsEntityMapper flagsEntityMapper,
      TopicEntityMapper topicEntityMapper, TagsEntityMapper tagsEntityMapper,
      AuthorsEntityMapper detailsAuthorsEntityMapper,
      ContentSourcesEntityMapper contentSourcesEntityMapper, ArticleTypeMapper articleTypeMapper,
      StatsEntityMapper statsEntityMapper, ListEntityMapper listEntityMapper,
      QuizEntityMapper quizEntityMapper, AudioEntityMapper audioEntityMapper) {
    // A direct constructor call: a change to the DetailsEntityMapper constructor's parameters has
    // to be matched here, in get, in create and in the factory's own constructor.
    return new DetailsEntityMapper(contentEntityMapper, authorEntityMapper, imageEntityMapper, copyrightEntityMapper, flagsEntityMapper, topicEntityMapper, tagsEntityMapper, detailsAuthorsEntityMapper, contentSourcesEntityMapper, articleTypeMapper, statsEntityMapper, listEntityMapper, quizEntityMapper, audioEntityMapper);
  }
}
