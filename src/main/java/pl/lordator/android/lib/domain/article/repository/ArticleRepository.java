package pl.lordator.android.lib.domain.article.repository;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;

import rx.Observable;

/**
 * {@link Article} repository which give access to item with given id.
 */
public interface ArticleRepository {

  Observable<Article> article(String id);

  Observable<Article> article(String id, boolean shouldCache);

  /**
   * Overloads add a caching flag and a GetArticle.GetPaidArticle; values for omitted arguments are
   * left to implementations.
   */
  Observable<Article> article(String id, boolean shouldCache, GetArticle.GetPaidArticle getAsPaid);
}
