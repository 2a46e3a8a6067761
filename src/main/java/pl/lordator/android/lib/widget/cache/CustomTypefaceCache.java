package pl.lordator.android.lib.widget.cache;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Simple cache of custom typefaces loaded from assets.
 */
public class CustomTypefaceCache {

    private final static Map<String, Typeface> TYPEFACE_CACHE = Collections.synchronizedMap(new HashMap<String, Typeface>());

    /**
     * Attempt to create a font from a given asset path
     *
     * @param context Context to use for getting assets
     * @param name    Path to file based within assets, with the path and file name (ie "fonts/roboto.ttf")
     * @return Typeface or null if creation failed
     */

    public static Typeface getFromAssets(final Context context, final String name) {
        L.d("Loading font from assets");
        Typeface typeface = null;

        if (TYPEFACE_CACHE.containsKey(name)) {
            L.d("Found font %s in cache", name);
            typeface = TYPEFACE_CACHE.get(name);
        } else {
            try {
                L.d("Load font from asset %s", name);
                typeface = Typeface.createFromAsset(context.getAssets(), name);
                // Cache the loaded Typeface
                TYPEFACE_CACHE.put(name, typeface);
            } catch (final RuntimeException e) {
                L.e("Could not find/load font from asset: %s", name);
            }
        }
        return typeface;
    }
}
