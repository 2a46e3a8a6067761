/*
 * Supplies lists of related items for an article id as RxJava Observables, with an overload that
 * also takes a category.
 */
package pl.lordator.android.lib.domain.article.repository;

import pl.lordator.android.lib.domain.article.model.related.RelatedList;

import rx.Observable;

public interface RelatedRepository {
  Observable<RelatedList> related(String id);

  Observable<RelatedList> related(String category, String id);
}
