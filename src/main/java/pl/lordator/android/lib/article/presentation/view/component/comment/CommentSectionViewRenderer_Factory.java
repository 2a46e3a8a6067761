/*
 * Dagger factory for CommentSectionViewRenderer. get pulls a callback and a configuration from the
 * two providers on every call and builds a new renderer with them, so this class keeps no
 * instance. create wraps the two providers in a factory, and newInstance builds a renderer
 * directly from dependencies that are already at hand.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public final class CommentSectionViewRenderer_Factory implements Factory<CommentSectionViewRenderer> {
  private final Provider<CommentsCallback> commentsCallbackProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public CommentSectionViewRenderer_Factory(Provider<CommentsCallback> commentsCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.commentsCallbackProvider = commentsCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public CommentSectionViewRenderer get() {
    return newInstance(commentsCallbackProvider.get(), articleConfigurationProvider.get());
  }

  public static CommentSectionViewRenderer_Factory create(
      Provider<CommentsCallback> commentsCallbackProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CommentSectionViewRenderer_Factory(commentsCallbackProvider, articleConfigurationProvider);
  }

  /**
   * get delegates here, so both paths call the renderer constructor in the same way.
   */
  public static CommentSectionViewRenderer newInstance(CommentsCallback commentsCallback,
      ArticleConfiguration articleConfiguration) {
    return new CommentSectionViewRenderer(commentsCallback, articleConfiguration);
  }
}
