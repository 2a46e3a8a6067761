package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.Config;

import rx.Observable;

/**
 * Repository which provides configs.
 */
public interface ConfigRepository {

  /**
   * Return config.
   *
   * @return Observable for config
   */
  Observable<Config> config();

  /**
   * Return config.
   *
   * @param ignoreCache - true if cache should be ignored
   * @return Observable for config
   */
  Observable<Config> config(boolean ignoreCache);

  /**
   * Returns info about how much time have passed since the last config download.
   *
   * @return Observable for elapsed time
   */
  Observable<Integer> timeElapsedSinceLastConfigDownload();
}
