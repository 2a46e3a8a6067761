package pl.lordator.android.privacy.internal;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Writes the consent form's cookies from memory to storage, so they survive the process.
 */
public final class Cookie {

    private Cookie() {
    }

    public static void synchronize(Context context) {
        CookieManager.getInstance().setAcceptCookie(true);
        synchronize();
    }

    public static void synchronize() {
        CookieManager.getInstance().flush();
    }
}
