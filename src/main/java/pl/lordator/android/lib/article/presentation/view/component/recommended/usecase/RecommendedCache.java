/*
 * Keeps one sneak-peek list in a process-wide singleton, expiring it by age. Callers store with
 * cache(), read with getCachedList(), which returns null once the entry is older than the maximum
 * age, and reset with clean().
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

public class RecommendedCache {

    private static final RecommendedCache INSTANCE = new RecommendedCache();
    private long cacheTime;
    private SneakPeekList cachedSneakPeekList;
    private long cacheMaxTime = 0;

    private RecommendedCache() {
    }

    public static RecommendedCache getInstance(final long cacheMaxTime) {
        INSTANCE.cacheMaxTime = cacheMaxTime;
        return INSTANCE;
    }

    public void cache(final SneakPeekList sneakPeekList) {
        cachedSneakPeekList = sneakPeekList;
        cacheTime = System.currentTimeMillis();
    }

    public SneakPeekList getCachedList() {
        // With a maximum age of 60000 ms, a list cached at t is returned until t+60000 and null
        // from t+60001; after clean(), or before any cache(), cacheTime is 0, so the age is the
        // whole epoch time and null is returned.
        return (System.currentTimeMillis() - cacheTime > cacheMaxTime) ? null : cachedSneakPeekList;
    }

    public void clean() {
        cachedSneakPeekList = null;
        cacheTime = 0;
    }
}
