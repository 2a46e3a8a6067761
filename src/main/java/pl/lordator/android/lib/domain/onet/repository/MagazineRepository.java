package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

import rx.Observable;

/**
 * Repository which provides magazines.
 */
public interface MagazineRepository {

    /**
     * Returns the magazine.
     * @param query next query
     * @return Observable for magazine
     */
    Observable<Magazine> magazine(NextQuery query);

    /**
     * Returns the magazine.
     * @param query next query
     * @param ignoreCache determine if ignore cache
     * @return Observable for magazine
     */
    Observable<Magazine> magazine(NextQuery query, boolean ignoreCache);
}
