package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Observable;

/**
 * Repository which provides sneak peeks.
 */
public interface SneakPeekRepository {

  /**
   * Returns the list of sneak peeks.
   *
   * @param query - next query.
   * @return Observable for sneak peek list
   */
  Observable<SneakPeekList> sneakPeekList(NextQuery query);

  /**
   * Returns the list of sneak peeks.
   *
   * @param query next query
   * @param ignoreCache determine if ignore cache
   * @return Observable for sneak peek list
   */
  Observable<SneakPeekList> sneakPeekList(NextQuery query,
      boolean ignoreCache);

  /**
   * Search sneak peeks.
   *
   * @param query search query
   * @return Observable for sneak peek list
   */
  Observable<SneakPeekList> search(NextQuery query);
}
