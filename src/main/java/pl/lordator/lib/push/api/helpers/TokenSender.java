/*
 * Builds a one-line diagnostic message from the push flag, the app token and, when a Context can
 * be found, the token read from TokenStorage. It then sends that message to up to three places:
 * the clipboard, a snackbar and an optional custom logger. Lombok provides a package-private
 * all-args constructor, a builder in which copyToClipboard and showSnackBar default to true, and
 * setters for every field, so settings can change between calls.
 */
package pl.lordator.lib.push.api.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Locale;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Setter;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.TokenStorage;

import rx.functions.Action1;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "TokenSenderBuilder")
public class TokenSender {
    @Builder.Default
    @Setter
    private boolean copyToClipboard = true;
    @Builder.Default
    @Setter
    private boolean showSnackBar = true;
    @Setter
    private String pushToken;
    @Setter
    private boolean pushNotificationIsEnabled;
    @Setter
    private Action1<String> customLogger;

    public void sendTokenInfo(View view, Activity activity) {
        String pushMsg = createPushMsg(createTokenStorage(view, activity));
        boolean copyToClipboard = copyToClipboard(activity, pushMsg);
        // The "Copy to clipboard" prefix appears only when the copy actually succeeded, not merely
        // when copying is enabled.
        showSnackbar(view, (copyToClipboard ? "Copy to clipboard: " : "") + pushMsg);
        logInCustomLogger(pushMsg);
    }

    private TokenStorage createTokenStorage(View view, Activity activity) {
        L.d("createTokenStorage() called with: view: %s, activity: %s", view, activity);
        // The view's context is preferred and the activity's application context is the fallback.
        // With neither, createPushMsg gets null and builds the message without the stored token.
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        if (context == null && activity != null) {
            context = activity.getApplicationContext();
        }
        if (context == null) {
            L.w("No context in parameters");
            return null;
        }
        return new TokenStorage(context);
    }

    private void logInCustomLogger(String pushMsg) {
        if (customLogger == null) {
            L.d("custom customLogger is null");
            return;
        }
        customLogger.call(pushMsg);
    }

    private String createPushMsg(TokenStorage tokenStorage) {
        if (tokenStorage != null) {
            return String.format(Locale.getDefault(), "Push notification flag: %s, app token %s, store token is %s",
                    pushNotificationIsEnabled, pushToken, tokenStorage.read());
        }
        return String.format(Locale.getDefault(), "Push notification flag: %s, app token %s", pushNotificationIsEnabled, pushToken);
    }

    /**
     * Returns false when copying is disabled, so the snackbar text then leaves out the clipboard
     * prefix.
     */
    private boolean copyToClipboard(Activity activity, String pushMsg) {
        if (!copyToClipboard) {
            L.d("Copy to clipboard is disable");
            return false;
        }
        return ClipboardHelper.copyToClipboard(activity, "Push token info", pushMsg);
    }

    private void showSnackbar(View view, String text) {
        if (!showSnackBar) {
            L.d("Show snackbar is disable");
            return;
        }
        SnackbarHelper.showSnackbar(view, text);
    }
}
