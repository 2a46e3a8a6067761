/*
 * Resolves an article URL into an article id, emitted through an RxJava Observable.
 */
package pl.lordator.android.lib.domain.article.repository;

import rx.Observable;

public interface ArticleIdRepository {
  Observable<String> articleId(String articleUrl);
}
