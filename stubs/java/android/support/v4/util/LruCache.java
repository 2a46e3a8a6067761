// Stand-in for the old support library's android.support.v4.util.LruCache (not served), which
// com.github.filippudak.progresspieview (the gallery's progress pie) was built against: hands on
// to the served androidx.collection.LruCache, as the support-to-androidx rewrite would.
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
