/*
 * Keeps the push token last registered with the platform under its own key in the shared push
 * preferences.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import javax.inject.Inject;

public class TokenStorage extends StringStorage {
    private static final String TOKEN_KEY = "PUSH_TOKEN";

    @Inject
    public TokenStorage(Context context) {
        super(context,TOKEN_KEY);
    }
}
