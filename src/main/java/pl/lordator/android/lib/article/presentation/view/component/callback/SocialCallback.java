/*
 * Receives the share message built by the social section when something is to be shared.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.view.component.social.ItemShareMessage;

public interface SocialCallback {
    void onSocialShareEvent(ItemShareMessage message);
}
