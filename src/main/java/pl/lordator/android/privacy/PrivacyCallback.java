/*
 * Host hooks that show the consent form, hide it, or refresh libraries.
 */
package pl.lordator.android.privacy;

import java.util.Map;

public interface PrivacyCallback {
    void updateLibs();
    void show(PrivacyFormView privacyFormView);
    void hide(PrivacyFormView mPrivacyFormView, Map<String, Boolean> sdkConsents);
}
