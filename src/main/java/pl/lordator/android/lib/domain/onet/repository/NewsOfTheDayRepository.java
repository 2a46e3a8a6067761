package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Repository of news of the day.
 */
public interface NewsOfTheDayRepository {

  /**
   * Get news of the day.
   *
   * @return Single instance of news of the day
   */
  Observable<NewsOfTheDay> newsOfTheDay();

  /**
   * Get news of the day.
   *
   * @param ignoreCache Determine if should ignore cache when fetching news of the day.
   * @return Single instance of news of the day
   */
  Observable<NewsOfTheDay> newsOfTheDay(boolean ignoreCache);

  /**
   * Test if user have already listened to given news.
   *
   * @param newsOfTheDay News of the day
   * @return Boolean flag determining if user have already listened or not
   */
  Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay);

  /**
   * Set if user have already listened to given news.
   *
   * @param newsOfTheDay News of the day
   * @param hasListenedTo Boolean flag determining if user have already listened or not to given
   *     news of the day
   * @return Unit when news was set as listened / not listened
   */
  Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean hasListenedTo);
}
